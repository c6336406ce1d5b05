/*
 * Declares the binding type for the audio-recorder-failure popup, which exposes no views of its
 * own, with static factories for that layout. Inflate calls without a component pick up
 * DataBindingUtil's default, and every path ends in a ViewDataBinding helper that receives
 * R.layout.popup_start_audio_recorder_failed and whose result is cast to this type.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_start_audio_recorder_failed, a layout without views of its own.
 */
public abstract class PopupStartAudioRecorderFailedBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; _localFieldCount sets how many observable fields the base
     * class tracks.
     */
    protected PopupStartAudioRecorderFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupStartAudioRecorderFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartAudioRecorderFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the new root to root when true; with false, root only supplies layout
        // params.
        return ViewDataBinding.<PopupStartAudioRecorderFailedBinding>inflateInternal(inflater, R.layout.popup_start_audio_recorder_failed, root, attachToRoot, component);
    }

    @NonNull
    public static PopupStartAudioRecorderFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartAudioRecorderFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<PopupStartAudioRecorderFailedBinding>inflateInternal(inflater, R.layout.popup_start_audio_recorder_failed, null, false, component);
    }

    @NonNull
    public static PopupStartAudioRecorderFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartAudioRecorderFailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupStartAudioRecorderFailedBinding)bind(component, view, R.layout.popup_start_audio_recorder_failed);
    }
}
