/*
 * Holds the four views of a friend row as public final fields and offers static factories that
 * inflate item_address_friend or wrap a view already inflated from it. The binding declares no
 * variables, so the row's icon and name are set through these fields rather than by binding
 * expressions. The overloads without a component use DataBindingUtil's default component and pass
 * it to the deprecated ones, which call ViewDataBinding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for item_address_friend: a friend, member or device row with its icon and name.
 */
public abstract class ItemAddressFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFriendHead;

    @NonNull
    public final LinearLayout layoutItemFriend;

    @NonNull
    public final TextView tvFriendName;

    @NonNull
    public final View vvFriendDevider;

    /**
     * Receives the views the subclass found while mapping the layout; layoutItemFriend is also the
     * layout's root view.
     */
    protected ItemAddressFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFriendHead,
            LinearLayout layoutItemFriend,
            TextView tvFriendName,
            View vvFriendDevider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFriendHead = ivFriendHead;
        this.layoutItemFriend = layoutItemFriend;
        this.tvFriendName = tvFriendName;
        this.vvFriendDevider = vvFriendDevider;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters, which is how a list item is normally inflated.
     */
    @NonNull
    public static ItemAddressFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressFriendBinding>inflateInternal(inflater, R.layout.item_address_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's root has no layout parameters until a container adds
     * it.
     */
    @NonNull
    public static ItemAddressFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressFriendBinding>inflateInternal(inflater, R.layout.item_address_friend, null, false, component);
    }

    /**
     * Wraps a row view already inflated from item_address_friend.
     */
    @NonNull
    public static ItemAddressFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressFriendBinding)bind(component, view, R.layout.item_address_friend);
    }
}
