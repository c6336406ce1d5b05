/*
 * Maps the inflated organisation layout into the view fields and turns the two Boolean variables
 * into view visibility. A setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears the flags under the object lock and updates only
 * the views whose bits are set. Bit 0x1 tracks groupAndMemberAllExist, 0x2 tracks isSearching and
 * 0x4 means rebind everything.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class FragmentOrganizationBindingImpl extends FragmentOrganizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression are found by ID; each value is the slot in the mapped array, so
        // etSearch lands in slot 5 and rvTop in slot 8.
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.cbCheckAll, 7);
        sViewsWithIds.put(R.id.rvTop, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root's view tree into 9 slots: slot 0 is the root, 1 to 4 are the views whose
        // visibility is bound, and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is an observable object, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.rvGroups.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMembers.setTag(null);
        this.rvSearchMembers.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the default false values: divider GONE, group
        // and member lists VISIBLE, search list GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false, so a caller setting variables by id can tell that
        // this layout lacks one.
        if (BR.groupAndMemberAllExist == variableId) {
            setGroupAndMemberAllExist((java.lang.Boolean) variable);
        }
        else if (BR.isSearching == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupAndMemberAllExist(@Nullable java.lang.Boolean GroupAndMemberAllExist) {
        this.mGroupAndMemberAllExist = GroupAndMemberAllExist;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock; a change that arrives after the read waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed; the view update itself comes
        // from the rebind below.
        notifyPropertyChanged(BR.groupAndMemberAllExist);
        super.requestRebind();
    }

    public void setIsSearching(@Nullable java.lang.Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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

        // 0x6 covers isSearching or invalidate-all. Example: after setIsSearching(true) the flags
        // are 0x2, so this block and the list block run while both 0x5 blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // isSearching ? the search results : the member lists
            isSearching = ViewDataBinding.safeUnbox(mIsSearching);
        }
        boolean groupAndMemberAllExist = false;

        // 0x5 covers groupAndMemberAllExist or invalidate-all; e.g. flags 0x1 give 0x1 & 0x5 =
        // 0x1, so only the divider is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // groupAndMemberAllExist ? the divider between groups and members : nothing
            groupAndMemberAllExist = ViewDataBinding.safeUnbox(mGroupAndMemberAllExist);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so a hidden divider takes up no space.
            this.mboundView2.setVisibility(groupAndMemberAllExist ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When true: groups and members GONE and search results VISIBLE; when false or null,
            // the reverse. Exactly one of the two sets of lists is shown.
            this.rvGroups.setVisibility(isSearching ? android.view.View.GONE : android.view.View.VISIBLE);
            this.rvMembers.setVisibility(isSearching ? android.view.View.GONE : android.view.View.VISIBLE);
            this.rvSearchMembers.setVisibility(isSearching ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
