/*
 * Declares the binding for the create-meeting screen. It holds final references to each view the
 * layout exposes by id, an included title-layout binding, and a bindable
 * CreateMeetingActivityViewModel slot. A concrete subclass locates the views, passes them up
 * through the constructor, and implements setViewModel and the dirty-flag logic. Callers get an
 * instance from the inflate overloads, which inflate R.layout.activity_create_meeting, or from
 * bind, which attaches to a view already inflated from that layout. Both routes go through
 * ViewDataBinding, which picks the concrete class registered for the layout.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.CreateMeetingActivityViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCreateMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etMeetingName;

  @NonNull
  public final EditText etMeetingPsw;

  @NonNull
  public final ImageView ivClearMeetingName;

  /**
   * This is the binding of the included title layout, not a View. Its views are reached through
   * its own fields or through getRoot().
   */
  @NonNull
  public final LayoutSelectTitleBinding layoutTitle;

  @NonNull
  public final Switch sAllMute;

  @NonNull
  public final Switch sImmediately;

  @NonNull
  public final Switch sMeetingPsw;

  @NonNull
  public final Switch sMemoToRemind;

  @NonNull
  public final SwipeRecyclerView srvMembers;

  @NonNull
  public final TextView tvAllMute;

  @NonNull
  public final TextView tvCreateMeeting;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvImmediately;

  @NonNull
  public final TextView tvMeetingMembers;

  @NonNull
  public final TextView tvMeetingMembersValue;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingPsw;

  @NonNull
  public final TextView tvMemoToRemind;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final View vAllMute;

  @NonNull
  public final View vImmediately;

  @NonNull
  public final View vImmediatelyOther;

  @NonNull
  public final View vMeetingMembers;

  @NonNull
  public final View vMeetingName;

  @NonNull
  public final View vMeetingPsw;

  @NonNull
  public final View vMeetingPswOther;

  @NonNull
  public final View vMembers;

  @NonNull
  public final View vStartTime;

  @Bindable
  protected CreateMeetingActivityViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass, in this parameter order. _localFieldCount
   * tells the base class how many observable slots to track; the subclass passes 1, for the title
   * binding.
   */
  protected ActivityCreateMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, EditText etMeetingName, EditText etMeetingPsw,
      ImageView ivClearMeetingName, LayoutSelectTitleBinding layoutTitle, Switch sAllMute,
      Switch sImmediately, Switch sMeetingPsw, Switch sMemoToRemind, SwipeRecyclerView srvMembers,
      TextView tvAllMute, TextView tvCreateMeeting, TextView tvEndTime, TextView tvEndTimeValue,
      TextView tvImmediately, TextView tvMeetingMembers, TextView tvMeetingMembersValue,
      TextView tvMeetingName, TextView tvMeetingPsw, TextView tvMemoToRemind,
      TextView tvStartTime, TextView tvStartTimeValue, View vAllMute, View vImmediately,
      View vImmediatelyOther, View vMeetingMembers, View vMeetingName, View vMeetingPsw,
      View vMeetingPswOther, View vMembers, View vStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etMeetingName = etMeetingName;
    this.etMeetingPsw = etMeetingPsw;
    this.ivClearMeetingName = ivClearMeetingName;
    this.layoutTitle = layoutTitle;
    this.sAllMute = sAllMute;
    this.sImmediately = sImmediately;
    this.sMeetingPsw = sMeetingPsw;
    this.sMemoToRemind = sMemoToRemind;
    this.srvMembers = srvMembers;
    this.tvAllMute = tvAllMute;
    this.tvCreateMeeting = tvCreateMeeting;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvImmediately = tvImmediately;
    this.tvMeetingMembers = tvMeetingMembers;
    this.tvMeetingMembersValue = tvMeetingMembersValue;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingPsw = tvMeetingPsw;
    this.tvMemoToRemind = tvMemoToRemind;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.vAllMute = vAllMute;
    this.vImmediately = vImmediately;
    this.vImmediatelyOther = vImmediatelyOther;
    this.vMeetingMembers = vMeetingMembers;
    this.vMeetingName = vMeetingName;
    this.vMeetingPsw = vMeetingPsw;
    this.vMeetingPswOther = vMeetingPswOther;
    this.vMembers = vMembers;
    this.vStartTime = vStartTime;
  }

  /**
   * The subclass implementation also marks the view-model-dependent bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CreateMeetingActivityViewModel viewModel);

  @Nullable
  public CreateMeetingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters, and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_meeting and returns its binding; component may be null.
    return ViewDataBinding.<ActivityCreateMeetingBinding>inflateInternal(inflater, R.layout.activity_create_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMeetingBinding>inflateInternal(inflater, R.layout.activity_create_meeting, null, false, component);
  }

  public static ActivityCreateMeetingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_create_meeting.
    return (ActivityCreateMeetingBinding)bind(component, view, R.layout.activity_create_meeting);
  }
}
