/*
 * Binding for the appointment meeting detail layout: it exposes that layout's views as final
 * fields and holds the bound AppointmentMeetingDetailActivityViewModel. Its static factories
 * either inflate R.layout.activity_appointment_meeting_detail or attach to a view already inflated
 * from it. The constructor only stores the views it is handed, and
 * ActivityAppointmentMeetingDetailBindingImpl supplies them and implements setViewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.AppointmentMeetingDetailActivityViewModel;

public abstract class ActivityAppointmentMeetingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCopy;

  /**
   * A nested binding for the included title layout rather than a view, so the title text is set
   * through its own setTitle.
   */
  @NonNull
  public final LayoutTitleWithMoreBinding layoutTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvMeetingID;

  @NonNull
  public final TextView tvMeetingIDValue;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingPsw;

  @NonNull
  public final TextView tvMeetingPswValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vDurationNext;

  @NonNull
  public final View vDurationPrevious;

  @NonNull
  public final View vSplit;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AppointmentMeetingDetailActivityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the Impl
   * passes 1, for the included title binding.
   */
  protected ActivityAppointmentMeetingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clBottom,
      ImageView ivCopy, LayoutTitleWithMoreBinding layoutTitle, TextView tvDuration,
      TextView tvEndDate, TextView tvEndTime, TextView tvFunction, TextView tvMeetingID,
      TextView tvMeetingIDValue, TextView tvMeetingName, TextView tvMeetingPsw,
      TextView tvMeetingPswValue, TextView tvStartDate, TextView tvStartTime, View vDurationNext,
      View vDurationPrevious, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.ivCopy = ivCopy;
    this.layoutTitle = layoutTitle;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvFunction = tvFunction;
    this.tvMeetingID = tvMeetingID;
    this.tvMeetingIDValue = tvMeetingIDValue;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingPsw = tvMeetingPsw;
    this.tvMeetingPswValue = tvMeetingPswValue;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.vDurationNext = vDurationNext;
    this.vDurationPrevious = vDurationPrevious;
    this.vSplit = vSplit;
  }

  /**
   * The Impl stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable AppointmentMeetingDetailActivityViewModel viewModel);

  @Nullable
  public AppointmentMeetingDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppointmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root view, and attachToRoot decides whether the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_meeting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_meeting_detail, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_appointment_meeting_detail.
   */
  public static ActivityAppointmentMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentMeetingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentMeetingDetailBinding)bind(component, view, R.layout.activity_appointment_meeting_detail);
  }
}
