/*
 * Base binding type for the layout activity_sfu_meeting. It holds final, typed references to that
 * layout's views and a bindable view model field. A subclass supplies the views through the
 * protected constructor and implements setViewModel. Callers get an instance from the static
 * inflate overloads, which inflate the layout, or from bind, which maps an already inflated root.
 * Each non-deprecated factory passes DataBindingUtil's default component to its deprecated
 * counterpart, so there is one code path per way of creating a binding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Abstract: subclasses provide the mapping of views and the body of setViewModel, and only the
 * fields and factories live here.
 */
public abstract class ActivitySfuMeetingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Chronometer cTimer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomActions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomActionsMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSurfaces;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopActions;
    @NonNull
    public final android.widget.FrameLayout fl1;
    @NonNull
    public final android.widget.FrameLayout fl2;
    @NonNull
    public final android.widget.FrameLayout fl3;
    @NonNull
    public final android.widget.FrameLayout fl4;
    @NonNull
    public final android.widget.FrameLayout fl5;
    @NonNull
    public final android.widget.FrameLayout fl6;
    @NonNull
    public final android.widget.FrameLayout fl7;
    @NonNull
    public final android.widget.FrameLayout flNames;
    /**
     * Guideline fields are ConstraintLayout guidelines, exposed so code can read or move them at
     * runtime, for example through setGuidelinePercent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView ivFold;
    @NonNull
    public final android.widget.ImageView ivHandsControl;
    @NonNull
    public final android.widget.ImageView ivIMControl;
    @NonNull
    public final android.widget.ImageView ivMemberControl;
    @NonNull
    public final android.widget.ImageView ivMicrophoneControl;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivPlaceHolder;
    @NonNull
    public final android.widget.ImageView ivShareScreenControl;
    @NonNull
    public final android.widget.ImageView ivSpeakerControl;
    @NonNull
    public final android.widget.ImageView ivSwitchCamera;
    @NonNull
    public final android.widget.ImageView ivSwitchOrientation;
    @NonNull
    public final android.widget.ImageView ivVideoControl;
    @NonNull
    public final android.widget.ImageView ivWhiteBoardControl;
    /**
     * SurfaceView fields are stored as plain views. This class attaches no surface callbacks, so
     * any drawing onto them must be wired up by the caller.
     */
    @NonNull
    public final android.view.SurfaceView sv1;
    @NonNull
    public final android.view.SurfaceView sv2;
    @NonNull
    public final android.view.SurfaceView sv3;
    @NonNull
    public final android.view.SurfaceView sv4;
    @NonNull
    public final android.view.SurfaceView sv5;
    @NonNull
    public final android.view.SurfaceView sv6;
    @NonNull
    public final android.view.SurfaceView sv7;
    @NonNull
    public final android.view.SurfaceView svCapture;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvHandsControl;
    @NonNull
    public final android.widget.TextView tvIMControl;
    @NonNull
    public final android.widget.TextView tvMeetingName;
    @NonNull
    public final android.widget.TextView tvMemberControl;
    @NonNull
    public final android.widget.TextView tvMicrophoneControl;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvNetworkUnconnectedTips;
    @NonNull
    public final android.widget.TextView tvPlaceHolder;
    @NonNull
    public final android.widget.TextView tvShareScreenControl;
    @NonNull
    public final android.widget.TextView tvSpeakerControl;
    @NonNull
    public final android.widget.TextView tvVideoControl;
    @NonNull
    public final android.widget.TextView tvWhiteBoardControl;
    @Bindable
    protected com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, which the subclass
     * addresses by index. Parameters of the same type are told apart only by position, so swapping
     * two of them still compiles but stores the wrong view in a field.
     */
    protected ActivitySfuMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Chronometer cTimer
        , androidx.constraintlayout.widget.ConstraintLayout clBottomActions
        , androidx.constraintlayout.widget.ConstraintLayout clBottomActionsMore
        , androidx.constraintlayout.widget.ConstraintLayout clSurfaces
        , androidx.constraintlayout.widget.ConstraintLayout clTopActions
        , android.widget.FrameLayout fl1
        , android.widget.FrameLayout fl2
        , android.widget.FrameLayout fl3
        , android.widget.FrameLayout fl4
        , android.widget.FrameLayout fl5
        , android.widget.FrameLayout fl6
        , android.widget.FrameLayout fl7
        , android.widget.FrameLayout flNames
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , androidx.constraintlayout.widget.Guideline guideline5
        , android.widget.ImageView ivFold
        , android.widget.ImageView ivHandsControl
        , android.widget.ImageView ivIMControl
        , android.widget.ImageView ivMemberControl
        , android.widget.ImageView ivMicrophoneControl
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivPlaceHolder
        , android.widget.ImageView ivShareScreenControl
        , android.widget.ImageView ivSpeakerControl
        , android.widget.ImageView ivSwitchCamera
        , android.widget.ImageView ivSwitchOrientation
        , android.widget.ImageView ivVideoControl
        , android.widget.ImageView ivWhiteBoardControl
        , android.view.SurfaceView sv1
        , android.view.SurfaceView sv2
        , android.view.SurfaceView sv3
        , android.view.SurfaceView sv4
        , android.view.SurfaceView sv5
        , android.view.SurfaceView sv6
        , android.view.SurfaceView sv7
        , android.view.SurfaceView svCapture
        , android.widget.TextView tvFinish
        , android.widget.TextView tvHandsControl
        , android.widget.TextView tvIMControl
        , android.widget.TextView tvMeetingName
        , android.widget.TextView tvMemberControl
        , android.widget.TextView tvMicrophoneControl
        , android.widget.TextView tvMore
        , android.widget.TextView tvNetworkUnconnectedTips
        , android.widget.TextView tvPlaceHolder
        , android.widget.TextView tvShareScreenControl
        , android.widget.TextView tvSpeakerControl
        , android.widget.TextView tvVideoControl
        , android.widget.TextView tvWhiteBoardControl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTimer = cTimer;
        this.clBottomActions = clBottomActions;
        this.clBottomActionsMore = clBottomActionsMore;
        this.clSurfaces = clSurfaces;
        this.clTopActions = clTopActions;
        this.fl1 = fl1;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.fl4 = fl4;
        this.fl5 = fl5;
        this.fl6 = fl6;
        this.fl7 = fl7;
        this.flNames = flNames;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.ivFold = ivFold;
        this.ivHandsControl = ivHandsControl;
        this.ivIMControl = ivIMControl;
        this.ivMemberControl = ivMemberControl;
        this.ivMicrophoneControl = ivMicrophoneControl;
        this.ivMore = ivMore;
        this.ivPlaceHolder = ivPlaceHolder;
        this.ivShareScreenControl = ivShareScreenControl;
        this.ivSpeakerControl = ivSpeakerControl;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivSwitchOrientation = ivSwitchOrientation;
        this.ivVideoControl = ivVideoControl;
        this.ivWhiteBoardControl = ivWhiteBoardControl;
        this.sv1 = sv1;
        this.sv2 = sv2;
        this.sv3 = sv3;
        this.sv4 = sv4;
        this.sv5 = sv5;
        this.sv6 = sv6;
        this.sv7 = sv7;
        this.svCapture = svCapture;
        this.tvFinish = tvFinish;
        this.tvHandsControl = tvHandsControl;
        this.tvIMControl = tvIMControl;
        this.tvMeetingName = tvMeetingName;
        this.tvMemberControl = tvMemberControl;
        this.tvMicrophoneControl = tvMicrophoneControl;
        this.tvMore = tvMore;
        this.tvNetworkUnconnectedTips = tvNetworkUnconnectedTips;
        this.tvPlaceHolder = tvPlaceHolder;
        this.tvShareScreenControl = tvShareScreenControl;
        this.tvSpeakerControl = tvSpeakerControl;
        this.tvVideoControl = tvVideoControl;
        this.tvWhiteBoardControl = tvWhiteBoardControl;
    }

    /**
     * The implementation stores the model in mViewModel and schedules a rebind; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel viewModel);
    /**
     * Returns the last model set, or null before any setViewModel call.
     */
    @Nullable
    public com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySfuMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySfuMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_sfu_meeting and returns the binding for that
        // layout. The cast holds because that binding extends this class.
        return (ActivitySfuMeetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sfu_meeting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySfuMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySfuMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySfuMeetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sfu_meeting, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_sfu_meeting layout; the default component
     * is used.
     */
    public static ActivitySfuMeetingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySfuMeetingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the base class map the view to this layout's binding.
        return (ActivitySfuMeetingBinding)bind(component, view, R.layout.activity_sfu_meeting);
    }
}
