/*
 * Keeps the title bar's three variables in step with its views. Each setter stores its value, sets
 * its own bit in mDirtyFlags, fires a property change and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and touches only the views whose bit, or the
 * full-rebind bit, is set. The constructor ends with invalidateAll so that the first pass updates
 * every view.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommonTitleBindingImpl extends LayoutCommonTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bit 0: isIvSearchVisible, bit 1: backVisible, bit 2: title, bit 3: full rebind pending
    private long mDirtyFlags = -1L;

    public LayoutCommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root layout at 0, the back icon at 1, the title text at 2 and
        // the search icon at 3. sViewsWithIds is null because none of these views is looked up by
        // resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the bound views now that they are held in fields.
        this.ivCommonBack.setTag(null);
        this.ivTitleSearch.setTag(null);
        this.tvCommonTitle.setTag(null);
        this.viewCommonHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches by the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. The casts throw ClassCastException if a value of the
        // wrong type is passed.
        if (5 == variableId) {
            setIsIvSearchVisible((Boolean) variable);
        }
        else if (2 == variableId) {
            setBackVisible((Boolean) variable);
        }
        else if (16 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsIvSearchVisible(@Nullable Boolean IsIvSearchVisible) {
        this.mIsIvSearchVisible = IsIvSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBackVisible(@Nullable Boolean BackVisible) {
        this.mBackVisible = BackVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isIvSearchVisible = mIsIvSearchVisible;
        java.lang.Boolean backVisible = mBackVisible;
        int isIvSearchVisibleViewVISIBLEViewGONE = 0;
        int backVisibleViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;

        // 0xb covers bits 0, 1 and 3, so both visibility values are worked out whenever either
        // Boolean flag or a full rebind is pending. safeUnbox turns a null Boolean into false,
        // giving 8, so an icon whose flag was never set is hidden after the first pass.
        if ((dirtyFlags & 0xbL) != 0) {
                // isIvSearchVisible ? View.VISIBLE : View.GONE
                isIvSearchVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isIvSearchVisible))) ? (0) : (8);
                // backVisible ? View.VISIBLE : View.GONE
                backVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(backVisible))) ? (0) : (8);
        }
        // Example: after only setTitle, dirtyFlags is 0x4. Both 0x4 & 0xa and 0x4 & 0x9 are 0, so
        // neither icon is touched, and only the 0xc check below fires and sets the text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivCommonBack.setVisibility(backVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivTitleSearch.setVisibility(isIvSearchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonTitle, title);
        }
    }
}
