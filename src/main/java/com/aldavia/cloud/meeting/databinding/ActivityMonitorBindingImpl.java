/*
 * Concrete binding for activity_monitor: the constructor finds all eleven views in one mapBindings
 * pass and hands them to ActivityMonitorBinding. The dirty-flag methods follow ViewDataBinding's
 * rebind protocol. No expression in the layout reads the view model, so setViewModel only stores
 * it and executeBindings only clears the flags.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; clRoot takes slot 0, so eleven
        // slots hold the ten listed views plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpTop, 1);
        sViewsWithIds.put(R.id.gpRight, 2);
        sViewsWithIds.put(R.id.tvClose, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvOrgan, 5);
        sViewsWithIds.put(R.id.rvRoulette, 6);
        sViewsWithIds.put(R.id.ivReset, 7);
        sViewsWithIds.put(R.id.llSi, 8);
        sViewsWithIds.put(R.id.siEnlarge, 9);
        sViewsWithIds.put(R.id.siNarrow, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, not slot order: gpRight is slot 2
        // and gpTop slot 1, as put in the map above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yt.demo.view.RouletteView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's layout tag is cleared after mapping, and setRootTag then tags root with this
        // binding so that bind can find it again.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0 marks a full rebind as pending, which requestRebind then schedules.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MonitorViewModel) variable);
        }
        else {
            // Any other id, such as BR.title, is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MonitorViewModel ViewModel) {
        // Only stores the value: no dirty bit or rebind follows, as executeBindings has nothing
        // that reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock makes hasPendingBindings false
            // afterwards; nothing else needs applying.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
