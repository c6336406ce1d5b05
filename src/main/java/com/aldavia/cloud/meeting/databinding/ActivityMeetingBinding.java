/*
 * Holds typed references to the views of the meeting screen layout and the view model bound to
 * that layout, so callers can reach controls without looking them up by id. The static inflate and
 * bind factories hand the layout id to the data binding base class, which builds the concrete
 * subclass and passes each view to the protected constructor to be stored in a final field. The
 * non-deprecated overloads forward to the deprecated ones with the default binding component, and
 * the view model is attached afterwards through setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel;

/**
 * Abstract because the model wiring lives in a subclass: this class only declares setViewModel and
 * never stores a model itself.
 */
public abstract class ActivityMeetingBinding extends ViewDataBinding {
  /**
   * Every view field below is final, set once in the constructor and marked non-null, so callers
   * can use it without checks for as long as the binding lives.
   */
  @NonNull
  public final Chronometer cTimer;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clBottomActionsMore;

  @NonNull
  public final ConstraintLayout clNetFlow;

  /**
   * Typed as LinearLayout, not ConstraintLayout, so code that handles the other action bars cannot
   * treat this one the same way without a cast.
   */
  @NonNull
  public final LinearLayout clRightActions;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopActions;

  @NonNull
  public final FrameLayout flNames;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivHandsControl;

  @NonNull
  public final ImageView ivIMControl;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivLiveStreamingControl;

  @NonNull
  public final ImageView ivMemberControl;

  @NonNull
  public final ImageView ivMicrophoneControl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNetFlow;

  @NonNull
  public final ImageView ivShareScreenControl;

  @NonNull
  public final ImageView ivSpeakerControl;

  @NonNull
  public final ImageView ivStartHome;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivVideoControl;

  @NonNull
  public final ImageView ivWhiteBoardControl;

  /**
   * A TextureView, so its drawing surface is reached through getSurfaceTexture or a
   * SurfaceTextureListener, not through a SurfaceHolder.
   */
  @NonNull
  public final TextureView svCapture;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHandsControl;

  @NonNull
  public final TextView tvIMControl;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvLiveStreamingControl;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMemberControl;

  @NonNull
  public final TextView tvMicrophoneControl;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNetworkUnconnectedTips;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShareScreenControl;

  @NonNull
  public final TextView tvSpeakerControl;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvVideoControl;

  @NonNull
  public final TextView tvWhiteBoardControl;

  @NonNull
  public final View viewMeasureHeight;

  /**
   * Marked bindable so that replacing the model can notify listeners for this property; subclasses
   * write it, and this class only reads it.
   */
  @Bindable
  protected MeetingActivityViewModel mViewModel;

  /**
   * Takes one argument per view field, in the same order as the fields, so adding a view to the
   * layout means adding a parameter and an assignment here.
   */
  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer cTimer, ConstraintLayout clBottomActions, ConstraintLayout clBottomActionsMore,
      ConstraintLayout clNetFlow, LinearLayout clRightActions, ConstraintLayout clRoot,
      ConstraintLayout clTopActions, FrameLayout flNames, ImageView ivFold, ImageView ivHandsControl,
      ImageView ivIMControl, ImageView ivLayout, ImageView ivLiveStreamingControl,
      ImageView ivMemberControl, ImageView ivMicrophoneControl, ImageView ivMore,
      ImageView ivNetFlow, ImageView ivShareScreenControl, ImageView ivSpeakerControl,
      ImageView ivStartHome, ImageView ivSwitchCamera, ImageView ivVideoControl,
      ImageView ivWhiteBoardControl, TextureView svCapture, TextView tvFinish, TextView tvHandsControl,
      TextView tvIMControl, TextView tvLayout, TextView tvLiveStreamingControl, TextView tvMeetingName,
      TextView tvMemberControl, TextView tvMicrophoneControl, TextView tvMore,
      TextView tvNetworkUnconnectedTips, TextView tvReceive, TextView tvShareScreenControl,
      TextView tvSpeakerControl, TextView tvUpload, TextView tvVideoControl,
      TextView tvWhiteBoardControl, View viewMeasureHeight) {
    // The binding component and local field count go to the base class unchanged; the base class
    // uses the count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTimer = cTimer;
    this.clBottomActions = clBottomActions;
    this.clBottomActionsMore = clBottomActionsMore;
    this.clNetFlow = clNetFlow;
    this.clRightActions = clRightActions;
    this.clRoot = clRoot;
    this.clTopActions = clTopActions;
    this.flNames = flNames;
    this.ivFold = ivFold;
    this.ivHandsControl = ivHandsControl;
    this.ivIMControl = ivIMControl;
    this.ivLayout = ivLayout;
    this.ivLiveStreamingControl = ivLiveStreamingControl;
    this.ivMemberControl = ivMemberControl;
    this.ivMicrophoneControl = ivMicrophoneControl;
    this.ivMore = ivMore;
    this.ivNetFlow = ivNetFlow;
    this.ivShareScreenControl = ivShareScreenControl;
    this.ivSpeakerControl = ivSpeakerControl;
    this.ivStartHome = ivStartHome;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivVideoControl = ivVideoControl;
    this.ivWhiteBoardControl = ivWhiteBoardControl;
    this.svCapture = svCapture;
    this.tvFinish = tvFinish;
    this.tvHandsControl = tvHandsControl;
    this.tvIMControl = tvIMControl;
    this.tvLayout = tvLayout;
    this.tvLiveStreamingControl = tvLiveStreamingControl;
    this.tvMeetingName = tvMeetingName;
    this.tvMemberControl = tvMemberControl;
    this.tvMicrophoneControl = tvMicrophoneControl;
    this.tvMore = tvMore;
    this.tvNetworkUnconnectedTips = tvNetworkUnconnectedTips;
    this.tvReceive = tvReceive;
    this.tvShareScreenControl = tvShareScreenControl;
    this.tvSpeakerControl = tvSpeakerControl;
    this.tvUpload = tvUpload;
    this.tvVideoControl = tvVideoControl;
    this.tvWhiteBoardControl = tvWhiteBoardControl;
    this.viewMeasureHeight = viewMeasureHeight;
  }

  @Nullable
  public MeetingActivityViewModel getViewModel() {
    // Returns the field as is, so it is null until a model has been stored there.
    return mViewModel;
  }

  /**
   * The subclass decides how the model is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable MeetingActivityViewModel viewModel);

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one; with attachToRoot true and
    // a non-null root, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so this method can only yield a binding for activity_meeting.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the root element are not resolved
    // until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false mean the inflated view stays detached and the caller
    // must place it.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  @NonNull
  public static ActivityMeetingBinding bind(@NonNull View view) {
    // For a view that has already been inflated, for example one set by setContentView, this wraps
    // it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class choose the binding class for that layout; the cast
    // then narrows the result to this type.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
