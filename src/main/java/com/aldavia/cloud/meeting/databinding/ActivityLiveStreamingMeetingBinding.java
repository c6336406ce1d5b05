/*
 * Holds the views of the activity_layout_live_streaming_meeting layout as typed fields, together
 * with the bindable view model. These include the call timer, the top action bar, the camera and
 * orientation switches, the finish and meeting-name text, and a network notice. Every static
 * inflate and bind method ends in inflateInternal or bind with that layout id, and the default
 * binding component is used when none is given. The concrete subclass supplies setViewModel and
 * the rule that shows or hides the network notice.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel;

public abstract class ActivityLiveStreamingMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer cTimer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopActions;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchOrientation;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvNetworkUnconnectedTips;

  /**
   * Assigned only by the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected LiveStreamingMeetingActivityViewModel mViewModel;

  /**
   * clRoot is the layout's root view, so it is stored both here and as the binding root.
   */
  protected ActivityLiveStreamingMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer cTimer, ConstraintLayout clRoot,
      ConstraintLayout clTopActions, ImageView ivSwitchCamera, ImageView ivSwitchOrientation,
      TextView tvFinish, TextView tvMeetingName, TextView tvNetworkUnconnectedTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTimer = cTimer;
    this.clRoot = clRoot;
    this.clTopActions = clTopActions;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchOrientation = ivSwitchOrientation;
    this.tvFinish = tvFinish;
    this.tvMeetingName = tvMeetingName;
    this.tvNetworkUnconnectedTips = tvNetworkUnconnectedTips;
  }

  public abstract void setViewModel(@Nullable LiveStreamingMeetingActivityViewModel viewModel);

  @Nullable
  public LiveStreamingMeetingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityLiveStreamingMeetingBinding>inflateInternal(inflater, R.layout.activity_live_streaming_meeting, null, false, component);
  }

  @NonNull
  public static ActivityLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through to inflateInternal with this layout id.
    return ViewDataBinding.<ActivityLiveStreamingMeetingBinding>inflateInternal(inflater, R.layout.activity_live_streaming_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamingMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_live_streaming_meeting and casts the result of
    // the base bind to this type.
    return (ActivityLiveStreamingMeetingBinding)bind(component, view, R.layout.activity_live_streaming_meeting);
  }
}
