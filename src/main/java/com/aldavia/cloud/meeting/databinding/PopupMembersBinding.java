/*
 * Holds the three id-bearing views of the popup_members layout (rlMembers, rvMembers and
 * tvSumMembers) and offers static inflate and bind factories. The factories pass that layout id to
 * ViewDataBinding and cast the result to this type. No variables are declared, so callers fill the
 * list and count views directly through the public fields.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;

public abstract class PopupMembersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvSumMembers;

  /**
   * The concrete binding passes 0 for _localFieldCount, and the three views stay fixed for the
   * binding's life.
   */
  protected PopupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMembers, RecyclerView rvMembers, TextView tvSumMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMembers = rlMembers;
    this.rvMembers = rvMembers;
    this.tvSumMembers = tvSumMembers;
  }

  @NonNull
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMembersBinding>inflateInternal(inflater, R.layout.popup_members, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller must add the returned root
    // to a container.
    return ViewDataBinding.<PopupMembersBinding>inflateInternal(inflater, R.layout.popup_members, null, false, component);
  }

  public static PopupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from popup_members for the cast to hold.
    return (PopupMembersBinding)bind(component, view, R.layout.popup_members);
  }
}
