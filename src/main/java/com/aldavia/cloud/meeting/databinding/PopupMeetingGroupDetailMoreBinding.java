/*
 * Declares the typed view fields of the meeting group detail popup and the static ways to get a
 * binding for that layout. Each inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.popup_meeting_group_detail_more, and that helper's result is cast to this type, with
 * its fields filled through the protected constructor.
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
 * Binding for popup_meeting_group_detail_more: edit or delete the meeting group, and cancel.
 */
public abstract class PopupMeetingGroupDetailMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    /**
     * Subclasses call this with views already looked up; the fields are final, so the views are
     * fixed for the binding's life.
     */
    protected PopupMeetingGroupDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvDelete,
            TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static PopupMeetingGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMeetingGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMeetingGroupDetailMoreBinding>inflateInternal(inflater, R.layout.popup_meeting_group_detail_more, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMeetingGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMeetingGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is not attached, and its layout params are not taken from any
        // parent.
        return ViewDataBinding.<PopupMeetingGroupDetailMoreBinding>inflateInternal(inflater, R.layout.popup_meeting_group_detail_more, null, false, component);
    }

    @NonNull
    public static PopupMeetingGroupDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupMeetingGroupDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the helper's result is cast to this type.
        return (PopupMeetingGroupDetailMoreBinding)bind(component, view, R.layout.popup_meeting_group_detail_more);
    }
}
