/*
 * Gives typed access to four TextViews of the popup_conference_info layout and to the static ways
 * of getting the binding. Fresh inflation, with or without a parent, and wrapping an existing view
 * all pass R.layout.popup_conference_info to ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default. The constructor only stores the four views; filling them is left
 * to callers.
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
 * Binding for popup_conference_info: the name, ID and live password of the meeting; a tap copies a value.
 */
public abstract class PopupConferenceInfoBinding extends ViewDataBinding {
    /**
     * Slot 3 in PopupConferenceInfoBindingImpl; it is passed first because the parameters follow
     * name order.
     */
    @NonNull
    public final TextView tvLiveStreamingPsw;

    /**
     * Slot 4 in PopupConferenceInfoBindingImpl.
     */
    @NonNull
    public final TextView tvLiveStreamingPswValue;

    /**
     * Slot 2 in PopupConferenceInfoBindingImpl.
     */
    @NonNull
    public final TextView tvMeetingIDValue;

    /**
     * Slot 1 in PopupConferenceInfoBindingImpl, although it is listed last.
     */
    @NonNull
    public final TextView tvMeetingName;

    protected PopupConferenceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLiveStreamingPsw,
            TextView tvLiveStreamingPswValue,
            TextView tvMeetingIDValue,
            TextView tvMeetingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveStreamingPsw = tvLiveStreamingPsw;
        this.tvLiveStreamingPswValue = tvLiveStreamingPswValue;
        this.tvMeetingIDValue = tvMeetingIDValue;
        this.tvMeetingName = tvMeetingName;
    }

    /**
     * Uses the default component; attachToRoot true adds the content to root.
     */
    @NonNull
    public static PopupConferenceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupConferenceInfoBinding>inflateInternal(inflater, R.layout.popup_conference_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static PopupConferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupConferenceInfoBinding>inflateInternal(inflater, R.layout.popup_conference_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from popup_conference_info.
     */
    @NonNull
    public static PopupConferenceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupConferenceInfoBinding)bind(component, view, R.layout.popup_conference_info);
    }
}
