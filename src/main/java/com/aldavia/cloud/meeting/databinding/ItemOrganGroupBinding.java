/*
 * Declares the binding type for item_organ_group. It exposes one text view and two plain View
 * dividers, named vvFriendDevider and vvGroupDevider. The layout has no variables, so the class
 * holds only these references and static factories. The factories inflate or bind
 * R.layout.item_organ_group, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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
 * Binding for item_organ_group: a department or device group with its online and total counts.
 */
public abstract class ItemOrganGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * A plain View, not a TextView. Showing or hiding it is left to code that holds this binding.
     */
    @NonNull
    public final View vvFriendDevider;

    @NonNull
    public final View vvGroupDevider;

    /**
     * The subclass passes the three views in this order: name, then vvFriendDevider, then
     * vvGroupDevider.
     */
    protected ItemOrganGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            View vvFriendDevider,
            View vvGroupDevider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.vvFriendDevider = vvFriendDevider;
        this.vvGroupDevider = vvGroupDevider;
    }

    @NonNull
    public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. False uses root only for layout parameters.
        return ViewDataBinding.<ItemOrganGroupBinding>inflateInternal(inflater, R.layout.item_organ_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<ItemOrganGroupBinding>inflateInternal(inflater, R.layout.item_organ_group, null, false, component);
    }

    @NonNull
    public static ItemOrganGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrganGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be inflated from item_organ_group so the result can be cast to this
        // type.
        return (ItemOrganGroupBinding)bind(component, view, R.layout.item_organ_group);
    }
}
