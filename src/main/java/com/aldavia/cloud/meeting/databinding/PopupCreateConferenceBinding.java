/*
 * Holds three TextViews and a plain View from the popup_create_conference layout, along with the
 * static ways to obtain the binding. Callers can inflate the layout fresh, optionally into a
 * parent, or wrap a view already inflated from it. Every path gives
 * R.layout.popup_create_conference to ViewDataBinding, and the overloads without a component fill
 * in DataBindingUtil's default. The constructor stores the four views for callers to use directly.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_create_conference: the two ways to create a meeting, and cancel.
 */
public abstract class PopupCreateConferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAppointmentMeeting;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMeetingGroup;

    /**
     * A plain View rather than a TextView, so only View methods apply to it.
     */
    @NonNull
    public final View vLeave;

    /**
     * The parameters arrive in name order, and a subclass must pass its views in that same order.
     */
    protected PopupCreateConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAppointmentMeeting,
            TextView tvCancel,
            TextView tvMeetingGroup,
            View vLeave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppointmentMeeting = tvAppointmentMeeting;
        this.tvCancel = tvCancel;
        this.tvMeetingGroup = tvMeetingGroup;
        this.vLeave = vLeave;
    }

    /**
     * Uses the default component; attachToRoot true adds the popup content to root.
     */
    @NonNull
    public static PopupCreateConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupCreateConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupCreateConferenceBinding>inflateInternal(inflater, R.layout.popup_create_conference, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and false.
     */
    @NonNull
    public static PopupCreateConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupCreateConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupCreateConferenceBinding>inflateInternal(inflater, R.layout.popup_create_conference, null, false, component);
    }

    /**
     * Wraps an existing view inflated from popup_create_conference.
     */
    @NonNull
    public static PopupCreateConferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupCreateConferenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupCreateConferenceBinding)bind(component, view, R.layout.popup_create_conference);
    }
}
