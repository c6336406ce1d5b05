/*
 * Declares the bound views and five nullable Boolean variables of the popup_member_control layout,
 * along with the static factories that build a binding for it. Inflating or binding goes through
 * ViewDataBinding with that layout id and casts the binding the library creates to this type.
 * Callers read the public view fields directly and push state only through the abstract setters.
 * The concrete class implements those setters to refresh label texts and visibility, and the
 * getters here just return the last stored value.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public abstract class PopupMemberControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopActions;

  @NonNull
  public final TextView tvAudioControl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMicrophoneControl;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSpeakControl;

  @NonNull
  public final TextView tvVideoControl;

  @NonNull
  public final View vAudioControl;

  @NonNull
  public final View vMicrophoneControl;

  @NonNull
  public final View vSpeakControl;

  @NonNull
  public final View vVideoControl;

  /**
   * Each variable stays null until its setter runs, and the getters return it unconverted, so
   * callers must expect null as well as true and false.
   */
  @Bindable
  protected Boolean mVideoOn;

  @Bindable
  protected Boolean mMicrophoneOn;

  @Bindable
  protected Boolean mAudioOn;

  @Bindable
  protected Boolean mSpeakOn;

  @Bindable
  protected Boolean mIsChairman;

  /**
   * Stores the views the subclass looked up, and _localFieldCount goes straight to
   * ViewDataBinding. The fields are final, so the set of views is fixed for the binding's life.
   */
  protected PopupMemberControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopActions, TextView tvAudioControl, TextView tvCancel,
      TextView tvMicrophoneControl, TextView tvRemove, TextView tvSpeakControl,
      TextView tvVideoControl, View vAudioControl, View vMicrophoneControl, View vSpeakControl,
      View vVideoControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopActions = clTopActions;
    this.tvAudioControl = tvAudioControl;
    this.tvCancel = tvCancel;
    this.tvMicrophoneControl = tvMicrophoneControl;
    this.tvRemove = tvRemove;
    this.tvSpeakControl = tvSpeakControl;
    this.tvVideoControl = tvVideoControl;
    this.vAudioControl = vAudioControl;
    this.vMicrophoneControl = vMicrophoneControl;
    this.vSpeakControl = vSpeakControl;
    this.vVideoControl = vVideoControl;
  }

  /**
   * Abstract so that the concrete binding can mark the value dirty and schedule a refresh instead
   * of only storing it.
   */
  public abstract void setVideoOn(@Nullable Boolean videoOn);

  @Nullable
  public Boolean getVideoOn() {
    return mVideoOn;
  }

  public abstract void setMicrophoneOn(@Nullable Boolean microphoneOn);

  @Nullable
  public Boolean getMicrophoneOn() {
    return mMicrophoneOn;
  }

  public abstract void setAudioOn(@Nullable Boolean audioOn);

  @Nullable
  public Boolean getAudioOn() {
    return mAudioOn;
  }

  public abstract void setSpeakOn(@Nullable Boolean speakOn);

  @Nullable
  public Boolean getSpeakOn() {
    return mSpeakOn;
  }

  public abstract void setIsChairman(@Nullable Boolean isChairman);

  @Nullable
  public Boolean getIsChairman() {
    return mIsChairman;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static PopupMemberControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMemberControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMemberControlBinding>inflateInternal(inflater, R.layout.popup_member_control, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMemberControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMemberControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<PopupMemberControlBinding>inflateInternal(inflater, R.layout.popup_member_control, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_member_control, and the cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static PopupMemberControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMemberControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMemberControlBinding)bind(component, view, R.layout.popup_member_control);
  }
}
