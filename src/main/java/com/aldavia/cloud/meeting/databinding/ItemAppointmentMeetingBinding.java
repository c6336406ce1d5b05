/*
 * Holds the three TextViews of an appointed-meeting row and offers static factories that inflate
 * item_appointment_meeting or wrap an inflated view. No variables are declared, so name, ID and
 * time are set through these fields directly. The overloads without a component use
 * DataBindingUtil's default component and pass it to the deprecated ones.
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
 * Binding for item_appointment_meeting: an appointed meeting with its name, ID and time.
 */
public abstract class ItemAppointmentMeetingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIntervalTime;

    @NonNull
    public final TextView tvMeetingID;

    @NonNull
    public final TextView tvMeetingName;

    /**
     * Parameters are in alphabetical order, not layout order: the subclass passes slot 3, then 2,
     * then 1.
     */
    protected ItemAppointmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIntervalTime,
            TextView tvMeetingID,
            TextView tvMeetingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntervalTime = tvIntervalTime;
        this.tvMeetingID = tvMeetingID;
        this.tvMeetingName = tvMeetingName;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ItemAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppointmentMeetingBinding>inflateInternal(inflater, R.layout.item_appointment_meeting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no layout parameters until a container adds it.
     */
    @NonNull
    public static ItemAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAppointmentMeetingBinding>inflateInternal(inflater, R.layout.item_appointment_meeting, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_appointment_meeting.
     */
    @NonNull
    public static ItemAppointmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppointmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppointmentMeetingBinding)bind(component, view, R.layout.item_appointment_meeting);
    }
}
