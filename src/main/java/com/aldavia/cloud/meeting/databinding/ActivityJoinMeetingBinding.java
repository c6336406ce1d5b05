/*
 * Holds references to the join-meeting layout's views, among them an editable number field, three
 * switches and an included title binding, along with the view model variable. ViewDataBinding
 * builds the concrete binding from the static factories and passes the located views into the
 * protected constructor, which only stores them. setViewModel is left for the subclass to
 * implement.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel;

public abstract class ActivityJoinMeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMeetingNumber;

  /**
   * This is the binding of the included common title layout, so its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final Switch sAudioOn;

  @NonNull
  public final Switch sMicrophoneOn;

  @NonNull
  public final Switch sVideoOn;

  @NonNull
  public final TextView tvAudioOn;

  @NonNull
  public final TextView tvJoinMeeting;

  @NonNull
  public final TextView tvMicrophoneOn;

  @NonNull
  public final View vAudioOn;

  @NonNull
  public final View vMeetingNumber;

  @NonNull
  public final View vMicrophoneOn;

  /**
   * This field is typed as TextView, while the other v-prefixed fields are plain View.
   */
  @NonNull
  public final TextView vVideoOn;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it, giving null until
   * it is set.
   */
  @Bindable
  protected JoinMeetingActivityViewModel mViewModel;

  /**
   * The constructor only stores the views. _localFieldCount sets how many observable slots
   * ViewDataBinding reserves.
   */
  protected ActivityJoinMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMeetingNumber, LayoutCommonTitleBinding layoutTitle, Switch sAudioOn,
      Switch sMicrophoneOn, Switch sVideoOn, TextView tvAudioOn, TextView tvJoinMeeting,
      TextView tvMicrophoneOn, View vAudioOn, View vMeetingNumber, View vMicrophoneOn,
      TextView vVideoOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeetingNumber = etMeetingNumber;
    this.layoutTitle = layoutTitle;
    this.sAudioOn = sAudioOn;
    this.sMicrophoneOn = sMicrophoneOn;
    this.sVideoOn = sVideoOn;
    this.tvAudioOn = tvAudioOn;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvMicrophoneOn = tvMicrophoneOn;
    this.vAudioOn = vAudioOn;
    this.vMeetingNumber = vMeetingNumber;
    this.vMicrophoneOn = vMicrophoneOn;
    this.vVideoOn = vVideoOn;
  }

  public abstract void setViewModel(@Nullable JoinMeetingActivityViewModel viewModel);

  @Nullable
  public JoinMeetingActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the root view is added to it.
   */
  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityJoinMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built, and the cast expects a view from
    // activity_join_meeting.
    return (ActivityJoinMeetingBinding)bind(component, view, R.layout.activity_join_meeting);
  }
}
