/*
 * Declares the binding for the fragment_monitor layout. It holds three RecyclerViews, a TabLayout
 * and the included title binding as final fields, along with the MonitorViewModel variable. The
 * static inflate and bind methods all pass R.layout.fragment_monitor to ViewDataBinding, and
 * subclasses supply the views and setViewModel.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.MonitorViewModel;

public abstract class FragmentMonitorBinding extends ViewDataBinding {

    @Bindable
    protected MonitorViewModel mViewModel;
    @NonNull
    public final RecyclerView allRv;
    @NonNull
    public final RecyclerView onlineRv;
    @NonNull
    public final TabLayout tl;
    @NonNull
    public final RecyclerView topAllRv;
    /**
     * The binding of an included title layout, exposed so its own views can be reached.
     */
    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;


    /**
     * Subclasses pass the views in this exact order. _localFieldCount is handed to the superclass
     * unchanged.
     */
    protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.recyclerview.widget.RecyclerView allRv, androidx.recyclerview.widget.RecyclerView onlineRv, com.google.android.material.tabs.TabLayout tl, androidx.recyclerview.widget.RecyclerView topAllRv, LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRv = allRv;
        this.onlineRv = onlineRv;
        this.tl = tl;
        this.topAllRv = topAllRv;
        this.viewCommonHead = viewCommonHead;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MonitorViewModel viewModel);

    @Nullable
    public MonitorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. The overloads
     * taking one are deprecated.
     */
    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches.
        return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, component);
    }
    @NonNull
    public static FragmentMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is found for the view and this layout id.
        return (FragmentMonitorBinding)bind(component, view, R.layout.fragment_monitor);
    }
}
