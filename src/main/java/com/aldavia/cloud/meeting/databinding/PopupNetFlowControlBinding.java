/*
 * Declares the net flow control popup's close image and grid as typed fields, plus the static
 * factories for that layout. The inflate overloads without a component fetch the default one and
 * forward to the deprecated ones, which call inflateInternal with R.layout.popup_net_flow_control;
 * bind goes through ViewDataBinding.bind with the same layout id.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_net_flow_control: the grid of each member's sent and received rates.
 */
public abstract class PopupNetFlowControlBinding extends ViewDataBinding {
    /**
     * Both fields are non-null and set once by the constructor from the mapped views.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final GridView netFlowGv;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass watches.
     */
    protected PopupNetFlowControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            GridView netFlowGv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.netFlowGv = netFlowGv;
    }

    @NonNull
    public static PopupNetFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupNetFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding
        // returns.
        return ViewDataBinding.<PopupNetFlowControlBinding>inflateInternal(inflater, R.layout.popup_net_flow_control, root, attachToRoot, component);
    }

    @NonNull
    public static PopupNetFlowControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupNetFlowControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupNetFlowControlBinding>inflateInternal(inflater, R.layout.popup_net_flow_control, null, false, component);
    }

    @NonNull
    public static PopupNetFlowControlBinding bind(@NonNull View view) {
        // Expects view to be the root of a popup_net_flow_control layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupNetFlowControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupNetFlowControlBinding)bind(component, view, R.layout.popup_net_flow_control);
    }
}
