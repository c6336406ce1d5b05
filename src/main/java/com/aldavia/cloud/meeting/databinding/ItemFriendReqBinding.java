/*
 * Declares the binding for a friend-request row, exposing the name, phone number and agree text
 * views. It also offers static factories that inflate a new item_friend_req row or bind an
 * existing view. The shorter inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which call ViewDataBinding with the item_friend_req
 * layout id.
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
 * Binding for item_friend_req: a friend request with the agree button.
 */
public abstract class ItemFriendReqBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNum;

    /**
     * The parameters are ordered tvAgree, tvName, tvPhoneNum. A subclass must pass the views in
     * that order, or each field will hold the wrong text view.
     */
    protected ItemFriendReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAgree,
            TextView tvName,
            TextView tvPhoneNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
    }

    @NonNull
    public static ItemFriendReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component, then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemFriendReqBinding>inflateInternal(inflater, R.layout.item_friend_req, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFriendReqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout parameters and stays detached.
        return ViewDataBinding.<ItemFriendReqBinding>inflateInternal(inflater, R.layout.item_friend_req, null, false, component);
    }

    @NonNull
    public static ItemFriendReqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFriendReqBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so view must come from item_friend_req or the
        // cast fails.
        return (ItemFriendReqBinding)bind(component, view, R.layout.item_friend_req);
    }
}
