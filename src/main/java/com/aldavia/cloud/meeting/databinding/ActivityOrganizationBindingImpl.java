/*
 * Binds an AddressBookViewModel to the organisation screen. An isAllMode LiveData switches between
 * the two organisation lists and the online list, and plain title, back and search values feed the
 * included common title binding. Setters, LiveData callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. The bits are 0x1 for isAllMode, 0x2 for
 * the title binding, 0x4 for a new view model and 0x8 for full invalidation.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ActivityOrganizationBindingImpl extends ActivityOrganizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root LinearLayout, 1 to 3 are the three lists, 4
        // is the included title layout and 5 is the tab layout, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in the slot order set up
        // above. The private constructor then casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewCommonHead);
        this.topMemberRv.setTag(null);
        this.rvMember.setTag(null);
        this.onlineRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 rather than OR-ing it in drops any lower bits, since 0x8 alone already
            // falls inside both masks used in executeBindings (0xd and 0xc).
            mDirtyFlags = 0x8L;
        }
        viewCommonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so callers can tell the variable
        // was not taken. The cast fails for a non-null object of another type.
        if (BR.viewModel == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the list-visibility block and the title block. That re-reads
            // isAllMode and moves the LiveData observer onto the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllMode(fieldId);
            case 1 :
                return onChangeViewCommonHead(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllMode(int fieldId) {
        // Only a change reported for the whole object (BR._all) marks bit 0x1. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommonHead(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change that arrives
            // mid-binding sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllMode = null;
        int allVisibility = 0;
        int onlineVisibility = 0;
        boolean backVisible = false;
        boolean ivSearchVisible = false;
        java.lang.String title = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isAllMode
                viewModelIsAllMode = viewModel.isAllMode();
            }
            // Re-registering slot 0 replaces any observer on a previous view model's LiveData with
            // one on the current LiveData, or removes it when that LiveData is null.
            updateLiveDataRegistration(0, viewModelIsAllMode);
            // isAllMode ? the organisation lists : the online list
            boolean isAllMode = ViewDataBinding.safeUnbox(viewModelIsAllMode != null ? viewModelIsAllMode.getValue() : null);
            allVisibility = isAllMode ? android.view.View.VISIBLE : android.view.View.GONE;
            onlineVisibility = isAllMode ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Title, back and search visibility are plain properties, read when the view model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the defaults remain: back and search are hidden and the title
            // is null.
            if (viewModel != null) {
                backVisible = viewModel.getBackVisible();
                ivSearchVisible = viewModel.isIvSearchVisible();
                title = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: isAllMode true makes onlineRv GONE and both member lists VISIBLE; false
            // gives the reverse.
            this.onlineRv.setVisibility(onlineVisibility);
            this.rvMember.setVisibility(allVisibility);
            this.topMemberRv.setVisibility(allVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewCommonHead.setBackVisible(backVisible);
            this.viewCommonHead.setIsIvSearchVisible(ivSearchVisible);
            this.viewCommonHead.setTitle(title);
        }
        // Applies the title binding's pending values in this same pass, rather than waiting for
        // its own rebind.
        executeBindingsOn(viewCommonHead);
    }
}
