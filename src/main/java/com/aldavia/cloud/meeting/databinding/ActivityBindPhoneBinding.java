/*
 * Binding for the bind-phone layout: it exposes btSave, cl, etBindPhone, etBindVcode, tvBindVcode
 * and the included common title as final fields. It also holds a ServiceSettingsViewModel, which a
 * subclass stores through setViewModel. Every inflate and bind overload resolves
 * R.layout.activity_bind_phone through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etBindVcode;

  @NonNull
  public final TextView tvBindVcode;

  /**
   * A nested binding for the included common title, not a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  /**
   * null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected ServiceSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields ViewDataBinding tracks for this
   * layout.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ConstraintLayout cl, EditText etBindPhone, EditText etBindVcode,
      TextView tvBindVcode, LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cl = cl;
    this.etBindPhone = etBindPhone;
    this.etBindVcode = etBindVcode;
    this.tvBindVcode = tvBindVcode;
    this.viewCommonHead = viewCommonHead;
  }

  public abstract void setViewModel(@Nullable ServiceSettingsViewModel viewModel);

  @Nullable
  public ServiceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_bind_phone.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
