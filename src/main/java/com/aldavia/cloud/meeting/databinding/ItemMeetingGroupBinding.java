/*
 * Declares the binding type for the item_meeting_group layout. It exposes its two text views and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component to a deprecated
 * overload that takes one. That overload calls the ViewDataBinding helpers with
 * R.layout.item_meeting_group, so every path ends in the same inflation or binding code. The
 * per-view work lives in the subclass that implements the abstract ViewDataBinding methods.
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
 * Binding for item_meeting_group: a meeting group with its name and ID.
 */
public abstract class ItemMeetingGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMeetingID;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass in views already found in the inflated tree. _localFieldCount is how many
     * observable fields they track.
     */
    protected ItemMeetingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMeetingID,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMeetingID = tvMeetingID;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMeetingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters, and null means none.
        return ViewDataBinding.<ItemMeetingGroupBinding>inflateInternal(inflater, R.layout.item_meeting_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ItemMeetingGroupBinding>inflateInternal(inflater, R.layout.item_meeting_group, null, false, component);
    }

    @NonNull
    public static ItemMeetingGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be inflated from item_meeting_group, so the returned binding can
        // be cast to this type.
        return (ItemMeetingGroupBinding)bind(component, view, R.layout.item_meeting_group);
    }
}
