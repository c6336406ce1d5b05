/*
 * Holds the CheckBox of the item_organization_member layout and supplies the static entry points
 * that produce the binding. Callers can inflate the layout, optionally into a parent, or wrap a
 * view already inflated from it. Each path passes R.layout.item_organization_member to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one. The
 * constructor stores the CheckBox so callers can reach it without findViewById.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_organization_member: a member to select.
 */
public abstract class ItemOrganizationMemberBinding extends ViewDataBinding {
    /**
     * The one view this binding exposes; it is set once in the constructor.
     */
    @NonNull
    public final CheckBox cb;

    protected ItemOrganizationMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
    }

    /**
     * Delegates with the default component; attachToRoot true also adds the view to root.
     */
    @NonNull
    public static ItemOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationMemberBinding>inflateInternal(inflater, R.layout.item_organization_member, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ItemOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrganizationMemberBinding>inflateInternal(inflater, R.layout.item_organization_member, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_organization_member; no new inflation happens.
     */
    @NonNull
    public static ItemOrganizationMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganizationMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrganizationMemberBinding)bind(component, view, R.layout.item_organization_member);
    }
}
