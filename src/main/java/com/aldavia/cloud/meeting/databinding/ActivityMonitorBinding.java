/*
 * Abstract data binding class for the monitor screen: it holds the layout's id-bearing views as
 * final fields and the MonitorViewModel variable, while ActivityMonitorBindingImpl finds the views
 * and does the binding work. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_monitor. Data binding picks the
 * concrete class for that layout through the mapper DataBindingUtil loads. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take one.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MonitorViewModel;
import com.yt.demo.view.RouletteView;

/**
 * Binding for activity_monitor: the monitored video fills clRoot, with the top, right and zoom controls over it.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Setting a ConstraintLayout Group's visibility changes every view it references at once;
     * gpTop does the same for the top controls.
     */
    @NonNull
    public final Group gpRight;

    @NonNull
    public final Group gpTop;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final LinearLayout llSi;

    @NonNull
    public final RouletteView rvRoulette;

    @NonNull
    public final ImageView siEnlarge;

    @NonNull
    public final ImageView siNarrow;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrgan;

    /**
     * This is the layout variable named viewModel, with id BR.viewModel; only the Impl sets it.
     */
    @Bindable
    protected MonitorViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the views are stored as
     * given, in name order.
     */
    protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            Group gpRight,
            Group gpTop,
            ImageView ivReset,
            LinearLayout llSi,
            RouletteView rvRoulette,
            ImageView siEnlarge,
            ImageView siNarrow,
            TextView tvClose,
            TextView tvName,
            TextView tvOrgan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.gpRight = gpRight;
        this.gpTop = gpTop;
        this.ivReset = ivReset;
        this.llSi = llSi;
        this.rvRoulette = rvRoulette;
        this.siEnlarge = siEnlarge;
        this.siNarrow = siNarrow;
        this.tvClose = tvClose;
        this.tvName = tvName;
        this.tvOrgan = tvOrgan;
    }

    public abstract void setViewModel(@Nullable MonitorViewModel viewModel);

    @Nullable
    public MonitorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, for which the app's
        // DataBindingComponent declares no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, null, false, component);
    }

    @NonNull
    public static ActivityMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_monitor layout for the cast to hold.
        return (ActivityMonitorBinding)bind(component, view, R.layout.activity_monitor);
    }
}
