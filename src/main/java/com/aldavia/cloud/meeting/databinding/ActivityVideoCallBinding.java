/*
 * Declares handles for the video-call layout's views, plus a VideoCallActivityViewModel slot.
 * Static factories inflate activity_video_call or wrap an existing view of it. The handles cover a
 * Chronometer timer, image and text pairs for the speaker, microphone and hang-up controls, a
 * camera-switch image, and two LinearLayout panels. A concrete subclass supplies every view
 * through the constructor and implements setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.VideoCallActivityViewModel;

/**
 * Binding for activity_video_call: the remote video goes into clRoot, the local camera into svCapture, with the call controls and the calling panels on top.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer cTimer;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivHangup;

    @NonNull
    public final ImageView ivMicrophoneControl;

    @NonNull
    public final ImageView ivSpeakerControl;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout layoutCallingFrom;

    @NonNull
    public final LinearLayout layoutCallingTo;

    @NonNull
    public final TextureView svCapture;

    @NonNull
    public final TextView tvHangup;

    @NonNull
    public final TextView tvMicrophoneControl;

    @NonNull
    public final TextView tvSpeakerControl;

    /**
     * Null until setViewModel runs. getViewModel returns it exactly as stored.
     */
    @Bindable
    protected VideoCallActivityViewModel mViewModel;

    /**
     * The twelve views arrive in parameter order and are stored once in final fields. The local
     * field count is how many observable slots the subclass registers.
     */
    protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chronometer cTimer,
            ConstraintLayout clRoot,
            ImageView ivHangup,
            ImageView ivMicrophoneControl,
            ImageView ivSpeakerControl,
            ImageView ivSwitchCamera,
            LinearLayout layoutCallingFrom,
            LinearLayout layoutCallingTo,
            TextureView svCapture,
            TextView tvHangup,
            TextView tvMicrophoneControl,
            TextView tvSpeakerControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTimer = cTimer;
        this.clRoot = clRoot;
        this.ivHangup = ivHangup;
        this.ivMicrophoneControl = ivMicrophoneControl;
        this.ivSpeakerControl = ivSpeakerControl;
        this.ivSwitchCamera = ivSwitchCamera;
        this.layoutCallingFrom = layoutCallingFrom;
        this.layoutCallingTo = layoutCallingTo;
        this.svCapture = svCapture;
        this.tvHangup = tvHangup;
        this.tvMicrophoneControl = tvMicrophoneControl;
        this.tvSpeakerControl = tvSpeakerControl;
    }

    /**
     * Each concrete subclass decides what storing a new view model triggers. A null argument is
     * allowed.
     */
    public abstract void setViewModel(@Nullable VideoCallActivityViewModel viewModel);

    @Nullable
    public VideoCallActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the default binding component. When attachToRoot is true, the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller decides where the returned root view goes.
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
    }

    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is activity_video_call.
        return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
    }
}
