/*
 * Exposes typed handles for the views of the fragment_me layout, the included title binding and a
 * MeViewModel slot, and offers static factories to inflate or bind the layout. The views are two
 * ConstraintLayouts, three ImageViews, a Switch and eleven TextViews. The concrete subclass finds
 * the views by slot index and passes them in parameter order to the constructor, which stores each
 * in a final field. setViewModel is abstract so the subclass can record the change and request a
 * rebind; getViewModel returns whatever was last stored.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MeViewModel;

/**
 * Binding for fragment_me: the user's name, phone and QR code, and the entries of the settings list.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clMid;

    @NonNull
    public final ImageView ivBindPhone;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivQrcode;

    /**
     * This is the only Switch in the layout; every other interactive handle here is a TextView or
     * ImageView.
     */
    @NonNull
    public final Switch sNetFlowDetect;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvChangpwd;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMeetingMode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNetFlowDetect;

    @NonNull
    public final TextView tvPersonalinfo;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvServersetting;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvVersion;

    /**
     * This is the binding of the included title layout, not a view. Its values are set through its
     * own setters.
     */
    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;

    @Bindable
    protected MeViewModel mViewModel;

    /**
     * The subclass passes views positionally in this order. Swapping two arguments of the same
     * type, such as two TextViews, still compiles but wires the wrong view into the field.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl,
            ConstraintLayout clMid,
            ImageView ivBindPhone,
            ImageView ivHead,
            ImageView ivQrcode,
            Switch sNetFlowDetect,
            TextView tvBindPhone,
            TextView tvChangpwd,
            TextView tvLogout,
            TextView tvMeetingMode,
            TextView tvName,
            TextView tvNetFlowDetect,
            TextView tvPersonalinfo,
            TextView tvPhoneNum,
            TextView tvServersetting,
            TextView tvShare,
            TextView tvVersion,
            LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.clMid = clMid;
        this.ivBindPhone = ivBindPhone;
        this.ivHead = ivHead;
        this.ivQrcode = ivQrcode;
        this.sNetFlowDetect = sNetFlowDetect;
        this.tvBindPhone = tvBindPhone;
        this.tvChangpwd = tvChangpwd;
        this.tvLogout = tvLogout;
        this.tvMeetingMode = tvMeetingMode;
        this.tvName = tvName;
        this.tvNetFlowDetect = tvNetFlowDetect;
        this.tvPersonalinfo = tvPersonalinfo;
        this.tvPhoneNum = tvPhoneNum;
        this.tvServersetting = tvServersetting;
        this.tvShare = tvShare;
        this.tvVersion = tvVersion;
        this.viewCommonHead = viewCommonHead;
    }

    /**
     * Implementations must store the value in mViewModel so getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    @Nullable
    public MeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_me under the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller adds the
        // root itself.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from fragment_me. The cast
        // relies on the view coming from that layout.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
