/*
 * Holds handles to seven views of the popup_appointment_meeting_detail_more layout: a
 * ConstraintLayout, four TextViews and two plain Views. It declares no bindable variables, and
 * every field is final and set once in the constructor. The inflate overloads lead to
 * inflateInternal with that layout. They use DataBindingUtil's default component when none is
 * given and, in the forms without a parent, a null parent with attachToParent false. bind returns
 * a binding for a view already inflated from that layout, cast to this type.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public abstract class PopupAppointmentMeetingDetailMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopActions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View vCopy;

  @NonNull
  public final View vEdit;

  /**
   * The seven views arrive in a fixed positional order. Swapping two TextView arguments would
   * still compile but would point the handles at the wrong views.
   */
  protected PopupAppointmentMeetingDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopActions, TextView tvCancel, TextView tvCopy,
      TextView tvDelete, TextView tvEdit, View vCopy, View vEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopActions = clTopActions;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.vCopy = vCopy;
    this.vEdit = vEdit;
  }

  @NonNull
  public static PopupAppointmentMeetingDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppointmentMeetingDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With false, it is returned
    // unattached.
    return ViewDataBinding.<PopupAppointmentMeetingDetailMoreBinding>inflateInternal(inflater, R.layout.popup_appointment_meeting_detail_more, parent, attachToParent, component);
  }

  @NonNull
  public static PopupAppointmentMeetingDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAppointmentMeetingDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached, so layout parameters that depend on a
    // parent are not applied to it.
    return ViewDataBinding.<PopupAppointmentMeetingDetailMoreBinding>inflateInternal(inflater, R.layout.popup_appointment_meeting_detail_more, null, false, component);
  }

  public static PopupAppointmentMeetingDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAppointmentMeetingDetailMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupAppointmentMeetingDetailMoreBinding)bind(component, view, R.layout.popup_appointment_meeting_detail_more);
  }
}
