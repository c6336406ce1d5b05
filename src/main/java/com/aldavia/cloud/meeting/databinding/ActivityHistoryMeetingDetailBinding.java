/*
 * Exposes the views of the meeting history detail layout as final fields, together with the view
 * model that the layout binds to. The static inflate and bind factories pass the layout resource
 * to ViewDataBinding, which builds the concrete binding and hands the located views to the
 * protected constructor. setViewModel is abstract so the subclass can decide which bindings become
 * dirty, and getViewModel only reads back the stored reference.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel;

public abstract class ActivityHistoryMeetingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This is the binding of the included title layout rather than a plain view, so the title's own
   * views and variables are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvMeetingID;

  @NonNull
  public final TextView tvMeetingIDValue;

  @NonNull
  public final TextView tvMeetingMembers;

  @NonNull
  public final TextView tvMeetingMembersValue;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingPsw;

  @NonNull
  public final TextView tvMeetingPswValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final View vCreator;

  @NonNull
  public final View vEndTime;

  @NonNull
  public final View vMeetingID;

  @NonNull
  public final View vMeetingMembers;

  @NonNull
  public final View vMeetingName;

  @NonNull
  public final View vMeetingPsw;

  @NonNull
  public final View vStartTime;

  @Bindable
  protected HistoryMeetingDetailActivityViewModel mViewModel;

  /**
   * The constructor only stores the views it is given. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve, and the subclass passes 2.
   */
  protected ActivityHistoryMeetingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, LayoutCommonTitleBinding layoutTitle,
      NestedScrollView nsv, RecyclerView rvMembers, TextView tvCreator, TextView tvCreatorValue,
      TextView tvEndTime, TextView tvEndTimeValue, TextView tvFinished, TextView tvMeetingID,
      TextView tvMeetingIDValue, TextView tvMeetingMembers, TextView tvMeetingMembersValue,
      TextView tvMeetingName, TextView tvMeetingPsw, TextView tvMeetingPswValue,
      TextView tvStartTime, TextView tvStartTimeValue, View vCreator, View vEndTime, View vMeetingID,
      View vMeetingMembers, View vMeetingName, View vMeetingPsw, View vStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.layoutTitle = layoutTitle;
    this.nsv = nsv;
    this.rvMembers = rvMembers;
    this.tvCreator = tvCreator;
    this.tvCreatorValue = tvCreatorValue;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvFinished = tvFinished;
    this.tvMeetingID = tvMeetingID;
    this.tvMeetingIDValue = tvMeetingIDValue;
    this.tvMeetingMembers = tvMeetingMembers;
    this.tvMeetingMembersValue = tvMeetingMembersValue;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingPsw = tvMeetingPsw;
    this.tvMeetingPswValue = tvMeetingPswValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.vCreator = vCreator;
    this.vEndTime = vEndTime;
    this.vMeetingID = vMeetingID;
    this.vMeetingMembers = vMeetingMembers;
    this.vMeetingName = vMeetingName;
    this.vMeetingPsw = vMeetingPsw;
    this.vStartTime = vStartTime;
  }

  /**
   * Implementations decide which bindings become dirty and whether a rebind is requested when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable HistoryMeetingDetailActivityViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public HistoryMeetingDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityHistoryMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the supplied component on in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_history_meeting_detail, root, attachToRoot, component);
  }

  /**
   * Behaves like inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivityHistoryMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_history_meeting_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHistoryMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryMeetingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built, and the cast expects a view that
    // came from activity_history_meeting_detail.
    return (ActivityHistoryMeetingDetailBinding)bind(component, view, R.layout.activity_history_meeting_detail);
  }
}
