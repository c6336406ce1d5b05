/*
 * Wraps the item_organization_group_top layout, whose one exposed view is the TextView tvTitle,
 * and provides the static ways to obtain the binding. Inflating fresh, with or without a parent,
 * or binding an existing view all end in ViewDataBinding with
 * R.layout.item_organization_group_top. The overloads without a component fill in
 * DataBindingUtil's default. The resulting binding keeps tvTitle for callers to set text on.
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
 * Binding for item_organization_group_top: one step of the department path.
 */
public abstract class ItemOrganizationGroupTopBinding extends ViewDataBinding {
    /**
     * In ItemOrganizationGroupTopBindingImpl this is the root view itself, taken from bindings[0].
     */
    @NonNull
    public final TextView tvTitle;

    protected ItemOrganizationGroupTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Passing the parent lets the root's layout params be built for it; attachToRoot true also
     * adds the view to that parent.
     */
    @NonNull
    public static ItemOrganizationGroupTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationGroupTopBinding>inflateInternal(inflater, R.layout.item_organization_group_top, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and false, so no parent's layout params apply to the root.
     */
    @NonNull
    public static ItemOrganizationGroupTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationGroupTopBinding>inflateInternal(inflater, R.layout.item_organization_group_top, null, false, component);
    }

    /**
     * Binds a view already inflated from item_organization_group_top; the layout id tells
     * ViewDataBinding which binding to create.
     */
    @NonNull
    public static ItemOrganizationGroupTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrganizationGroupTopBinding)bind(component, view, R.layout.item_organization_group_top);
    }
}
