/*
 * Declares the views and view model of the activity_login_pwd layout: account and password fields,
 * remember-password and auto-login checkboxes, login button and progress bar, settings and
 * mode-switch controls, and a LoginViewModle. The view references are final and set once by the
 * constructor. The static inflate and bind overloads all route through ViewDataBinding with this
 * layout id. A concrete subclass supplies setViewModel and the binding pass.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LoginViewModle;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAutoLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberPwd;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etUserAccount;

  @NonNull
  public final ImageView ivBtLogin;

  @NonNull
  public final ImageView ivDelUserAccount;

  @NonNull
  public final ProgressBar ivLoginLoading;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected LoginViewModle mViewModel;

  /**
   * Receives every view already looked up and cast by the subclass; the argument order must match
   * the subclass's super call.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAutoLogin, AppCompatCheckBox cbRememberPwd, EditText etLoginPassword,
      EditText etUserAccount, ImageView ivBtLogin, ImageView ivDelUserAccount,
      ProgressBar ivLoginLoading, ImageView ivLoginLogo, ImageView ivLoginPassword,
      ImageView ivSetting, TextView tvChangeMode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLogin = cbAutoLogin;
    this.cbRememberPwd = cbRememberPwd;
    this.etLoginPassword = etLoginPassword;
    this.etUserAccount = etUserAccount;
    this.ivBtLogin = ivBtLogin;
    this.ivDelUserAccount = ivDelUserAccount;
    this.ivLoginLoading = ivLoginLoading;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginPassword = ivLoginPassword;
    this.ivSetting = ivSetting;
    this.tvChangeMode = tvChangeMode;
    this.tvLogin = tvLogin;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModle viewModel);

  @Nullable
  public LoginViewModle getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_pwd under root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view tree is not attached to any parent.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view tree inflated from activity_login_pwd.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
