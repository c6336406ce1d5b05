/*
 * Binds a ShareDownloadUrlViewModel to the share-download screen, where only the included common
 * title receives data. Its back visibility and title come from two LiveData on the view model,
 * while the QR image and share entries are only located by id. Changes just set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears them under the lock and
 * pushes only the values whose bits are set. The bits are 0x1 for backVisible, 0x2 for title, 0x4
 * for the title binding, 0x8 for a new view model and 0x10 for full invalidation.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ActivityShareDownloadUrlBindingImpl extends ActivityShareDownloadUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included title layout, and 2 to 7 are the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUrlQR, 2);
        sViewsWithIds.put(R.id.tvScanQrTips, 3);
        sViewsWithIds.put(R.id.tvShareToFriend, 4);
        sViewsWithIds.put(R.id.tvWechat, 5);
        sViewsWithIds.put(R.id.tvCircleOfFriends, 6);
        sViewsWithIds.put(R.id.tvSms, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShareDownloadUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareDownloadUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 is backVisible, 1 is title and 2 is the included
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one, so it is rebound as part of this binding.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls in both masks, 0x19 and 0x1a, so a full invalidation reruns every block.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated separately here.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.ShareDownloadUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.ShareDownloadUrlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model re-reads both LiveData and moves both
            // observers onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's LiveData observers follow the same
        // lifecycle.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackVisible(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewCommonHead(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommonHead(int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags together under the lock keeps bits set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.ShareDownloadUrlViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // Example: a change to backVisible alone sets 0x1. Then 0x1 & 0x19 is nonzero, so this
        // block runs, while 0x1 & 0x1a is zero, so the title is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.backVisible
                viewModelBackVisible = viewModel.getBackVisible();
            }
            // Passing null unregisters slot 0, so a cleared view model stops observing the old
            // LiveData.
            updateLiveDataRegistration(0, viewModelBackVisible);
            if (viewModelBackVisible != null) {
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
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The raw Boolean is passed through unchanged. It is null when there is no view model,
            // no LiveData or no value yet.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Applies the title binding's pending values within this pass.
        executeBindingsOn(viewCommonHead);
    }
}
