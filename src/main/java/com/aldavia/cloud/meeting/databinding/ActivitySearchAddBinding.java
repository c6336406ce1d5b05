/*
 * Declares the view fields and inflate/bind entry points for the search-and-add screen laid out by
 * activity_search_add, with an AddressBookViewModel as its one bindable variable. The constructor
 * only stores views already found by a subclass, and concrete subclasses implement setViewModel to
 * keep mViewModel and the views in step. The inflate overloads either pass the default binding
 * component or take one explicitly, and all of them end in inflateInternal with the same layout
 * id. bind wraps a view that has already been inflated.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * All view fields are final and set once by the constructor, so a binding instance always refers
 * to the same view objects.
 */
public abstract class ActivitySearchAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFriendAdd;

  @NonNull
  public final ImageView ivFriendHead;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ConstraintLayout layoutItemFriend;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final SwipeRecyclerView swipeRv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * A nested binding for the included common title layout rather than a plain view, so it keeps
   * its own variables.
   */
  @NonNull
  public final LayoutCommonTitleBinding viewCommonHead;

  /**
   * Read through getViewModel; it is written only by the subclass that implements setViewModel.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views are passed in already found, in the order the subclass looks them up.
   */
  protected ActivitySearchAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, Group groupEmpty, Group groupSearch, Guideline guideline,
      ImageView ivEmpty, ImageView ivFriendAdd, ImageView ivFriendHead, ImageView ivSearchDelete,
      ConstraintLayout layoutItemFriend, RecyclerView searchRv, SwipeRecyclerView swipeRv,
      TextView tvEmpty, TextView tvFriendName, TextView tvFriendPhone, TextView tvSearchCancel,
      FrameLayout viewBg, LayoutCommonTitleBinding viewCommonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.groupSearch = groupSearch;
    this.guideline = guideline;
    this.ivEmpty = ivEmpty;
    this.ivFriendAdd = ivFriendAdd;
    this.ivFriendHead = ivFriendHead;
    this.ivSearchDelete = ivSearchDelete;
    this.layoutItemFriend = layoutItemFriend;
    this.searchRv = searchRv;
    this.swipeRv = swipeRv;
    this.tvEmpty = tvEmpty;
    this.tvFriendName = tvFriendName;
    this.tvFriendPhone = tvFriendPhone;
    this.tvSearchCancel = tvSearchCancel;
    this.viewBg = viewBg;
    this.viewCommonHead = viewCommonHead;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; a null value is
   * allowed.
   */
  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is usually the right choice for normal callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_add and returns its binding. When attachToRoot is true the layout
    // is added to root, and root may be null.
    return ViewDataBinding.<ActivitySearchAddBinding>inflateInternal(inflater, R.layout.activity_search_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAddBinding>inflateInternal(inflater, R.layout.activity_search_add, null, false, component);
  }

  public static ActivitySearchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view using the activity_search_add layout id
    // and casts the result to this type.
    return (ActivitySearchAddBinding)bind(component, view, R.layout.activity_search_add);
  }
}
