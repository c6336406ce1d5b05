/*
 * Holds the views of the invite-member layout, which are an included title binding, a tab strip, a
 * divider view and a view pager, along with the view model variable. The static factories inflate
 * or bind activity_invite_member through ViewDataBinding, which builds the concrete binding and
 * fills these fields through the protected constructor.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.InviteMemberActivityViewModel;

public abstract class ActivityInviteMemberBinding extends ViewDataBinding {
  /**
   * This is the binding of the included select-title layout, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutSelectTitleBinding layoutTitle;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final View vSplit;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass's setViewModel stores this field and getViewModel reads it back, returning null
   * until it is set.
   */
  @Bindable
  protected InviteMemberActivityViewModel mViewModel;

  /**
   * The constructor only assigns fields. The subclass passes a local field count of 1, which
   * reserves a single observable slot.
   */
  protected ActivityInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSelectTitleBinding layoutTitle, TabLayout tl, View vSplit, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tl = tl;
    this.vSplit = vSplit;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable InviteMemberActivityViewModel viewModel);

  @Nullable
  public InviteMemberActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, the caller adds the returned root view
   * to its parent.
   */
  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, null, false, component);
  }

  public static ActivityInviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast expects a view inflated from
    // activity_invite_member.
    return (ActivityInviteMemberBinding)bind(component, view, R.layout.activity_invite_member);
  }
}
