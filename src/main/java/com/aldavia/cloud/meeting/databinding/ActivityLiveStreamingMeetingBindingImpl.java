/*
 * Binds the live-streaming screen's network notice to the view model. The constructor maps an
 * 8-slot view array with no included layouts, passes the typed views up and invalidates
 * everything. The observed networkConnected LiveData, setViewModel and invalidateAll each set
 * their own dirty bit. Any of these bits makes executeBindings re-read the LiveData, re-register
 * observation on it and update the visibility of the notice. The notice is hidden when the value
 * is true and shown when it is false or missing.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel;

public class ActivityLiveStreamingMeetingBindingImpl extends ActivityLiveStreamingMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included here, so null goes to mapBindings. Slot 0 is the root, slot 1 is the
        // network notice text (read by the constructor) and slots 2 through 7 come from the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTopActions, 2);
        sViewsWithIds.put(R.id.ivSwitchCamera, 3);
        sViewsWithIds.put(R.id.ivSwitchOrientation, 4);
        sViewsWithIds.put(R.id.tvFinish, 5);
        sViewsWithIds.put(R.id.tvMeetingName, 6);
        sViewsWithIds.put(R.id.cTimer, 7);
    }
    /**
     * Bits: 0x1 is a networkConnected value change, 0x2 a new view model and 0x4 a full
     * invalidation. 0x8 and 0x10 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveStreamingMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamingMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the networkConnected LiveData, which is local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Chronometer) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvNetworkUnconnectedTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are replaced by 0x4, which passes the
                // 0x7 check.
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
        if (18 == variableId) {
            setViewModel((LiveStreamingMeetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveStreamingMeetingActivityViewModel ViewModel) {
        // Marks 0x2 so that the LiveData is looked up again on the new view model, then reports
        // property 18 changed and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkConnected, int fieldId) {
        // Field id 0 is the LiveData value-change notice; it sets 0x1 and returns true so a rebind
        // is scheduled.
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
            // The bits are copied and cleared under the lock, so a value posted during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LiveStreamingMeetingActivityViewModel viewModel = mViewModel;
        // viewModel.networkConnected.getValue()
        java.lang.Boolean viewModelNetworkConnectedGetValue = null;
        // viewModel.networkConnected
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkConnected = null;
        // safeUnbox(viewModel.networkConnected.getValue())
        boolean viewModelNetworkConnectedGetValueSafeUnbox = false;
        // safeUnbox(viewModel.networkConnected.getValue()) ? View.GONE : View.VISIBLE
        int viewModelNetworkConnectedVisibility = 0;

        // Mask 0x7 covers all three bits, so any change re-reads the value. For example, an
        // emitted true sets 0x1, safeUnbox gives true and the notice becomes GONE; an emitted
        // false or null makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.networkConnected
                    viewModelNetworkConnected = viewModel.getNetworkConnected();
                }
                // Re-registering each pass moves observation to the current view model's LiveData,
                // or drops it when the view model or LiveData is null.
                updateLiveDataRegistration(0, viewModelNetworkConnected);


                if (viewModelNetworkConnected != null) {
                    // read viewModel.networkConnected.getValue()
                    viewModelNetworkConnectedGetValue = viewModelNetworkConnected.getValue();
                }


                // a missing value counts as not connected
                viewModelNetworkConnectedGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelNetworkConnectedGetValue);
            // Records the branch on the local copy, 0x10 for connected and 0x8 for not connected;
            // nothing later reads these bits.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNetworkConnectedGetValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the unconnected tips are hidden while the network is connected
                viewModelNetworkConnectedVisibility = ((viewModelNetworkConnectedGetValueSafeUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written under the same 0x7 mask, so every rebind with any bit set
            // refreshes it.
            this.tvNetworkUnconnectedTips.setVisibility(viewModelNetworkConnectedVisibility);
        }
    }
}
