/*
 * Declares the binding for the row shown when a list is empty, exposing its single text view plus
 * static factories that inflate or bind the item_empty layout. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated ones. Those in turn call
 * ViewDataBinding with R.layout.item_empty, so every factory path builds the same binding class.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_empty: the row shown when a list is empty.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;

    /**
     * The subclass passes the text view it pulled from the mapped layout. _localFieldCount is the
     * number of observed fields handed on to ViewDataBinding.
     */
    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new row is not
        // added to it.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout parameters and left
        // detached.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from item_empty, because the layout id tells
        // the binder which binding class to build.
        return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
    }
}
