/*
 * Gives typed access to the single TextView of the item_organ_top layout and the static ways to
 * obtain it. Callers can inflate the layout fresh, with or without a parent, or wrap a view
 * already inflated from it. Every path ends in ViewDataBinding with R.layout.item_organ_top, and
 * the layout id tells ViewDataBinding which binding to build.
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
 * Binding for item_organ_top: one step of the department path.
 */
public abstract class ItemOrganTopBinding extends ViewDataBinding {
    /**
     * The TextView the constructor receives; in ItemOrganTopBindingImpl it is the layout's root
     * view itself, taken from bindings[0].
     */
    @NonNull
    public final TextView tvOragn;

    protected ItemOrganTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOragn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOragn = tvOragn;
    }

    /**
     * Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot true
     * also adds the inflated view to root, while false uses root only for layout params.
     */
    @NonNull
    public static ItemOrganTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganTopBinding>inflateInternal(inflater, R.layout.item_organ_top, root, attachToRoot, component);
    }

    /**
     * With no parent, inflation passes null and false, so the root's layout_ attributes have no
     * parent to resolve against.
     */
    @NonNull
    public static ItemOrganTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganTopBinding>inflateInternal(inflater, R.layout.item_organ_top, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_organ_top instead of inflating a new one.
     */
    @NonNull
    public static ItemOrganTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrganTopBinding)bind(component, view, R.layout.item_organ_top);
    }
}
