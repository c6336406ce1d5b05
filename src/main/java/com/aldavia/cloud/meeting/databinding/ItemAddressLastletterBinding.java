/*
 * Holds the single TextView of the letter heading and offers static factories that inflate
 * item_address_lastletter or wrap an inflated view. No variables are declared, so the letter is
 * set through itemLastletter directly. The overloads without a component use DataBindingUtil's
 * default component and pass it to the deprecated ones.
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
 * Binding for item_address_lastletter: the letter heading of a group of friends.
 */
public abstract class ItemAddressLastletterBinding extends ViewDataBinding {
    /**
     * Both the only view and the layout's root, which the subclass maps to slot 0.
     */
    @NonNull
    public final TextView itemLastletter;

    /**
     * Receives the single root TextView found by the subclass.
     */
    protected ItemAddressLastletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemLastletter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLastletter = itemLastletter;
    }

    /**
     * With attachToRoot true the heading is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ItemAddressLastletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressLastletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressLastletterBinding>inflateInternal(inflater, R.layout.item_address_lastletter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the heading has no layout parameters until a container adds it.
     */
    @NonNull
    public static ItemAddressLastletterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressLastletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressLastletterBinding>inflateInternal(inflater, R.layout.item_address_lastletter, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_address_lastletter.
     */
    @NonNull
    public static ItemAddressLastletterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressLastletterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressLastletterBinding)bind(component, view, R.layout.item_address_lastletter);
    }
}
