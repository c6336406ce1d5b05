/*
 * Declares the binding type for the service settings screen: the save button, the URL and port
 * fields, the included title binding and a view model that a concrete subclass sets. The static
 * inflate and bind methods produce an instance through the data-binding library, using the default
 * component unless one is passed.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel;

public abstract class ActivityServiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etSettingsPort;

  @NonNull
  public final EditText etSettingsUrl;

  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  /**
   * Written only by subclasses through setViewModel; getViewModel may return null.
   */
  @Bindable
  protected ServiceSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityServiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etSettingsPort, EditText etSettingsUrl,
      LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etSettingsPort = etSettingsPort;
    this.etSettingsUrl = etSettingsUrl;
    this.viewCommonHead = viewCommonHead;
  }

  public abstract void setViewModel(@Nullable ServiceSettingsViewModel viewModel);

  @Nullable
  public ServiceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default component, so all inflation reaches
    // inflateInternal with R.layout.activity_service_settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_service_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached to any container.
    return ViewDataBinding.<ActivityServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_service_settings, null, false, component);
  }

  public static ActivityServiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the activity_service_settings layout.
    return (ActivityServiceSettingsBinding)bind(component, view, R.layout.activity_service_settings);
  }
}
