/*
 * Binds a VideoCallActivityViewModel to the video-call screen through three LiveData.
 * showFunctions toggles the control row, while speakerOn and microphoneOn each pick an icon and a
 * label for their control. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears them under the lock, then recomputes and applies
 * only the blocks whose mask meets a set bit. The bits are 0x1 for showFunctions, 0x2 for
 * speakerOn, 0x4 for microphoneOn, 0x8 for a new view model and 0x10 for full invalidation.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. 0 is clRoot, 1 is the control row, and 2 to 5 are the speaker
        // and microphone icons and labels, all updated in executeBindings. 6 to 12 are views found
        // only by the ids listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svCapture, 6);
        sViewsWithIds.put(R.id.cTimer, 7);
        sViewsWithIds.put(R.id.ivSwitchCamera, 8);
        sViewsWithIds.put(R.id.ivHangup, 9);
        sViewsWithIds.put(R.id.tvHangup, 10);
        sViewsWithIds.put(R.id.layoutCallingTo, 11);
        sViewsWithIds.put(R.id.layoutCallingFrom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots in one walk of the tree. The private constructor then
        // casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Chronometer) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.TextureView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has found the views by their binding tags, the tags on the views this
        // binding updates are cleared.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivSpeakerControl.setTag(null);
        this.tvSpeakerControl.setTag(null);
        this.ivMicrophoneControl.setTag(null);
        this.tvMicrophoneControl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in all three masks (0x19, 0x1a and 0x1c), so a full invalidation reruns
            // every block.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.aldavia.cloud.meeting.viewmodel.VideoCallActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.VideoCallActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in all three masks, so a new view model re-reads all three LiveData
            // and moves every observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFunctions(fieldId);
            case 1 :
                return onChangeViewModelSpeakerOn(fieldId);
            case 2 :
                return onChangeViewModelMicrophoneOn(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFunctions(int fieldId) {
        // Only BR._all marks a bit. Other field ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerOn(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicrophoneOn(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.VideoCallActivityViewModel viewModel = mViewModel;
        int functionsVisibility = 0;
        android.graphics.drawable.Drawable speakerDrawable = null;
        java.lang.String speakerText = null;
        android.graphics.drawable.Drawable microphoneDrawable = null;
        java.lang.String microphoneText = null;

        // Example: a change to showFunctions alone sets 0x1. 0x1 & 0x19 is nonzero while 0x1 &
        // 0x1a and 0x1 & 0x1c are zero, so only the row visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFunctions = null;
            if (viewModel != null) {
                // read viewModel.showFunctions
                viewModelShowFunctions = viewModel.getShowFunctions();
            }
            // Re-registering slot 0 replaces the observer on any previous LiveData, or removes it
            // when the LiveData is null.
            updateLiveDataRegistration(0, viewModelShowFunctions);
            // A missing view model, LiveData or value unboxes to false, so the control row starts
            // GONE.
            boolean showFunctions = ViewDataBinding.safeUnbox(viewModelShowFunctions != null ? viewModelShowFunctions.getValue() : null);
            functionsVisibility = showFunctions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpeakerOn = null;
            if (viewModel != null) {
                // read viewModel.speakerOn
                viewModelSpeakerOn = viewModel.getSpeakerOn();
            }
            updateLiveDataRegistration(1, viewModelSpeakerOn);
            // Null also becomes false here, giving icon_speaker_off with the open_speaker text;
            // true gives icon_speaker_on with close_speaker.
            boolean speakerOn = ViewDataBinding.safeUnbox(viewModelSpeakerOn != null ? viewModelSpeakerOn.getValue() : null);
            // The icon follows the current state, and the text names the action a tap would take.
            speakerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpeakerControl.getContext(), speakerOn ? R.drawable.icon_speaker_on : R.drawable.icon_speaker_off);
            speakerText = tvSpeakerControl.getResources().getString(speakerOn ? R.string.close_speaker : R.string.open_speaker);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMicrophoneOn = null;
            if (viewModel != null) {
                // read viewModel.microphoneOn
                viewModelMicrophoneOn = viewModel.getMicrophoneOn();
            }
            updateLiveDataRegistration(2, viewModelMicrophoneOn);
            // Same rule as the speaker: true shows icon_microphone_on with close_microphone, while
            // false or null shows icon_microphone_off with open_microphone.
            boolean microphoneOn = ViewDataBinding.safeUnbox(viewModelMicrophoneOn != null ? viewModelMicrophoneOn.getValue() : null);
            // AppCompatResources resolves the drawable against the view's own context, which lets
            // vector drawables load on older platform versions too.
            microphoneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMicrophoneControl.getContext(), microphoneOn ? R.drawable.icon_microphone_on : R.drawable.icon_microphone_off);
            microphoneText = tvMicrophoneControl.getResources().getString(microphoneOn ? R.string.close_microphone : R.string.open_microphone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the row in slot 1 changes visibility here. The hang-up, camera-switch and timer
            // views are not touched by this method.
            this.mboundView1.setVisibility(functionsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeakerControl, speakerDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerControl, speakerText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each icon and label pair shares one mask, so the two are always updated together
            // from the same state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMicrophoneControl, microphoneDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMicrophoneControl, microphoneText);
        }
    }
}
