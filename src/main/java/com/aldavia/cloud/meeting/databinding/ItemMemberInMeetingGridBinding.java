/*
 * Declares the binding type for item_member_in_meeting_grid. It exposes the tvName text view and
 * holds one nullable Boolean variable, microphoneOn, behind a @Bindable field with a getter and an
 * abstract setter. The subclass implements the setter to update the microphone icon. Static
 * factories inflate or bind R.layout.item_member_in_meeting_grid, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_member_in_meeting_grid: a member of the meeting in the grid, with the state of their microphone.
 */
public abstract class ItemMemberInMeetingGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * May be null. The subclass treats null as false when choosing the icon.
     */
    @Bindable
    protected Boolean mMicrophoneOn;

    /**
     * tvName comes from the subclass's view array. _localFieldCount is the number of observable
     * fields tracked, which is zero in the subclass.
     */
    protected ItemMemberInMeetingGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Callers should use this setter rather than the field, so the change is marked dirty and the
     * icon is refreshed.
     */
    public abstract void setMicrophoneOn(@Nullable Boolean microphoneOn);

    @Nullable
    public Boolean getMicrophoneOn() {
        // Stays null until the setter or setVariable supplies a value.
        return mMicrophoneOn;
    }

    @NonNull
    public static ItemMemberInMeetingGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return ViewDataBinding.<ItemMemberInMeetingGridBinding>inflateInternal(inflater, R.layout.item_member_in_meeting_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberInMeetingGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemMemberInMeetingGridBinding>inflateInternal(inflater, R.layout.item_member_in_meeting_grid, null, false, component);
    }

    @NonNull
    public static ItemMemberInMeetingGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from item_member_in_meeting_grid for this cast to hold.
        return (ItemMemberInMeetingGridBinding)bind(component, view, R.layout.item_member_in_meeting_grid);
    }
}
