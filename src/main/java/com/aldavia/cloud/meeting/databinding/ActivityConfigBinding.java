/*
 * Holds typed references to the config screen's views and its ConfigViewModel variable, with
 * static inflate and bind helpers for R.layout.activity_config. Each inflate overload ends in
 * inflateInternal, using the default component when none is given, and bind(View) wraps a view
 * already inflated from that layout. The fields are final and set once in the constructor; a
 * subclass supplies setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.ConfigViewModel;

/**
 * Abstract, so inflate and bind return an instance of a subclass that implements setViewModel.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
  /**
   * Binding of the included select-title layout, reached through this single field.
   */
  @NonNull
  public final LayoutSelectTitleBinding layoutTitle;

  @NonNull
  public final RadioButton rb1024;

  @NonNull
  public final RadioButton rb1080;

  @NonNull
  public final RadioButton rb1536;

  @NonNull
  public final RadioButton rb2048;

  @NonNull
  public final RadioButton rb480;

  @NonNull
  public final RadioButton rb512;

  @NonNull
  public final RadioButton rb720;

  /**
   * RadioGroup keeps at most one of its child RadioButtons checked.
   */
  @NonNull
  public final RadioGroup rgBitRate;

  @NonNull
  public final RadioGroup rgResolution;

  /**
   * Platform Switch widget with an on/off state.
   */
  @NonNull
  public final Switch sSoftEncoder;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSoftEncoder;

  /**
   * Plain View references with no widget behavior of their own.
   */
  @NonNull
  public final View vResolution;

  @NonNull
  public final View vSoftEncoder;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; the rest are mapped views stored
   * once.
   */
  protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSelectTitleBinding layoutTitle, RadioButton rb1024, RadioButton rb1080,
      RadioButton rb1536, RadioButton rb2048, RadioButton rb480, RadioButton rb512,
      RadioButton rb720, RadioGroup rgBitRate, RadioGroup rgResolution, Switch sSoftEncoder,
      TextView tvBitRate, TextView tvResolution, TextView tvSoftEncoder, View vResolution,
      View vSoftEncoder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rb1024 = rb1024;
    this.rb1080 = rb1080;
    this.rb1536 = rb1536;
    this.rb2048 = rb2048;
    this.rb480 = rb480;
    this.rb512 = rb512;
    this.rb720 = rb720;
    this.rgBitRate = rgBitRate;
    this.rgResolution = rgResolution;
    this.sSoftEncoder = sSoftEncoder;
    this.tvBitRate = tvBitRate;
    this.tvResolution = tvResolution;
    this.tvSoftEncoder = tvSoftEncoder;
    this.vResolution = vResolution;
    this.vSoftEncoder = vSoftEncoder;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_config. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type for the activity_config layout
    // id.
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }
}
