/*
 * Holds a typed handle for each view of the meeting group detail layout, and the entry points that
 * build them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_meeting_group_detail. Every bind overload ends in the library's bind with that
 * same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass receives the views through the protected constructor and must implement setViewModel,
 * which writes mViewModel for getViewModel to return.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMeetingGroupDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final EditText etMeetingName;
    @NonNull
    public final ImageView ivClearMeetingName;
    /**
     * This is a nested binding for an included layout, not a plain view. The subclass forwards
     * invalidation, pending-binding checks and the lifecycle owner to it, so the included title
     * refreshes together with this screen.
     */
    @NonNull
    public final LayoutTitleWithMoreBinding layoutTitle;
    /**
     * rvMembers and srvMembers below both show members. The subclass keeps exactly one of them
     * visible, switching on the view model's edit state.
     */
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final Switch sAllMute;
    @NonNull
    public final SwipeRecyclerView srvMembers;
    @NonNull
    public final TextView tvAllMute;
    @NonNull
    public final TextView tvFunction;
    @NonNull
    public final TextView tvMeetingID;
    @NonNull
    public final TextView tvMeetingIDValue;
    @NonNull
    public final TextView tvMeetingMembers;
    @NonNull
    public final TextView tvMeetingMembersValue;
    @NonNull
    public final TextView tvMeetingMembersValueEdit;
    @NonNull
    public final TextView tvMeetingName;
    @NonNull
    public final TextView tvMeetingNameEdit;
    @NonNull
    public final View vMeetingID;
    @NonNull
    public final View vMeetingMembers;
    @NonNull
    public final View vMeetingName;
    @NonNull
    public final View vMeetingNameEdit;
    @NonNull
    public final View vMembers;
    /**
     * Written only by the subclass's setViewModel, so it is null until a model is set.
     * getViewModel returns it as it stands, including null.
     */
    @Bindable
    protected MeetingGroupDetailActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2,
     * for the title binding and the edit-state LiveData. Each view argument is stored unchanged in
     * the final field of the same name, so the subclass must pass them in exactly this order.
     */
    protected ActivityMeetingGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBottom, EditText etMeetingName, ImageView ivClearMeetingName,
            LayoutTitleWithMoreBinding layoutTitle, RecyclerView rvMembers, Switch sAllMute,
            SwipeRecyclerView srvMembers, TextView tvAllMute, TextView tvFunction, TextView tvMeetingID,
            TextView tvMeetingIDValue, TextView tvMeetingMembers, TextView tvMeetingMembersValue,
            TextView tvMeetingMembersValueEdit, TextView tvMeetingName, TextView tvMeetingNameEdit,
            View vMeetingID, View vMeetingMembers, View vMeetingName, View vMeetingNameEdit, View vMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.etMeetingName = etMeetingName;
        this.ivClearMeetingName = ivClearMeetingName;
        this.layoutTitle = layoutTitle;
        this.rvMembers = rvMembers;
        this.sAllMute = sAllMute;
        this.srvMembers = srvMembers;
        this.tvAllMute = tvAllMute;
        this.tvFunction = tvFunction;
        this.tvMeetingID = tvMeetingID;
        this.tvMeetingIDValue = tvMeetingIDValue;
        this.tvMeetingMembers = tvMeetingMembers;
        this.tvMeetingMembersValue = tvMeetingMembersValue;
        this.tvMeetingMembersValueEdit = tvMeetingMembersValueEdit;
        this.tvMeetingName = tvMeetingName;
        this.tvMeetingNameEdit = tvMeetingNameEdit;
        this.vMeetingID = vMeetingID;
        this.vMeetingMembers = vMeetingMembers;
        this.vMeetingName = vMeetingName;
        this.vMeetingNameEdit = vMeetingNameEdit;
        this.vMembers = vMembers;
    }

    /**
     * Subclasses must store the model, mark it dirty and request a rebind, so that views depending
     * on the model are recomputed.
     */
    public abstract void setViewModel(@Nullable MeetingGroupDetailActivityViewModel viewModel);

    @Nullable
    public MeetingGroupDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes through the component overload, which uses a null parent and attachToRoot false. No
     * parent layout params are applied, and the caller must attach the root itself, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityMeetingGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form when a parent is available, so the root view gets layout params from it;
     * attachToRoot decides whether it is also added to that parent.
     */
    @NonNull
    public static ActivityMeetingGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingGroupDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_group_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingGroupDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_group_detail, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one; view is expected
     * to be the root of the activity_meeting_group_detail layout.
     */
    public static ActivityMeetingGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, which is cast to this type because the
        // layout id fixes the concrete binding.
        return (ActivityMeetingGroupDetailBinding)bind(component, view, R.layout.activity_meeting_group_detail);
    }
}
