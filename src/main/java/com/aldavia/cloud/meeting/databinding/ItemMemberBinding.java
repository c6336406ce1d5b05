/*
 * Declares the binding type for the item_member layout. It exposes one text view, tvMember. It
 * offers inflate and bind factories that all route through the ViewDataBinding helpers with
 * R.layout.item_member. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that accept one.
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
 * Binding for item_member: a member name.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMember;

    /**
     * The subclass passes the text view it found in the inflated tree, and the number of
     * observable fields it tracks.
     */
    protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMember = tvMember;
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. False uses root, if not null, only for layout
        // parameters.
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent there are no container layout parameters for the new root.
        return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from item_member, so the result can be cast to this type.
        return (ItemMemberBinding)bind(component, view, R.layout.item_member);
    }
}
