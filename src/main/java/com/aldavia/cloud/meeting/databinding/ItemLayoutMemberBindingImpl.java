/*
 * Binds a member row and colours its name according to the isSelected variable. setIsSelected and
 * setVariable store the value, raise a dirty bit and schedule a rebind. executeBindings then picks
 * the text colour from the flags. Two flag bits are shared under the object's lock: 0x1 for a
 * changed isSelected value and 0x2 for invalidateAll. Either bit triggers the colour update.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ItemLayoutMemberBindingImpl extends ItemLayoutMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvIndex is looked up by id, at slot 2. tvName takes slot 1 as a bound view, and the
        // root takes slot 0, giving a count of 3.
        sViewsWithIds.put(R.id.tvIndex, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLayoutMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants index then name, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName's tag is cleared like the root's, because it is a bound view found through that
        // tag rather than by id.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything". It shares the 0x3 test in executeBindings with
            // the isSelected bit 0x1.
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
        // Only BR.isSelected is recognised. Any other id returns false and leaves the state
        // unchanged.
        if (BR.isSelected == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean. A null value
            // passes through unchanged.
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings, which swaps the flags under
            // the same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the isSelected property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.isSelected);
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
        boolean isSelected = false;

        // Runs when either the isSelected bit or the invalidateAll bit is set. For example, flags
        // 0x1 after setIsSelected(TRUE) give 0x1 & 0x3 = 0x1, so the colour is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // isSelected ? @color/main_menu_item_selected : @color/main_menu_item_default
            isSelected = ViewDataBinding.safeUnbox(mIsSelected);
            // getColorFromResource resolves the colour through the text view's context each time
            // the binding runs.
            this.tvName.setTextColor(getColorFromResource(this.tvName, isSelected ? R.color.main_menu_item_selected : R.color.main_menu_item_default));
        }
    }
}
