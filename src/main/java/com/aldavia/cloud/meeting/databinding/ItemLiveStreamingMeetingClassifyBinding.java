/*
 * Declares the binding for the day heading above live meetings, exposing a month-day text and a
 * day-of-week text. Static factories inflate a new item_live_streaming_meeting_classify row or
 * bind a view that already holds it. The three-argument inflate, the one-argument inflate and the
 * one-argument bind pass DataBindingUtil's default component on to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding, which picks and builds the matching binding subclass.
 * Callers then fill both text views directly, because the layout declares no variables.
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
 * Binding for item_live_streaming_meeting_classify: the day heading of the live meetings.
 */
public abstract class ItemLiveStreamingMeetingClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDayOfTheWeek;

    @NonNull
    public final TextView tvMouthDay;

    /**
     * The parameters are ordered tvDayOfTheWeek, then tvMouthDay. A subclass must pass the views
     * in this order, or the two headings would swap.
     */
    protected ItemLiveStreamingMeetingClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDayOfTheWeek,
            TextView tvMouthDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDayOfTheWeek = tvDayOfTheWeek;
        this.tvMouthDay = tvMouthDay;
    }

    @NonNull
    public static ItemLiveStreamingMeetingClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and then takes the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the heading is not
        // added to it.
        return ViewDataBinding.<ItemLiveStreamingMeetingClassifyBinding>inflateInternal(inflater, R.layout.item_live_streaming_meeting_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveStreamingMeetingClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the heading is inflated without parent layout parameters and left
        // detached.
        return ViewDataBinding.<ItemLiveStreamingMeetingClassifyBinding>inflateInternal(inflater, R.layout.item_live_streaming_meeting_classify, null, false, component);
    }

    @NonNull
    public static ItemLiveStreamingMeetingClassifyBinding bind(@NonNull View view) {
        // Defaults the component and forwards to the deprecated bind, which does the layout check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveStreamingMeetingClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from item_live_streaming_meeting_classify. The layout id
        // chooses the binding class, so any other layout fails this cast.
        return (ItemLiveStreamingMeetingClassifyBinding)bind(component, view, R.layout.item_live_streaming_meeting_classify);
    }
}
