/*
 * Declares the views and the view-model variable of the verification-code login layout, along with
 * static entry points that inflate R.layout.activity_login_vcode or bind an existing view. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * Object-taking counterpart, which calls into ViewDataBinding. Subclasses must supply setViewModel
 * and the code that pushes view-model values into these views.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LoginViewModle;

public abstract class ActivityLoginVcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputVerificationCode;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivBtLogin;

  @NonNull
  public final ImageView ivDelEtUserPhone;

  @NonNull
  public final ProgressBar ivLoginLoading;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Holds the bound view model. It is null until a subclass's setViewModel stores one, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModle mViewModel;

  /**
   * _localFieldCount is how many observed slots the subclass tracks. Each view reference is stored
   * exactly as passed in.
   */
  protected ActivityLoginVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputVerificationCode, EditText etUserPhone, ImageView ivBtLogin,
      ImageView ivDelEtUserPhone, ProgressBar ivLoginLoading, ImageView ivLoginLogo,
      ImageView ivSetting, TextView tvChangeMode, TextView tvGetVerificationCode,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputVerificationCode = etInputVerificationCode;
    this.etUserPhone = etUserPhone;
    this.ivBtLogin = ivBtLogin;
    this.ivDelEtUserPhone = ivDelEtUserPhone;
    this.ivLoginLoading = ivLoginLoading;
    this.ivLoginLogo = ivLoginLogo;
    this.ivSetting = ivSetting;
    this.tvChangeMode = tvChangeMode;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModle ViewModel);

  @Nullable
  public LoginViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached. Without a parent, the root element's
    // layout parameters from the XML are not applied.
    return (ActivityLoginVcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_vcode, null, false, component);
  }

  @NonNull
  public static ActivityLoginVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters. attachToRoot decides whether the inflated
    // view is also added to it.
    return (ActivityLoginVcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_vcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginVcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_vcode.
    return (ActivityLoginVcodeBinding)bind(component, view, R.layout.activity_login_vcode);
  }
}
