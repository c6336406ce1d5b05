/*
 * Declares typed handles for the organisation screen's views, a slot for an AddressBookViewModel,
 * and static factories that either inflate activity_organization or wrap a view already inflated
 * from it. A concrete subclass receives every view through the constructor and implements
 * setViewModel. Callers inflate or bind through these factories, then set the view model so the
 * subclass can decide which lists are visible.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_organization: the organisation tree (all) or the online members, chosen by the view model's isAllMode.
 */
public abstract class ActivityOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView onlineRv;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final RecyclerView topMemberRv;

    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;

    /**
     * Read by the subclass while binding. It stays null until setViewModel is called, and
     * getViewModel returns it exactly as stored.
     */
    @Bindable
    protected AddressBookViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the subclass will
     * register. Each view argument is stored once in a final field.
     */
    protected ActivityOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView onlineRv,
            RecyclerView rvMember,
            TabLayout tl,
            RecyclerView topMemberRv,
            LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineRv = onlineRv;
        this.rvMember = rvMember;
        this.tl = tl;
        this.topMemberRv = topMemberRv;
        this.viewCommonHead = viewCommonHead;
    }

    public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

    @Nullable
    public AddressBookViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The variants without a component pass the default binding component, so callers usually need
     * only the inflater. When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, null, false, component);
    }

    /**
     * Wraps a view that already holds the activity_organization layout. The cast holds only for a
     * view inflated from that layout.
     */
    @NonNull
    public static ActivityOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrganizationBinding)bind(component, view, R.layout.activity_organization);
    }
}
