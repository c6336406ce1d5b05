/*
 * Declares the binding type for item_member_in_meeting. It exposes the tvMember text view and
 * holds four nullable Boolean variables: whether the member may speak and whether video, speaker
 * and microphone are on. Each variable is @Bindable, has a public getter and an abstract setter,
 * and the subclass writes the field, marks it dirty and requests a rebind. Static factories
 * inflate or bind R.layout.item_member_in_meeting. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * Binding for item_member_in_meeting: a member of the meeting with the state of their video, speaker and microphone, and whether they may speak.
 */
public abstract class ItemMemberInMeetingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMember;

    /**
     * Null is allowed. The subclass unboxes it through safeUnbox, so null acts as false.
     */
    @Bindable
    protected Boolean mIsSpeak;

    @Bindable
    protected Boolean mMicrophoneOn;

    @Bindable
    protected Boolean mSpeakerOn;

    @Bindable
    protected Boolean mVideoOn;

    /**
     * The subclass supplies tvMember from the inflated tree and the count of observable fields,
     * which is zero there.
     */
    protected ItemMemberInMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMember = tvMember;
    }

    /**
     * Setting this, like the other three setters, should go through the subclass so the view gets
     * updated. Writing the protected field directly marks nothing dirty.
     */
    public abstract void setIsSpeak(@Nullable Boolean isSpeak);

    @Nullable
    public Boolean getIsSpeak() {
        // Returns the last value given to setIsSpeak or setVariable. It stays null until one of
        // them is called.
        return mIsSpeak;
    }

    public abstract void setMicrophoneOn(@Nullable Boolean microphoneOn);

    @Nullable
    public Boolean getMicrophoneOn() {
        return mMicrophoneOn;
    }

    public abstract void setSpeakerOn(@Nullable Boolean speakerOn);

    @Nullable
    public Boolean getSpeakerOn() {
        return mSpeakerOn;
    }

    public abstract void setVideoOn(@Nullable Boolean videoOn);

    @Nullable
    public Boolean getVideoOn() {
        return mVideoOn;
    }

    @NonNull
    public static ItemMemberInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
        return ViewDataBinding.<ItemMemberInMeetingBinding>inflateInternal(inflater, R.layout.item_member_in_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root is not attached and gets no container layout
        // parameters.
        return ViewDataBinding.<ItemMemberInMeetingBinding>inflateInternal(inflater, R.layout.item_member_in_meeting, null, false, component);
    }

    @NonNull
    public static ItemMemberInMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be from item_member_in_meeting for the cast to succeed.
        return (ItemMemberInMeetingBinding)bind(component, view, R.layout.item_member_in_meeting);
    }
}
