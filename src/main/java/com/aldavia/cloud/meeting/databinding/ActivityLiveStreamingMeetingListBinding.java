/*
 * Declares the bound views and view model of the activity_live_streaming_meeting_list layout:
 * empty-state image and text, an included title binding, a RecyclerView, a SwipeRefreshLayout, and
 * a LiveStreamingMeetingListActivityViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout id. The concrete subclass fills the fields and implements
 * setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel;

public abstract class ActivityLiveStreamingMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  /**
   * A nested binding for the included title layout rather than a view; its own fields reach the
   * title views.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected LiveStreamingMeetingListActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already looked up and cast.
   */
  protected ActivityLiveStreamingMeetingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LayoutCommonTitleBinding layoutTitle,
      RecyclerView rv, SwipeRefreshLayout srl, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable LiveStreamingMeetingListActivityViewModel viewModel);

  @Nullable
  public LiveStreamingMeetingListActivityViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveStreamingMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_streaming_meeting_list under root, attaching only if
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityLiveStreamingMeetingListBinding>inflateInternal(inflater, R.layout.activity_live_streaming_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamingMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached.
    return ViewDataBinding.<ActivityLiveStreamingMeetingListBinding>inflateInternal(inflater, R.layout.activity_live_streaming_meeting_list, null, false, component);
  }

  @NonNull
  public static ActivityLiveStreamingMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamingMeetingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a view tree inflated from
    // activity_live_streaming_meeting_list.
    return (ActivityLiveStreamingMeetingListBinding)bind(component, view, R.layout.activity_live_streaming_meeting_list);
  }
}
