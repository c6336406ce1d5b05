/*
 * Holds typed references to the change-password layout's views and its ServiceSettingsViewModel
 * variable, and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.activity_change_pwd, using the default component when none is
 * given. bind(View) wraps an already inflated view of that layout. The view fields are final and
 * set once in the constructor; setViewModel is abstract and must be supplied by a subclass.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel;

/**
 * All view fields are marked non-null and are set only by the constructor, so they cannot be
 * swapped after binding.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etInputVerificationCode;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordNewConfirm;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final TextView etUserAccount;

  /**
   * A ConstraintLayout Group shows or hides all the views it references at once.
   */
  @NonNull
  public final Group groupModeCode;

  @NonNull
  public final Group groupModeOldpwd;

  @NonNull
  public final ImageView ivPasswordNew;

  @NonNull
  public final ImageView ivPasswordNewConfirm;

  @NonNull
  public final ImageView ivPasswordOld;

  @NonNull
  public final TextView tvChangeModeMsg;

  @NonNull
  public final TextView tvChangeModePwd;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * Binding of the included common title layout, reached through this field rather than through
   * separate views.
   */
  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  @Bindable
  protected ServiceSettingsViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the slots used for observing fields.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ConstraintLayout cl, EditText etInputVerificationCode, EditText etPasswordNew,
      EditText etPasswordNewConfirm, EditText etPasswordOld, TextView etUserAccount,
      Group groupModeCode, Group groupModeOldpwd, ImageView ivPasswordNew,
      ImageView ivPasswordNewConfirm, ImageView ivPasswordOld, TextView tvChangeModeMsg,
      TextView tvChangeModePwd, TextView tvGetVerificationCode,
      LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cl = cl;
    this.etInputVerificationCode = etInputVerificationCode;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordNewConfirm = etPasswordNewConfirm;
    this.etPasswordOld = etPasswordOld;
    this.etUserAccount = etUserAccount;
    this.groupModeCode = groupModeCode;
    this.groupModeOldpwd = groupModeOldpwd;
    this.ivPasswordNew = ivPasswordNew;
    this.ivPasswordNewConfirm = ivPasswordNewConfirm;
    this.ivPasswordOld = ivPasswordOld;
    this.tvChangeModeMsg = tvChangeModeMsg;
    this.tvChangeModePwd = tvChangeModePwd;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.viewCommonHead = viewCommonHead;
  }

  /**
   * Subclasses store the model and schedule a rebind; this class only provides the getter.
   */
  public abstract void setViewModel(@Nullable ServiceSettingsViewModel viewModel);

  @Nullable
  public ServiceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_change_pwd; it goes through the default
   * component.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type for the activity_change_pwd
    // layout id.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}
