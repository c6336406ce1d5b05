/*
 * Declares the view handles and bindable state for a title bar: a back icon, a search icon, a
 * title text and the root container. It also provides the entry points that create a binding for
 * it. Every inflate overload ends in inflateInternal with layout_common_title. The overloads
 * without a component fill in DataBindingUtil's default, and those without a parent pass null and
 * false. bind wraps a view that is already inflated. The three setters are abstract, so storing
 * the fields and refreshing the views is left to the subclass, while the getters just return what
 * was last stored.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final ConstraintLayout viewCommonHead;

  /**
   * Stays null until setBackVisible runs, and getBackVisible returns that null as is.
   */
  @Bindable
  protected Boolean mBackVisible;

  @Bindable
  protected Boolean mIsIvSearchVisible;

  @Bindable
  protected String mTitle;

  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonBack, ImageView ivTitleSearch, TextView tvCommonTitle,
      ConstraintLayout viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonBack = ivCommonBack;
    this.ivTitleSearch = ivTitleSearch;
    this.tvCommonTitle = tvCommonTitle;
    this.viewCommonHead = viewCommonHead;
  }

  public abstract void setBackVisible(@Nullable Boolean backVisible);

  @Nullable
  public Boolean getBackVisible() {
    return mBackVisible;
  }

  public abstract void setIsIvSearchVisible(@Nullable Boolean isIvSearchVisible);

  @Nullable
  public Boolean getIsIvSearchVisible() {
    return mIsIvSearchVisible;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new hierarchy is added to parent. With false, parent is still
    // passed but the view is left unattached.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for layout_common_title, so the cast holds only
    // for a view inflated from that layout.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
