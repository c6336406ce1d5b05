/*
 * Declares the binding for a past-meeting row with text views for the meeting name, meeting ID and
 * start time. Static factories either inflate a new item_history_meeting row or bind a view that
 * already holds that layout. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding, which builds the
 * matching binding subclass.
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
 * Binding for item_history_meeting: a past meeting with its name, ID and start time.
 */
public abstract class ItemHistoryMeetingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvMeetingID;

    @NonNull
    public final TextView tvMeetingName;

    /**
     * The parameters are ordered tvBeginTime, tvMeetingID, tvMeetingName. A subclass passing them
     * in layout order instead would mix up the start time and the name.
     */
    protected ItemHistoryMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBeginTime,
            TextView tvMeetingID,
            TextView tvMeetingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBeginTime = tvBeginTime;
        this.tvMeetingID = tvMeetingID;
        this.tvMeetingName = tvMeetingName;
    }

    @NonNull
    public static ItemHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then takes the same path as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used for layout parameters only and the row is not
        // attached.
        return ViewDataBinding.<ItemHistoryMeetingBinding>inflateInternal(inflater, R.layout.item_history_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without layout parameters from a parent and
        // left detached.
        return ViewDataBinding.<ItemHistoryMeetingBinding>inflateInternal(inflater, R.layout.item_history_meeting, null, false, component);
    }

    @NonNull
    public static ItemHistoryMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from item_history_meeting, since the layout id decides
        // which binding class the cast receives.
        return (ItemHistoryMeetingBinding)bind(component, view, R.layout.item_history_meeting);
    }
}
