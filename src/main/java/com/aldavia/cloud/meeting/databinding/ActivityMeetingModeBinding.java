/*
 * Holds typed handles for the meeting mode screen: a radio group with two choices and an included
 * common title layout. Every inflate overload and every bind overload ends in the library call
 * with R.layout.activity_meeting_mode; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass receives the views through the constructor and
 * implements setViewModel, which writes mViewModel for getViewModel to return.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MeetingModeViewModel;

public abstract class ActivityMeetingModeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbJoint;
    @NonNull
    public final RadioButton rbSFU;
    @NonNull
    public final RadioGroup rgModes;
    /**
     * A nested binding for the included title layout. The subclass fills in its title and
     * back-button visibility from the view model.
     */
    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;
    /**
     * Null until setViewModel is called on the subclass.
     */
    @Bindable
    protected MeetingModeViewModel mViewModel;

    /**
     * The views are stored in the order given. The Impl passes 3 as the local field count, for the
     * two LiveData values and the title binding.
     */
    protected ActivityMeetingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbJoint, RadioButton rbSFU, RadioGroup rgModes,
            LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbJoint = rbJoint;
        this.rbSFU = rbSFU;
        this.rgModes = rgModes;
        this.viewCommonHead = viewCommonHead;
    }

    public abstract void setViewModel(@Nullable MeetingModeViewModel viewModel);

    @Nullable
    public MeetingModeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses a null parent and attachToRoot false through the component overload, so the caller must
     * attach the root itself.
     */
    @NonNull
    public static ActivityMeetingModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingModeBinding>inflateInternal(inflater, R.layout.activity_meeting_mode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingModeBinding>inflateInternal(inflater, R.layout.activity_meeting_mode, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated; the view is expected to be the root of the
     * activity_meeting_mode layout.
     */
    public static ActivityMeetingModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeetingModeBinding)bind(component, view, R.layout.activity_meeting_mode);
    }
}
