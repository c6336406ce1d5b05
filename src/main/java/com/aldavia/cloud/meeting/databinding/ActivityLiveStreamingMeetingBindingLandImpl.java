/*
 * Binds the landscape live-streaming meeting layout to a LiveStreamingMeetingActivityViewModel. It
 * shows the network-unconnected tip only while the view model's networkConnected LiveData is not
 * true. Each change sets a bit in mDirtyFlags: 0x1 when the LiveData value changes, 0x2 when a
 * view model is set, and 0x4 on full invalidation. Each of those paths then asks for a rebind.
 * executeBindings takes and clears the bits under the lock, walks viewModel → networkConnected →
 * value, and sets the tip's visibility. The constructor maps eight views from the root and ends
 * with invalidateAll, so the first pass always runs.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.R;

public class ActivityLiveStreamingMeetingBindingLandImpl extends ActivityLiveStreamingMeetingBinding {

    /**
     * No include layouts here, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 (clRoot and
        // tvNetworkUnconnectedTips) are found by their binding tags instead, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.clTopActions, 2);
        sViewsWithIds.put(R.id.ivSwitchCamera, 3);
        sViewsWithIds.put(R.id.ivSwitchOrientation, 4);
        sViewsWithIds.put(R.id.tvFinish, 5);
        sViewsWithIds.put(R.id.tvMeetingName, 6);
        sViewsWithIds.put(R.id.cTimer, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityLiveStreamingMeetingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 through 7 used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamingMeetingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 holds the observed networkConnected LiveData,
        // matching updateLiveDataRegistration(0, ...) and onFieldChange case 0.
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
        // invalidateAll sets 0x4, which lies inside the 0x7 mask, so the first executeBindings
        // reads the whole view model chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already forces every step of
                // executeBindings.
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
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel) variable);
        }
        else {
            // Any id other than 18 is left untouched, and false tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that sees 0x2 reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property (id 18) changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other slot returns false and no
                // rebind is marked.
                return onChangeViewModelNetworkConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkConnected, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false so nothing is redrawn.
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
            // Copying and clearing under the same lock means a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNetworkConnectedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkConnected = null;
        com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNetworkConnectedValue = null;
        java.lang.Boolean viewModelNetworkConnectedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.networkConnected
                    viewModelNetworkConnected = viewModel.getNetworkConnected();
                }
                // Re-registers slot 0 on every pass, so swapping view models moves the observer to
                // the new LiveData, and a null view model drops it.
                updateLiveDataRegistration(0, viewModelNetworkConnected);


                if (viewModelNetworkConnected != null) {
                    // read viewModel.networkConnected.getValue()
                    viewModelNetworkConnectedGetValue = viewModelNetworkConnected.getValue();
                }

                // read safeUnbox(viewModel.networkConnected.getValue())
                viewModelNetworkConnectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNetworkConnectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNetworkConnectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(viewModel.networkConnected.getValue()) ? View.GONE : View.VISIBLE
                viewModelNetworkConnectedViewGONEViewVISIBLE = ((viewModelNetworkConnectedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps null to false, so a null view model or an unset LiveData gives VISIBLE;
        // only a true value hides the tip (GONE).
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvNetworkUnconnectedTips.setVisibility(viewModelNetworkConnectedViewGONEViewVISIBLE);
        }
    }
}
