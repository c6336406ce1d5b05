/*
 * Binds the configuration screen layout. It maps the root ConstraintLayout, an included title
 * layout and fifteen id-only views into a 17-slot array and hands them to the
 * ActivityConfigBinding constructor. A dirty-flag word records when a rebind is due. The
 * constructor ends with invalidateAll, which sets bit 0x4 and invalidates the title binding, so
 * the first executeBindings pass pushes a title string into the title layout. That title comes
 * from ConfigViewModel.Companion, not from the stored view model. Lifecycle owner and pending-work
 * checks are passed on to the included title binding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: layout_select_title goes into slot 1 of the 17-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_title"},
            new int[] {1},
            new int[] {R.layout.layout_select_title});
        // Maps each view id to its slot, 2 to 16. For example, R.id.rb720 lands in slot 8, which
        // the private constructor passes as its last RadioButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSoftEncoder, 2);
        sViewsWithIds.put(R.id.sSoftEncoder, 3);
        sViewsWithIds.put(R.id.vSoftEncoder, 4);
        sViewsWithIds.put(R.id.tvResolution, 5);
        sViewsWithIds.put(R.id.rgResolution, 6);
        sViewsWithIds.put(R.id.rb480, 7);
        sViewsWithIds.put(R.id.rb720, 8);
        sViewsWithIds.put(R.id.rb1080, 9);
        sViewsWithIds.put(R.id.vResolution, 10);
        sViewsWithIds.put(R.id.tvBitRate, 11);
        sViewsWithIds.put(R.id.rgBitRate, 12);
        sViewsWithIds.put(R.id.rb512, 13);
        sViewsWithIds.put(R.id.rb1024, 14);
        sViewsWithIds.put(R.id.rb1536, 15);
        sViewsWithIds.put(R.id.rb2048, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 17-entry array in one walk under root, then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching ActivityConfigBinding parameter, so the
        // slot order must follow that parameter list. The 1 is the count of observed local fields;
        // the title binding is field 0.
        super(bindingComponent, root, 1
            , (com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the title is set without waiting for another
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier flags with 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any bit is set here or if the title binding still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled and routed to setViewModel. Any other id changes nothing
        // and returns false.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.ConfigViewModel ViewModel) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 from the title binding sets bit 0x1, and returning true lets the base class
        // schedule a pass. executeBindings does not test 0x1, but that pass still ends by
        // executing the title binding.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewModelLayoutTitleTitleCompanionTitle = null;

        // Runs only after invalidateAll. The title comes from the static companion accessor, so it
        // is the same whatever view model is set.
        if ((dirtyFlags & 0x4L) != 0) {
            // read com.aldavia.cloud.meeting.viewmodel.ConfigViewModel.Companion.getTitle()
            androidXDatabindingViewModelLayoutTitleTitleCompanionTitle = com.aldavia.cloud.meeting.viewmodel.ConfigViewModel.Companion.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            layoutTitle.setTitle(androidXDatabindingViewModelLayoutTitleTitleCompanionTitle);
        }
        executeBindingsOn(layoutTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
