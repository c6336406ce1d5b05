/*
 * Binding for the float_monitor layout, whose only exposed view is the ConstraintLayout clRoot.
 * Static inflate and bind methods without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.float_monitor to ViewDataBinding, and a subclass constructor then supplies clRoot.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for float_monitor: the float window of a monitored video, shown in clRoot.
 */
public abstract class FloatMonitorBinding extends ViewDataBinding {
    /**
     * Final, set once by the constructor. In FloatMonitorBindingImpl, this is the layout's root
     * view itself.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    protected FloatMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }

    @NonNull
    public static FloatMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true and a non-null root, the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FloatMonitorBinding>inflateInternal(inflater, R.layout.float_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static FloatMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is not attached anywhere.
        return ViewDataBinding.<FloatMonitorBinding>inflateInternal(inflater, R.layout.float_monitor, null, false, component);
    }

    @NonNull
    public static FloatMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a float_monitor layout, because the result is cast to this
        // type.
        return (FloatMonitorBinding)bind(component, view, R.layout.float_monitor);
    }
}
