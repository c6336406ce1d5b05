/*
 * Declares the typed view handles and the view-model slot for the address book layout, and offers
 * static factories that inflate or bind that layout. The concrete subclass finds the views by slot
 * index and passes them to the constructor, which stores each in a final field. setViewModel is
 * abstract so the subclass can mark its dirty bits and request a rebind. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the work.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.view.SideBar;
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for fragment_address_book: the friend list with its letter side bar.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView rv;

    @NonNull
    public final SideBar sidebar;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView textViewDialog;

    /**
     * This is the binding of the included title layout, not a view. Its title, back and search
     * flags are pushed in by the subclass on each rebind.
     */
    @NonNull
    public final LayoutCommonTitleBinding viewCommonHead;

    @Bindable
    protected AddressBookViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The address book
     * subclass passes 1, for the included title.
     */
    protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRecyclerView rv,
            SideBar sidebar,
            SwipeRefreshLayout srl,
            TextView textViewDialog,
            LayoutCommonTitleBinding viewCommonHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.sidebar = sidebar;
        this.srl = srl;
        this.textViewDialog = textViewDialog;
        this.viewCommonHead = viewCommonHead;
    }

    public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

    @Nullable
    public AddressBookViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_address_book under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding built for it.
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
    }

    @NonNull
    public static FragmentAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from fragment_address_book.
        // The cast relies on the view coming from that layout.
        return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
    }
}
