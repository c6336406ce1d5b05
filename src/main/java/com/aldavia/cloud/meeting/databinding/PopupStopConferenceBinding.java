/*
 * Declares the stop-conference popup's cancel, leave and stop text views and three nullable
 * Boolean variables, with static factories for R.layout.popup_stop_conference. A subclass
 * implements the three setters so that setting a variable records it and schedules a rebind that
 * shows or hides views; the getters just return the last value set.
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
 * Binding for popup_stop_conference: leave or finish the meeting, and cancel; the variables show the choices the user has.
 */
public abstract class PopupStopConferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLeave;

    @NonNull
    public final TextView tvStop;

    /**
     * Null until setShowDesc is called; the fields are protected so the subclass can read them
     * when it rebinds.
     */
    @Bindable
    protected Boolean mShowDesc;

    @Bindable
    protected Boolean mShowFinishMeeting;

    @Bindable
    protected Boolean mShowLeaveMeeting;

    /**
     * Takes only the views; the three variables start null and are set later through the setters.
     */
    protected PopupStopConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvLeave,
            TextView tvStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvLeave = tvLeave;
        this.tvStop = tvStop;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setShowDesc(@Nullable Boolean showDesc);

    @Nullable
    public Boolean getShowDesc() {
        return mShowDesc;
    }

    public abstract void setShowFinishMeeting(@Nullable Boolean showFinishMeeting);

    @Nullable
    public Boolean getShowFinishMeeting() {
        return mShowFinishMeeting;
    }

    public abstract void setShowLeaveMeeting(@Nullable Boolean showLeaveMeeting);

    @Nullable
    public Boolean getShowLeaveMeeting() {
        return mShowLeaveMeeting;
    }

    @NonNull
    public static PopupStopConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStopConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // params.
        return ViewDataBinding.<PopupStopConferenceBinding>inflateInternal(inflater, R.layout.popup_stop_conference, root, attachToRoot, component);
    }

    @NonNull
    public static PopupStopConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStopConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate; the setters still have to be called before the views reflect the
        // variables.
        return ViewDataBinding.<PopupStopConferenceBinding>inflateInternal(inflater, R.layout.popup_stop_conference, null, false, component);
    }

    @NonNull
    public static PopupStopConferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupStopConferenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupStopConferenceBinding)bind(component, view, R.layout.popup_stop_conference);
    }
}
