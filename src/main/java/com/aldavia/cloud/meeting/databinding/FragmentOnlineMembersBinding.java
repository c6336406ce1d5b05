/*
 * Declares handles for the online members layout and a slot for an isSearching flag, together with
 * static inflate and bind factories. The views are a check-all box, a search field, a clear icon
 * and two RecyclerViews. The subclass supplies the views in constructor order and implements
 * setIsSearching to store the flag and schedule a rebind. getIsSearching returns the stored
 * Boolean, which may be null.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for fragment_online_members: the online members to pick from, with a search box whose results replace the list while it holds text.
 */
public abstract class FragmentOnlineMembersBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final RecyclerView rvSearchMembers;

    /**
     * A boxed Boolean, so it can be null. The subclass's executeBindings treats null as false.
     */
    @Bindable
    protected Boolean mIsSearching;

    /**
     * Views are passed positionally. Swapping rvMembers and rvSearchMembers still compiles but
     * crosses the two lists, so each would be shown when the other should be.
     */
    protected FragmentOnlineMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbCheckAll,
            EditText etSearch,
            ImageView ivClear,
            RecyclerView rvMembers,
            RecyclerView rvSearchMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAll = cbCheckAll;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvMembers = rvMembers;
        this.rvSearchMembers = rvSearchMembers;
    }

    /**
     * Implementations must store the value in mIsSearching so getIsSearching returns it.
     */
    public abstract void setIsSearching(@Nullable Boolean isSearching);

    @Nullable
    public Boolean getIsSearching() {
        return mIsSearching;
    }

    @NonNull
    public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_online_members under the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentOnlineMembersBinding>inflateInternal(inflater, R.layout.fragment_online_members, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller adds the
        // root itself.
        return ViewDataBinding.<FragmentOnlineMembersBinding>inflateInternal(inflater, R.layout.fragment_online_members, null, false, component);
    }

    @NonNull
    public static FragmentOnlineMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from
        // fragment_online_members. The cast relies on the view coming from that layout.
        return (FragmentOnlineMembersBinding)bind(component, view, R.layout.fragment_online_members);
    }
}
