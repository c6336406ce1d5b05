/*
 * Binds the title area of the meeting mode screen to a MeetingModeViewModel using dirty-flag bits.
 * Setting the model, or a change in its backVisible or title LiveData, ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings takes a snapshot of the flags and
 * clears them, reads again only the LiveData whose mask matches, and passes the values into the
 * included title binding, which then runs. The radio buttons and radio group are only located; no
 * binding expression touches them.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class ActivityMeetingModeBindingImpl extends ActivityMeetingModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is slot 0, the included layout_common_title is slot 1, and the
        // id-located views are slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Slots follow this order, so rbSFU is bindings[3] and rbJoint is bindings[4], matching
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgModes, 2);
        sViewsWithIds.put(R.id.rbSFU, 3);
        sViewsWithIds.put(R.id.rbJoint, 4);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: id 0 is backVisible, id 1 is title and id 2 is viewCommonHead, as
        // dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes viewCommonHead a child binding so that it is scheduled along with this one.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks 0x19 and 0x1a, so a full invalidate reads both LiveData
                // values again and pushes them into the title.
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
        // Only variable id 18 is accepted; any other id returns false and does nothing.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MeetingModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MeetingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new model, or null, re-registers observation of both its
            // backVisible and title LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is backVisible and slot 1 is title, registered in executeBindings. Slot 2 is the
        // included title binding. Any other slot is not handled.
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
                    // Only fieldId 0 sets 0x4, which hasPendingBindings then reports as pending
                    // work.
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
            // Takes a snapshot and clears the flags under the lock, so any change made during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.aldavia.cloud.meeting.viewmodel.MeetingModeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;

        // Mask 0x19 is 0x1 | 0x8 | 0x10: a backVisible change, a new model or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backVisible
                    viewModelBackVisible = viewModel.getBackVisible();
                }
            // Moves observation of slot 0 to the current LiveData. With null, the old observer is
            // dropped.
            updateLiveDataRegistration(0, viewModelBackVisible);


            if (viewModelBackVisible != null) {
                // read viewModel.backVisible.getValue()
                viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
            }
        }
        // Mask 0x1a is 0x2 | 0x8 | 0x10. For example, a change to the title LiveData sets only
        // 0x2. Only this block and setTitle run, and back visibility is not touched.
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
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the Boolean without unboxing, so a null model or an unset value reaches the
            // included binding as null.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the included title binding after its variables have been set in this pass, so the
        // new title and visibility show at once.
        executeBindingsOn(viewCommonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewCommonHead
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
