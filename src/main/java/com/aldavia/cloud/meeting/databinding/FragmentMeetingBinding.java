/*
 * Declares typed, non-null references to the views of fragment_meeting, along with static
 * factories that inflate or bind that layout. Each factory goes through ViewDataBinding with
 * R.layout.fragment_meeting, with or without a parent view and an explicit component. The
 * protected constructor stores each passed view in a final field in the order it receives them.
 * mViewModel holds the current MeetingFragmentViewModel for getViewModel, and a subclass must
 * supply setViewModel to update it and refresh the views.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MeetingFragmentViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMeetingBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and is declared non-null.
   */
  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivCreateMeeting;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivJoinMeeting;

  @NonNull
  public final ImageView ivLiveStreamingMeeting;

  @NonNull
  public final ImageView ivQuickMeeting;

  @NonNull
  public final RelativeLayout rlAppointmentMeeting;

  @NonNull
  public final RelativeLayout rlHistoryMeeting;

  @NonNull
  public final RelativeLayout rlMeetingGroup;

  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final RecyclerView rvHistoryMeeting;

  @NonNull
  public final RecyclerView rvMeetingGroup;

  @NonNull
  public final SwipeRefreshLayout srlAppointmentMeeting;

  @NonNull
  public final SwipeRefreshLayout srlHistoryMeeting;

  @NonNull
  public final SwipeRefreshLayout srlMeetingGroup;

  @NonNull
  public final SwipeRecyclerView srvAppointmentMeeting;

  @NonNull
  public final TextView tvAppointmentMeeting;

  @NonNull
  public final TextView tvCreateMeeting;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistoryMeeting;

  @NonNull
  public final TextView tvJoinMeeting;

  @NonNull
  public final TextView tvLiveStreamingMeeting;

  @NonNull
  public final TextView tvMeetingGroup;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvQuickMeeting;

  /**
   * Typed as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final View vvOfflineTip;

  @Bindable
  protected MeetingFragmentViewModel mViewModel;

  protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBG, ImageView ivCreateMeeting, ImageView ivEmpty, ImageView ivJoinMeeting,
      ImageView ivLiveStreamingMeeting, ImageView ivQuickMeeting,
      RelativeLayout rlAppointmentMeeting, RelativeLayout rlHistoryMeeting,
      RelativeLayout rlMeetingGroup, LinearLayout rlTab, RecyclerView rvHistoryMeeting,
      RecyclerView rvMeetingGroup, SwipeRefreshLayout srlAppointmentMeeting,
      SwipeRefreshLayout srlHistoryMeeting, SwipeRefreshLayout srlMeetingGroup,
      SwipeRecyclerView srvAppointmentMeeting, TextView tvAppointmentMeeting,
      TextView tvCreateMeeting, TextView tvEmpty, TextView tvHistoryMeeting,
      TextView tvJoinMeeting, TextView tvLiveStreamingMeeting, TextView tvMeetingGroup,
      TextView tvOfflineTip, TextView tvQuickMeeting, View vvOfflineTip) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBG = ivBG;
    this.ivCreateMeeting = ivCreateMeeting;
    this.ivEmpty = ivEmpty;
    this.ivJoinMeeting = ivJoinMeeting;
    this.ivLiveStreamingMeeting = ivLiveStreamingMeeting;
    this.ivQuickMeeting = ivQuickMeeting;
    this.rlAppointmentMeeting = rlAppointmentMeeting;
    this.rlHistoryMeeting = rlHistoryMeeting;
    this.rlMeetingGroup = rlMeetingGroup;
    this.rlTab = rlTab;
    this.rvHistoryMeeting = rvHistoryMeeting;
    this.rvMeetingGroup = rvMeetingGroup;
    this.srlAppointmentMeeting = srlAppointmentMeeting;
    this.srlHistoryMeeting = srlHistoryMeeting;
    this.srlMeetingGroup = srlMeetingGroup;
    this.srvAppointmentMeeting = srvAppointmentMeeting;
    this.tvAppointmentMeeting = tvAppointmentMeeting;
    this.tvCreateMeeting = tvCreateMeeting;
    this.tvEmpty = tvEmpty;
    this.tvHistoryMeeting = tvHistoryMeeting;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvLiveStreamingMeeting = tvLiveStreamingMeeting;
    this.tvMeetingGroup = tvMeetingGroup;
    this.tvOfflineTip = tvOfflineTip;
    this.tvQuickMeeting = tvQuickMeeting;
    this.vvOfflineTip = vvOfflineTip;
  }

  /**
   * The subclass decides how a new model is stored and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable MeetingFragmentViewModel viewModel);

  @Nullable
  public MeetingFragmentViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is only used
    // for layout parameters.
    return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, null, false, component);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_meeting.
    return (FragmentMeetingBinding)bind(component, view, R.layout.fragment_meeting);
  }
}
