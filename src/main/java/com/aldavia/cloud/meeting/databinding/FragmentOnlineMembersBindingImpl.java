/*
 * Implements the online members binding with six slots. Slot 0 is the root LinearLayout, 1 the
 * member list, 2 the search results list, and 3 to 5 the search field, clear icon and check-all
 * box. Its one variable, isSearching, decides which list is visible. Dirty bit 0x1 marks a new
 * isSearching value and 0x2 a full invalidation. executeBindings takes and clears them under the
 * lock and sets the two lists' visibility when either bit is set.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class FragmentOnlineMembersBindingImpl extends FragmentOnlineMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The three views without expressions are located by id; the two
        // lists are found through their binding tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivClear, 4);
        sViewsWithIds.put(R.id.cbCheckAll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOnlineMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: isSearching is a plain Boolean rather than an observable, so changes
        // reach this binding only through setIsSearching.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMembers.setTag(null);
        this.rvSearchMembers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit. The field starts at -1, so a rebind is already
            // pending before this first call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isSearching is accepted; any other id returns false. A value that is not a
        // Boolean fails the cast.
        if (BR.isSearching == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSearching(@Nullable java.lang.Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            // Marks the flag dirty, tells listeners of the @Bindable property, then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSearching);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSearching = false;

        // Either bit, a new value or a full invalidation, re-reads the flag. For example,
        // setIsSearching(true) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the flag is
        // read as true.
        if ((dirtyFlags & 0x3L) != 0) {
            // isSearching ? the search results : the member lists
            isSearching = ViewDataBinding.safeUnbox(mIsSearching);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With true, rvMembers is GONE and rvSearchMembers VISIBLE. With false or null, the
            // member list shows and the results are hidden.
            this.rvMembers.setVisibility(isSearching ? android.view.View.GONE : android.view.View.VISIBLE);
            this.rvSearchMembers.setVisibility(isSearching ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
