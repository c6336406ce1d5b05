/*
 * Declares the views of the popup_members_control layout and one nullable Boolean variable,
 * isChairman, plus the static inflate and bind factories for that layout. The factories route
 * through ViewDataBinding with R.layout.popup_members_control and cast the result. The concrete
 * binding decides how isChairman reaches the views, while this class only exposes the stored value
 * through getIsChairman. Callers set state through the abstract setter and reach the views through
 * the public fields.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;

public abstract class PopupMembersControlBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvAllMute;

  @NonNull
  public final TextView tvAllMuteRelieve;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteOfMemberUse;

  @NonNull
  public final TextView tvTakeBackSpeak;

  @NonNull
  public final View vShadow;

  /**
   * This is null until setIsChairman runs, and getIsChairman returns it as stored, null included.
   */
  @Bindable
  protected Boolean mIsChairman;

  /**
   * The parameter order is the contract with the concrete binding, which passes the views from its
   * mapped slots in exactly this order. A mismatch would assign the wrong view or fail a cast
   * there.
   */
  protected PopupMembersControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivFold, RecyclerView rvMembers, TextView tvAllMute,
      TextView tvAllMuteRelieve, TextView tvInvite, TextView tvInviteOfMemberUse,
      TextView tvTakeBackSpeak, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivFold = ivFold;
    this.rvMembers = rvMembers;
    this.tvAllMute = tvAllMute;
    this.tvAllMuteRelieve = tvAllMuteRelieve;
    this.tvInvite = tvInvite;
    this.tvInviteOfMemberUse = tvInviteOfMemberUse;
    this.tvTakeBackSpeak = tvTakeBackSpeak;
    this.vShadow = vShadow;
  }

  /**
   * Abstract so that setting the value can also mark the binding dirty and schedule a rebind.
   */
  public abstract void setIsChairman(@Nullable Boolean isChairman);

  @Nullable
  public Boolean getIsChairman() {
    return mIsChairman;
  }

  @NonNull
  public static PopupMembersControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMembersControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMembersControlBinding>inflateInternal(inflater, R.layout.popup_members_control, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMembersControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMembersControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMembersControlBinding>inflateInternal(inflater, R.layout.popup_members_control, null, false, component);
  }

  public static PopupMembersControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMembersControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the cast assumes the view came from
    // popup_members_control.
    return (PopupMembersControlBinding)bind(component, view, R.layout.popup_members_control);
  }
}
