/*
 * Declares the binding for a member row with an index text and a name text. It also holds a
 * bindable Boolean that marks whether the row is selected. Callers set that value through
 * setIsSelected, which subclasses implement, and read it back with getIsSelected. Static factories
 * inflate a new item_layout_member row or bind an existing one. The overloads without a component
 * forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_layout_member: a member to place in the layout, marked while selected.
 */
public abstract class ItemLayoutMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvName;

    /**
     * Stays null until setIsSelected is called. ItemLayoutMemberBindingImpl writes it there and
     * reads it during each rebind.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * The parameters are ordered tvIndex, then tvName. A subclass must keep this order so each
     * field gets the right view.
     */
    protected ItemLayoutMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIndex,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    /**
     * ItemLayoutMemberBindingImpl stores the value, sets its dirty bit, notifies BR.isSelected and
     * requests a rebind.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        // Returns the stored Boolean as is, including null. The rebind treats a null value as not
        // selected.
        return mIsSelected;
    }

    @NonNull
    public static ItemLayoutMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the row is not added
        // to it.
        return ViewDataBinding.<ItemLayoutMemberBinding>inflateInternal(inflater, R.layout.item_layout_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout parameters and stays detached.
        return ViewDataBinding.<ItemLayoutMemberBinding>inflateInternal(inflater, R.layout.item_layout_member, null, false, component);
    }

    @NonNull
    public static ItemLayoutMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding class, so view must come from item_layout_member for
        // the cast to hold.
        return (ItemLayoutMemberBinding)bind(component, view, R.layout.item_layout_member);
    }
}
