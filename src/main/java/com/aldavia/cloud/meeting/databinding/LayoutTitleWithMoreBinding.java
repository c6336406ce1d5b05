/*
 * Exposes the views of a title bar (a back icon, a second icon, a title text and the root
 * container) along with a single bindable title. The inflate overloads all end in inflateInternal
 * with layout_title_with_more. They supply DataBindingUtil's default component when none is
 * passed, and the short forms use a null parent with attachToParent false. bind wraps a view
 * already inflated from that layout. Only setTitle is abstract: the subclass stores the value into
 * mTitle and redraws the title, while getTitle returns whatever was stored last.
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

public abstract class LayoutTitleWithMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final ConstraintLayout viewCommonHead;

  /**
   * Null until setTitle is first called.
   */
  @Bindable
  protected String mTitle;

  protected LayoutTitleWithMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonBack, ImageView ivTitleMore, TextView tvCommonTitle,
      ConstraintLayout viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonBack = ivCommonBack;
    this.ivTitleMore = ivTitleMore;
    this.tvCommonTitle = tvCommonTitle;
    this.viewCommonHead = viewCommonHead;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * With attachToParent true the root is added to parent. With false, parent is only passed along
   * during inflation.
   */
  @NonNull
  public static LayoutTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleWithMoreBinding>inflateInternal(inflater, R.layout.layout_title_with_more, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleWithMoreBinding>inflateInternal(inflater, R.layout.layout_title_with_more, null, false, component);
  }

  /**
   * Uses the default component, so this matches calling the deprecated overload with
   * DataBindingUtil.getDefaultComponent().
   */
  public static LayoutTitleWithMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleWithMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleWithMoreBinding)bind(component, view, R.layout.layout_title_with_more);
  }
}
