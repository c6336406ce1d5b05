/*
 * Declares the binding type for the activity_share_download_url layout. It holds the QR image, the
 * share-option text views, the included common-title binding and a bindable
 * ShareDownloadUrlViewModel. It also provides inflate and bind factories. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload, which does the
 * inflating or binding against that layout id.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ShareDownloadUrlViewModel;

public abstract class ActivityShareDownloadUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUrlQR;

  @NonNull
  public final TextView tvCircleOfFriends;

  @NonNull
  public final TextView tvScanQrTips;

  @NonNull
  public final TextView tvShareToFriend;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  @Bindable
  protected ShareDownloadUrlViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * concrete binding tracks.
   */
  protected ActivityShareDownloadUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUrlQR, TextView tvCircleOfFriends, TextView tvScanQrTips, TextView tvShareToFriend,
      TextView tvSms, TextView tvWechat, LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrlQR = ivUrlQR;
    this.tvCircleOfFriends = tvCircleOfFriends;
    this.tvScanQrTips = tvScanQrTips;
    this.tvShareToFriend = tvShareToFriend;
    this.tvSms = tvSms;
    this.tvWechat = tvWechat;
    this.viewCommonHead = viewCommonHead;
  }

  /**
   * Left to a concrete subclass. getViewModel only returns whatever mViewModel holds, which is
   * null until something assigns it.
   */
  public abstract void setViewModel(@Nullable ShareDownloadUrlViewModel viewModel);

  @Nullable
  public ShareDownloadUrlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareDownloadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDownloadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, then binds the
    // inflated views.
    return ViewDataBinding.<ActivityShareDownloadUrlBinding>inflateInternal(inflater, R.layout.activity_share_download_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDownloadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDownloadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityShareDownloadUrlBinding>inflateInternal(inflater, R.layout.activity_share_download_url, null, false, component);
  }

  @NonNull
  public static ActivityShareDownloadUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDownloadUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this view and layout id is of this type.
    return (ActivityShareDownloadUrlBinding)bind(component, view, R.layout.activity_share_download_url);
  }
}
