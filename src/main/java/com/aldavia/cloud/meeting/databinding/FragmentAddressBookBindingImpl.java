/*
 * Implements the address book binding by mapping the inflated views into six slots and feeding the
 * view model's title, back-button and search-icon flags into the included title binding. Slot 0 is
 * the root LinearLayout, 1 the include, and 2 to 5 the refresh layout, list, side bar and dialog
 * text. Dirty bits are 0x1 for a change in the include, 0x2 for a new view model and 0x4 for a
 * full invalidation. executeBindings reads and clears them under the lock, pushes values only when
 * 0x2 or 0x4 is set, and then runs the include's own pending work.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The one include, layout_common_title, sits under slot 0
        // (the root) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Views that carry an id but no expression are located by id: srl in slot 2, rv in 3,
        // sidebar in 4 and textViewDialog in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.sidebar, 4);
        sViewsWithIds.put(R.id.textViewDialog, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included title binding, whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.aldavia.cloud.meeting.view.SideBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container, so its changes report back here as
        // local field 0.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit. The include keeps its own flags, so it is
            // invalidated separately on the next line.
            mDirtyFlags = 0x4L;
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
        // Work still pending in the include counts as pending here too.
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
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
            // Marks the view model dirty, tells listeners of the @Bindable property, then
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same LifecycleOwner, so anything it observes follows the same
        // lifecycle as this binding.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommonHead(fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommonHead(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel viewModel = mViewModel;
        boolean backVisible = false;
        boolean ivSearchVisible = false;
        java.lang.String title = null;

        // Title, back and search visibility are plain properties, read when the view model is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // The mask 0x6 covers a new view model (0x2) or a full invalidation (0x4); a change in
            // the include alone (0x1) skips the reads. With a null view model the include receives
            // false, false and null.
            if (viewModel != null) {
                backVisible = viewModel.getBackVisible();
                ivSearchVisible = viewModel.isIvSearchVisible();
                title = viewModel.getTitle();
            }
        }
        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so all
        // three values are pushed into the include.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewCommonHead.setBackVisible(backVisible);
            this.viewCommonHead.setIsIvSearchVisible(ivSearchVisible);
            this.viewCommonHead.setTitle(title);
        }
        // Runs the include's pending bindings now, after its variables were just set, instead of
        // leaving them for a later frame.
        executeBindingsOn(viewCommonHead);
    }
}
