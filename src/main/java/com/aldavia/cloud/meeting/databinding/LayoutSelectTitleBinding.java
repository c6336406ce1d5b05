/*
 * Holds the views of a selection title bar (cancel and confirm texts, a title text and the root
 * container) plus one bindable title string. Each inflate overload reaches inflateInternal with
 * layout_select_title. It fills in DataBindingUtil's default component when none is given, and
 * passes null and false when there is no parent. bind attaches to a view already inflated from
 * that layout. setTitle is abstract, so the subclass stores the value and updates tvCommonTitle.
 * getTitle returns the last value stored, which is null before any set.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public abstract class LayoutSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ConstraintLayout viewCommonHead;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the views in this order, pulling each from its own slot of the mapped
   * array, so the parameter order and the array indices have to stay matched.
   */
  protected LayoutSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCommonTitle, TextView tvConfirm,
      ConstraintLayout viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommonTitle = tvCommonTitle;
    this.tvConfirm = tvConfirm;
    this.viewCommonHead = viewCommonHead;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static LayoutSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent is passed along but the new hierarchy is not added to it.
    return ViewDataBinding.<LayoutSelectTitleBinding>inflateInternal(inflater, R.layout.layout_select_title, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectTitleBinding>inflateInternal(inflater, R.layout.layout_select_title, null, false, component);
  }

  public static LayoutSelectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectTitleBinding)bind(component, view, R.layout.layout_select_title);
  }
}
