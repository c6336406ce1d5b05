/*
 * Holds typed handles for the personal-information layout's views and a slot for a
 * ServiceSettingsViewModel. Among the views are an editable user-name field, a save button and the
 * included common title binding. Static factories inflate activity_person_info or wrap an existing
 * view of it. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel;

/**
 * Binding for activity_person_info: the account, the editable user name and the bound phone.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btSave;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountValue;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;

    /**
     * Null until setViewModel runs. getViewModel hands back whatever was last stored, which may be
     * null.
     */
    @Bindable
    protected ServiceSettingsViewModel mViewModel;

    /**
     * The local field count is how many observable slots the subclass registers. The nine final
     * view fields are set only here, in parameter order.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSave,
            EditText etUsername,
            ImageView ivPhone,
            TextView tvAccount,
            TextView tvAccountValue,
            TextView tvBindPhone,
            TextView tvPhoneNum,
            TextView tvUsername,
            LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.etUsername = etUsername;
        this.ivPhone = ivPhone;
        this.tvAccount = tvAccount;
        this.tvAccountValue = tvAccountValue;
        this.tvBindPhone = tvBindPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvUsername = tvUsername;
        this.viewCommonHead = viewCommonHead;
    }

    /**
     * Each concrete subclass decides what storing a new view model triggers. A null argument is
     * allowed.
     */
    public abstract void setViewModel(@Nullable ServiceSettingsViewModel viewModel);

    @Nullable
    public ServiceSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default binding component to the four-argument form. With attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }

    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only for a view of the
        // activity_person_info layout.
        return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
    }
}
