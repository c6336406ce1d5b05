/*
 * Keeps the seven organisation-screen views that other code handles directly and the two Boolean
 * variables that decide which lists and divider are visible, and offers static factories that
 * inflate or wrap the layout. The factories without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which call ViewDataBinding. The setters are
 * abstract, so the object these factories return is the subclass: it records each change and
 * schedules a rebind instead of touching views at once.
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
 * Binding for fragment_organization: the path, the groups and the members of the current department, with a search box whose results replace the lists while it holds text.
 */
public abstract class FragmentOrganizationBinding extends ViewDataBinding {
    /**
     * No binding expression drives this view; the subclass only hands it over, and the same holds
     * for etSearch, ivClear and rvTop.
     */
    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    /**
     * Shown while isSearching is false or null and GONE while it is true, in step with rvMembers.
     */
    @NonNull
    public final RecyclerView rvGroups;

    @NonNull
    public final RecyclerView rvMembers;

    /**
     * Visible only while isSearching is true, the opposite state to rvGroups and rvMembers.
     */
    @NonNull
    public final RecyclerView rvSearchMembers;

    @NonNull
    public final RecyclerView rvTop;

    /**
     * Null until the first setGroupAndMemberAllExist call; a null value binds as false, so the
     * divider stays hidden.
     */
    @Bindable
    protected Boolean mGroupAndMemberAllExist;

    /**
     * Null until the first setIsSearching call; null binds as false, so the group and member lists
     * show and the search list is hidden.
     */
    @Bindable
    protected Boolean mIsSearching;

    /**
     * The subclass passes views it has already found in the inflated tree; _localFieldCount is the
     * number of observable fields watched, zero for this layout.
     */
    protected FragmentOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbCheckAll,
            EditText etSearch,
            ImageView ivClear,
            RecyclerView rvGroups,
            RecyclerView rvMembers,
            RecyclerView rvSearchMembers,
            RecyclerView rvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAll = cbCheckAll;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvGroups = rvGroups;
        this.rvMembers = rvMembers;
        this.rvSearchMembers = rvSearchMembers;
        this.rvTop = rvTop;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so visibility changes
     * on the next binding pass, not during this call.
     */
    public abstract void setGroupAndMemberAllExist(@Nullable Boolean groupAndMemberAllExist);

    @Nullable
    public Boolean getGroupAndMemberAllExist() {
        return mGroupAndMemberAllExist;
    }

    public abstract void setIsSearching(@Nullable Boolean isSearching);

    @Nullable
    public Boolean getIsSearching() {
        return mIsSearching;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrganizationBinding>inflateInternal(inflater, R.layout.fragment_organization, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until something adds
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrganizationBinding>inflateInternal(inflater, R.layout.fragment_organization, null, false, component);
    }

    @NonNull
    public static FragmentOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrganizationBinding)bind(component, view, R.layout.fragment_organization);
    }
}
