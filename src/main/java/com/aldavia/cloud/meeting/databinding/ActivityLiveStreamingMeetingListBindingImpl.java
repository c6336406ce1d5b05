/*
 * Binds the live-streaming meeting list layout to a LiveStreamingMeetingListActivityViewModel and
 * an included title binding. The view model's empty LiveData toggles the empty-state image and
 * text together. The title text and back-button visibility are read from static companion getters.
 * Dirty bits are 0x1 (empty value changed), 0x2 (title binding changed), 0x4 (view model set) and
 * 0x8 (full invalidation). executeBindings tests these against mask 0xd for the empty state and
 * 0x8 for the title, then finishes by running the title binding's own pass.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.R;

public class ActivityLiveStreamingMeetingListBindingImpl extends ActivityLiveStreamingMeetingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six bindings slots; slot 0 (the root) contains the include of
        // layout_common_title, whose binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.aldavia.cloud.meeting.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // srl and rv are located by id into slots 4 and 5; ivEmpty and tvEmpty (slots 1 and 2) are
        // found by tag.
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityLiveStreamingMeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamingMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the empty LiveData and 1 for the layoutTitle binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmpty.setTag(null);
        // Registers layoutTitle as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the included title is invalidated too, so both
                // redraw.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title has unbound changes.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd but not 0x8, so a new view model re-reads empty without
            // re-reading the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            // Slot 1 is the included title binding, not a LiveData.
            case 1 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding LayoutTitle, int fieldId) {
        // Bit 0x2 is in neither the 0xd mask nor the 0x8 mask, so it only marks this binding
        // dirty; the title views are updated by executeBindingsOn.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel viewModel = mViewModel;
        int viewModelEmptyIvEmptyVISIBLEViewGONE = 0;
        java.lang.String vmTitleGet = null;
        boolean vmBackVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyValue = null;
        boolean viewModelEmptyGetValue = false;

        // 0xd is 0x1|0x4|0x8. Example: only 0x2 set gives 0x2 & 0xd = 0, so empty is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Re-registers slot 0 each pass, so a new view model's LiveData replaces the old
                // observer, and a null view model drops it.
                updateLiveDataRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyValue = viewModelEmpty.getValue();
                }

                // read safeUnbox(viewModel.empty.getValue())
                viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyIvEmptyVISIBLEViewGONE = ((viewModelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title and back visibility come from static getters, not the instance, so they are
        // read only on full invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {



                    // read LiveStreamingMeetingListActivityViewModel.Companion.getTitle()
                    vmTitleGet = com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel.Companion.getTitle();
                    // read LiveStreamingMeetingListActivityViewModel.Companion.getBackVisible()
                    vmBackVisible = com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel.Companion.getBackVisible();
        }
        // safeUnbox maps null to false: empty true shows both ivEmpty and tvEmpty, while false,
        // null, or no view model hides both (GONE).
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivEmpty.setVisibility(viewModelEmptyIvEmptyVISIBLEViewGONE);
            this.tvEmpty.setVisibility(viewModelEmptyIvEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutTitle.setBackVisible(vmBackVisible);
            this.layoutTitle.setTitle(vmTitleGet);
        }
        // Runs the child's pass after its title and back visibility are set, so the new values
        // reach its views in this same pass.
        executeBindingsOn(layoutTitle);
    }
}
