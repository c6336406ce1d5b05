/*
 * Exposes a CheckBox and an ImageView from the item_organization_group layout, together with the
 * static ways to obtain them. The layout can be inflated fresh or a view already inflated from it
 * can be wrapped. The four-argument paths pass R.layout.item_organization_group to
 * ViewDataBinding, and the plain overloads only supply DataBindingUtil's default component. The
 * constructor stores both views so callers can set listeners or state on them directly.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_organization_group: a department to select, with the button that opens it.
 */
public abstract class ItemOrganizationGroupBinding extends ViewDataBinding {
    /**
     * ItemOrganizationGroupBindingImpl supplies this from bindings[1], following its id map.
     */
    @NonNull
    public final CheckBox cb;

    /**
     * A separate view from cb, supplied from bindings[2] by ItemOrganizationGroupBindingImpl.
     */
    @NonNull
    public final ImageView ivExpand;

    protected ItemOrganizationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cb,
            ImageView ivExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.ivExpand = ivExpand;
    }

    /**
     * attachToRoot true adds the inflated view to root at once; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemOrganizationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationGroupBinding>inflateInternal(inflater, R.layout.item_organization_group, root, attachToRoot, component);
    }

    /**
     * No parent is given: null and false are passed, so the root's layout params are not built for
     * any parent.
     */
    @NonNull
    public static ItemOrganizationGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationGroupBinding>inflateInternal(inflater, R.layout.item_organization_group, null, false, component);
    }

    /**
     * Reuses a view already inflated from item_organization_group instead of inflating the layout
     * again.
     */
    @NonNull
    public static ItemOrganizationGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrganizationGroupBinding)bind(component, view, R.layout.item_organization_group);
    }
}
