/*
 * Builds the binding for the appointment meeting detail popup layout. One pass over the view tree
 * collects the root LinearLayout and seven views with ids: a ConstraintLayout, four TextViews and
 * two plain Views. These seven are passed to the parent constructor in a fixed order, and the root
 * stays private. After the binding is stored on the root and marked dirty, rebinding only clears
 * the flag, because there are no variables or observed fields.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class PopupAppointmentMeetingDetailMoreBindingImpl extends PopupAppointmentMeetingDetailMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the put calls, clTopActions at 1 through tvCancel at 7,
        // with 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTopActions, 1);
        sViewsWithIds.put(R.id.tvCopy, 2);
        sViewsWithIds.put(R.id.vCopy, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
        sViewsWithIds.put(R.id.vEdit, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupAppointmentMeetingDetailMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 is the root plus seven ids, and it must stay in step with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupAppointmentMeetingDetailMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: the second is bindings[7], the tvCancel slot, and
        // the third is bindings[2], the tvCopy slot. Reordering them would hand the wrong view to
        // each constructor parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left from inflation, and then setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows -1L to the single bit 0x1L and schedules a rebind.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag under the lock ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
