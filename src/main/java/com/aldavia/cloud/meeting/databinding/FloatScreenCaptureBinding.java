/*
 * Binding for the float_screen_capture layout, exposing one ConstraintLayout named cl. Static
 * factories without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those give R.layout.float_screen_capture to ViewDataBinding for inflating
 * or binding, and a subclass constructor stores the resulting ConstraintLayout once.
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
 * Binding for float_screen_capture: the float window shown while the screen is shared.
 */
public abstract class FloatScreenCaptureBinding extends ViewDataBinding {
    /**
     * Set once by the constructor. In FloatScreenCaptureBindingImpl, it is the root of the
     * inflated layout.
     */
    @NonNull
    public final ConstraintLayout cl;

    protected FloatScreenCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
    }

    @NonNull
    public static FloatScreenCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed; then no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatScreenCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through as Object, and the layout id selects which binding class
        // ViewDataBinding builds.
        return ViewDataBinding.<FloatScreenCaptureBinding>inflateInternal(inflater, R.layout.float_screen_capture, root, attachToRoot, component);
    }

    @NonNull
    public static FloatScreenCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatScreenCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent with attachToRoot false: the caller places the returned view
        // itself.
        return ViewDataBinding.<FloatScreenCaptureBinding>inflateInternal(inflater, R.layout.float_screen_capture, null, false, component);
    }

    @NonNull
    public static FloatScreenCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatScreenCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a float_screen_capture layout, since the result is cast to this
        // type.
        return (FloatScreenCaptureBinding)bind(component, view, R.layout.float_screen_capture);
    }
}
