/*
 * Holds the six views of the block shown above the friend list as public final fields and offers
 * static factories that inflate item_address_head or wrap an inflated view. No variables are
 * declared, so text such as the friend-request count and any listeners are set through these
 * fields directly. The overloads without a component argument use DataBindingUtil's default
 * component and pass it on to the deprecated overloads, which call ViewDataBinding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_address_head: the search, add friend, friend request and organisation entries above the friend list.
 */
public abstract class ItemAddressHeadBinding extends ViewDataBinding {
    /**
     * This is a TextView, not a container, as are layoutOrganization and layoutSearch;
     * layoutFriendrequest alone is a LinearLayout.
     */
    @NonNull
    public final TextView layoutAddfriend;

    @NonNull
    public final LinearLayout layoutFriendrequest;

    @NonNull
    public final TextView layoutOrganization;

    @NonNull
    public final TextView layoutSearch;

    /**
     * Holds the count shown inside the friend-request entry.
     */
    @NonNull
    public final TextView tvQueryFriendApplyCount;

    @NonNull
    public final View vvDevider;

    /**
     * The root LinearLayout is not among these parameters; the subclass keeps it in a private
     * field.
     */
    protected ItemAddressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView layoutAddfriend,
            LinearLayout layoutFriendrequest,
            TextView layoutOrganization,
            TextView layoutSearch,
            TextView tvQueryFriendApplyCount,
            View vvDevider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddfriend = layoutAddfriend;
        this.layoutFriendrequest = layoutFriendrequest;
        this.layoutOrganization = layoutOrganization;
        this.layoutSearch = layoutSearch;
        this.tvQueryFriendApplyCount = tvQueryFriendApplyCount;
        this.vvDevider = vvDevider;
    }

    /**
     * With attachToRoot true the header is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressHeadBinding>inflateInternal(inflater, R.layout.item_address_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the header's root has no layout parameters until a container
     * adds it.
     */
    @NonNull
    public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressHeadBinding>inflateInternal(inflater, R.layout.item_address_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_address_head.
     */
    @NonNull
    public static ItemAddressHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressHeadBinding)bind(component, view, R.layout.item_address_head);
    }
}
