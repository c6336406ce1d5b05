/*
 * Declares the live streaming popup's password switch, password field, clear icon and cancel and
 * confirm buttons as typed fields, with static factories for that layout. A subclass passes the
 * looked-up views to the protected constructor; callers get an instance from inflate, which
 * inflates R.layout.popup_start_live_streaming, or from bind, which wraps an already inflated
 * root.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_start_live_streaming: the live password switch and field, cancel and confirm.
 */
public abstract class PopupStartLiveStreamingBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, so callers can attach listeners or read values on them
     * directly.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final Switch sPsw;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Parameter order is alphabetical by field name, and the subclass follows it when it casts its
     * slots.
     */
    protected PopupStartLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPassword,
            ImageView ivClear,
            Switch sPsw,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivClear = ivClear;
        this.sPsw = sPsw;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static PopupStartLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupStartLiveStreamingBinding>inflateInternal(inflater, R.layout.popup_start_live_streaming, root, attachToRoot, component);
    }

    @NonNull
    public static PopupStartLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, so whoever shows the popup must place it.
        return ViewDataBinding.<PopupStartLiveStreamingBinding>inflateInternal(inflater, R.layout.popup_start_live_streaming, null, false, component);
    }

    @NonNull
    public static PopupStartLiveStreamingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStartLiveStreamingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a popup_start_live_streaming layout; the returned binding is cast to
        // this type.
        return (PopupStartLiveStreamingBinding)bind(component, view, R.layout.popup_start_live_streaming);
    }
}
