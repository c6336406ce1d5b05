/*
 * Binds the members screen. The constructor maps a 6-slot view array, passes the typed views up
 * and invalidates everything. Three observed local fields each set their own dirty bit: the view
 * model's backVisible LiveData, its title LiveData and the included title binding. setViewModel
 * sets a further bit, and invalidateAll sets one more. executeBindings takes the bits and clears
 * them, then re-reads only the LiveData whose bits call for it. It re-registers observation on
 * that LiveData, pushes the values into the included title layout and then runs that layout's
 * bindings.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel;

public class ActivityLayoutMembersBindingImpl extends ActivityLayoutMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes layout_common_title at slot 1; sViewsWithIds fills slots 2 through
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMembers, 2);
        sViewsWithIds.put(R.id.clBottomActions, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    /**
     * Bits: 0x1 is a backVisible value change, 0x2 a title value change, 0x4 an included head
     * change, 0x8 a new view model and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLayoutMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three local ids that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so pending bits are replaced by 0x10, which passes both
                // the 0x19 and the 0x1a checks.
                mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            setViewModel((LayoutMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LayoutMembersViewModel ViewModel) {
        // Marks 0x8 so that both LiveData reads run again, then reports property 18 changed and
        // schedules a rebind. A null view model binds both values as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the LiveData registered in executeBindings through
        // updateLiveDataRegistration; id 2 is the included head binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackVisible, int fieldId) {
        // Field id 0 is the value-change notice from the observed LiveData; it sets 0x1 and
        // returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a LiveData change that arrives
            // during binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel.backVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        // field com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel.backVisible.getValue()
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        // field com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel
        LayoutMembersViewModel viewModel = mViewModel;
        // field com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // Mask 0x1b is every bit except the head bit 0x4. For example, a new title value sets 0x2,
        // which matches 0x1a but not 0x19, so only the title is re-read and only setTitle runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.getBackVisible();
                    }
                    // Re-registering on each pass moves observation to whichever LiveData the
                    // current view model returns, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelBackVisible);


                    // A null view model or a null LiveData leaves the value null, and null is what
                    // setBackVisible receives.
                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.getValue()
                        viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 covers a backVisible change (0x1), a new view model (0x8) or a full
            // invalidation (0x10).
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the head's own pending bindings after setBackVisible and setTitle, so that it shows
        // the values just set.
        executeBindingsOn(viewCommonHead);
    }
}
