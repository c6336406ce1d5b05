/*
 * Holds the views of the activity_layout_members layout as typed fields, along with the bindable
 * view model. The included title appears as its own binding object. Every static inflate and bind
 * method ends in inflateInternal or bind with that layout id, and the default binding component is
 * used when none is given. The concrete subclass supplies setViewModel and the logic that moves
 * view-model values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel;

public abstract class ActivityLayoutMembersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected LayoutMembersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks by local
   * id.
   */
  protected ActivityLayoutMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomActions, RecyclerView rvMembers, TextView tvConfirm,
      TextView tvReset, LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomActions = clBottomActions;
    this.rvMembers = rvMembers;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.viewCommonHead = viewCommonHead;
  }

  public abstract void setViewModel(@Nullable LayoutMembersViewModel viewModel);

  @Nullable
  public LayoutMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLayoutMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityLayoutMembersBinding>inflateInternal(inflater, R.layout.activity_layout_members, null, false, component);
  }

  @NonNull
  public static ActivityLayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutMembersBinding>inflateInternal(inflater, R.layout.activity_layout_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_layout_members and casts the result of the base
    // bind to this type.
    return (ActivityLayoutMembersBinding)bind(component, view, R.layout.activity_layout_members);
  }
}
