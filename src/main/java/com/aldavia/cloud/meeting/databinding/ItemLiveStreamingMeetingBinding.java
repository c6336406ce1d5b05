/*
 * Declares the binding for a live meeting row, exposing text views for the chairman name, meeting
 * name and time. Static factories either inflate a new item_live_streaming_meeting row or bind a
 * view that already holds that layout. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, which builds the matching binding subclass.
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
 * Binding for item_live_streaming_meeting: a live meeting with its name, chairman and time.
 */
public abstract class ItemLiveStreamingMeetingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChairmanName;

    @NonNull
    public final TextView tvMeetingName;

    @NonNull
    public final TextView tvTime;

    /**
     * The parameters are ordered tvChairmanName, tvMeetingName, tvTime. A subclass must pass views
     * in this order, or the chairman and meeting name fields would swap.
     */
    protected ItemLiveStreamingMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvChairmanName,
            TextView tvMeetingName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChairmanName = tvChairmanName;
        this.tvMeetingName = tvMeetingName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the row is not
        // attached to it.
        return ViewDataBinding.<ItemLiveStreamingMeetingBinding>inflateInternal(inflater, R.layout.item_live_streaming_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply and the row stays
        // detached.
        return ViewDataBinding.<ItemLiveStreamingMeetingBinding>inflateInternal(inflater, R.layout.item_live_streaming_meeting, null, false, component);
    }

    @NonNull
    public static ItemLiveStreamingMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from item_live_streaming_meeting, since the layout id determines the
        // binding class the cast receives.
        return (ItemLiveStreamingMeetingBinding)bind(component, view, R.layout.item_live_streaming_meeting);
    }
}
