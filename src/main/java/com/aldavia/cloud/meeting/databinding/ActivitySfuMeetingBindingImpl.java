/*
 * Binds the SFU meeting screen's views to an SFUMeetingActivityViewModel. Six LiveData<Boolean>
 * values choose the icon and label of the share-screen, hands, video, speaker and microphone
 * controls, and whether the network tip is shown, while three click listeners show or hide the
 * clBottomActionsMore bar. Changes never touch views directly: invalidateAll, setViewModel and the
 * onFieldChange helpers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and reruns only the blocks whose masks they hit. Until a view model
 * is set, every value reads as false.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Implements the click Listener interface so that each OnClickListener wrapper built in the
 * constructor can route its clicks back into _internalCallbackOnClick.
 */
public class ActivitySfuMeetingBindingImpl extends ActivitySfuMeetingBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts, so mapBindings has no include table to
     * walk.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are only looked up by id,
        // not bound. They fill slots 15 to 51, after the root at 0 and the fourteen bound views at
        // 1 to 14 whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSurfaces, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.guideline5, 19);
        sViewsWithIds.put(R.id.fl1, 20);
        sViewsWithIds.put(R.id.sv1, 21);
        sViewsWithIds.put(R.id.fl2, 22);
        sViewsWithIds.put(R.id.sv2, 23);
        sViewsWithIds.put(R.id.fl3, 24);
        sViewsWithIds.put(R.id.sv3, 25);
        sViewsWithIds.put(R.id.fl4, 26);
        sViewsWithIds.put(R.id.sv4, 27);
        sViewsWithIds.put(R.id.fl5, 28);
        sViewsWithIds.put(R.id.sv5, 29);
        sViewsWithIds.put(R.id.fl6, 30);
        sViewsWithIds.put(R.id.sv6, 31);
        sViewsWithIds.put(R.id.fl7, 32);
        sViewsWithIds.put(R.id.sv7, 33);
        sViewsWithIds.put(R.id.svCapture, 34);
        sViewsWithIds.put(R.id.flNames, 35);
        sViewsWithIds.put(R.id.clTopActions, 36);
        sViewsWithIds.put(R.id.ivSwitchCamera, 37);
        sViewsWithIds.put(R.id.ivSwitchOrientation, 38);
        sViewsWithIds.put(R.id.tvFinish, 39);
        sViewsWithIds.put(R.id.tvMeetingName, 40);
        sViewsWithIds.put(R.id.cTimer, 41);
        sViewsWithIds.put(R.id.clBottomActionsMore, 42);
        sViewsWithIds.put(R.id.ivIMControl, 43);
        sViewsWithIds.put(R.id.ivWhiteBoardControl, 44);
        sViewsWithIds.put(R.id.ivPlaceHolder, 45);
        sViewsWithIds.put(R.id.tvIMControl, 46);
        sViewsWithIds.put(R.id.tvWhiteBoardControl, 47);
        sViewsWithIds.put(R.id.tvPlaceHolder, 48);
        sViewsWithIds.put(R.id.clBottomActions, 49);
        sViewsWithIds.put(R.id.ivMemberControl, 50);
        // Highest slot is 51, so the array needs 52 entries, which is the count the public
        // constructor passes to mapBindings.
        sViewsWithIds.put(R.id.tvMemberControl, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each wrapper carries a source id: mCallback10 is 1 (ivFold), mCallback11 is 2 (ivMore) and
     * mCallback12 is 3 (tvMore). Those ids are the case labels in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root once and fills a 52-slot array, using view tags for
     * bound views and sViewsWithIds for id-only views. The private constructor then hands out
     * those slots.
     */
    public ActivitySfuMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the superclass constructor's parameter order,
     * since each element is cast to the type of the field it fills. A mismatch fails with a
     * ClassCastException at runtime or wires a field to the wrong view.
     */
    private ActivitySfuMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching slots 0 to 5 that
        // updateLiveDataRegistration and onFieldChange use for the six LiveData values.
        super(bindingComponent, root, 6
            , (android.widget.Chronometer) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.view.SurfaceView) bindings[21]
            , (android.view.SurfaceView) bindings[23]
            , (android.view.SurfaceView) bindings[25]
            , (android.view.SurfaceView) bindings[27]
            , (android.view.SurfaceView) bindings[29]
            , (android.view.SurfaceView) bindings[31]
            , (android.view.SurfaceView) bindings[33]
            , (android.view.SurfaceView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views' tag slots
        // are free again.
        this.ivFold.setTag(null);
        this.ivHandsControl.setTag(null);
        this.ivMicrophoneControl.setTag(null);
        this.ivMore.setTag(null);
        this.ivShareScreenControl.setTag(null);
        this.ivSpeakerControl.setTag(null);
        this.ivVideoControl.setTag(null);
        // The root ConstraintLayout in slot 0 is kept only to clear its tag here; no binding
        // expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHandsControl.setTag(null);
        this.tvMicrophoneControl.setTag(null);
        this.tvMore.setTag(null);
        this.tvNetworkUnconnectedTips.setTag(null);
        this.tvShareScreenControl.setTag(null);
        this.tvSpeakerControl.setTag(null);
        this.tvVideoControl.setTag(null);
        // Tags the root with this binding so that the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 2);
        // The wrappers are created here but attached to views only when executeBindings sees the
        // invalidate-all bit 0x80.
        mCallback12 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x80, so the first
        // executeBindings runs every block: it registers the LiveData observers, fills every icon
        // and label, and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every mask executeBindings tests
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80). That single bit is enough to
                // force a full rebind, so any pending bits are redundant.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings, which resets
            // mDirtyFlags to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts. It is the same id setViewModel reports
        // through notifyPropertyChanged.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six value masks but not in the listener mask 0x80. A new view model
            // therefore recomputes every control and re-registers each LiveData observer, but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding's viewModel property that it changed, separately
        // from the view rebind requested on the next line.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 0 to 5 map to dirty
        // bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20, so a change in one LiveData reruns only its own
        // block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareScreenOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHandsUp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeakerOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMicrophoneOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, and no rebind is requested for it.
        return false;
    }
    /**
     * A LiveData reports a value change as fieldId 0. Only that case marks bit 0x1 and returns
     * true, which lets the caller request a rebind of the 0xc1 block alone.
     */
    private boolean onChangeViewModelShareScreenOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShareScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: it sets 0x2, so only the hands block (mask 0xc2) reruns.
     */
    private boolean onChangeViewModelHandsUp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHandsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, so only the video block (mask 0xc4) reruns.
     */
    private boolean onChangeViewModelVideoOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, so only the network-tip block (mask 0xc8) reruns.
     */
    private boolean onChangeViewModelNetworkConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, so only the speaker block (mask 0xd0) reruns.
     */
    private boolean onChangeViewModelSpeakerOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpeakerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so only the microphone block (mask 0xe0) reruns.
     */
    private boolean onChangeViewModelMicrophoneOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMicrophoneOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while this method runs sets fresh bits and asks for another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to false. With a null view model or a null LiveData, the controls
        // show their false-state icon and label.
        boolean viewModelShareScreenOnGetValue = false;
        boolean viewModelHandsUpGetValue = false;
        boolean viewModelVideoOnGetValue = false;
        boolean viewModelNetworkConnectedGetValue = false;
        boolean viewModelSpeakerOnGetValue = false;
        boolean viewModelMicrophoneOnGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHandsUp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkConnected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpeakerOn = null;
        int viewModelNetworkConnectedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelShareScreenOnBooleanTrueSviewModelShareScreenOnViewModelShareScreenOnGetValueAndroidDrawableIcShareScreenOffAndroidDrawableIcShareScreenOn = null;
        java.lang.String viewModelShareScreenOnBooleanTrueSviewTvShareScreenControlAndroidStringCloseShareScreenViewTvShareScreenControlAndroidStringOpenShareScreen = null;
        android.graphics.drawable.Drawable viewModelHandsUpBooleanTrueSviewModelHandsUpViewModelHandsUpGetValueAndroidDrawableIcHandsDownAndroidDrawableIcHandsUp = null;
        java.lang.String viewModelHandsUpBooleanTrueSviewTvHandsControlAndroidStringHandsDownViewTvHandsControlAndroidStringHandsUp = null;
        // The view model is read once into a local, so every block sees the same instance even if
        // setViewModel runs meanwhile.
        com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMicrophoneOnBooleanTrueSviewModelMicrophoneOnViewModelMicrophoneOnGetValueAndroidDrawableIcMicrophoneOnAndroidDrawableIcMicrophoneOff = null;
        java.lang.String viewModelMicrophoneOnBooleanTrueSviewTvMicrophoneControlAndroidStringCloseMicrophoneViewTvMicrophoneControlAndroidStringOpenMicrophone = null;
        android.graphics.drawable.Drawable viewModelVideoOnBooleanTrueSviewModelVideoOnViewModelVideoOnGetValueAndroidDrawableIcVideoOnAndroidDrawableIcVideoOff = null;
        java.lang.String viewModelVideoOnBooleanTrueSviewTvVideoControlAndroidStringCloseVideoViewTvVideoControlAndroidStringOpenVideo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShareScreenOn = null;
        java.lang.String viewModelSpeakerOnBooleanTrueSviewTvSpeakerControlAndroidStringCloseSpeakerViewTvSpeakerControlAndroidStringOpenSpeaker = null;
        android.graphics.drawable.Drawable viewModelSpeakerOnBooleanTrueSviewModelSpeakerOnViewModelSpeakerOnGetValueAndroidDrawableIcSpeakerOnAndroidDrawableIcSpeakerOff = null;

        // 0xc1 is invalidate-all, viewModel and shareScreenOn. For example, after a hands change
        // only 0x2 is set, 0x2 & 0xc1 is 0, and this block is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {



                // With no view model the LiveData stays null, and the registration below then
                // drops any observer left from an earlier view model.
                if (viewModel != null) {
                    // read viewModel.shareScreenOn
                    viewModelShareScreenOn = viewModel.getShareScreenOn();
                }
                // Runs even when the LiveData is null, so that swapping or clearing the view model
                // stops slot 0 from observing the old LiveData and starts observing the new one.
                updateLiveDataRegistration(0, viewModelShareScreenOn);


                // safeUnbox turns a null Boolean into false, so a LiveData that holds no value yet
                // counts as share screen off.
                if (viewModelShareScreenOn != null) {
                    // read viewModel.shareScreenOn.getValue()
                    viewModelShareScreenOnGetValue = ViewDataBinding.safeUnbox(viewModelShareScreenOn.getValue());
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelShareScreenOnGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.shareScreenOn.getValue() ? @drawable/icon_sharescreen_off : @drawable/icon_sharescreen_on
                viewModelShareScreenOnBooleanTrueSviewModelShareScreenOnViewModelShareScreenOnGetValueAndroidDrawableIcShareScreenOffAndroidDrawableIcShareScreenOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShareScreenControl.getContext(), (viewModelShareScreenOnGetValue) ? R.drawable.icon_sharescreen_off : R.drawable.icon_sharescreen_on);
                // read viewModel.shareScreenOn.getValue() ? @string/close_share_screen : @string/open_share_screen
                viewModelShareScreenOnBooleanTrueSviewTvShareScreenControlAndroidStringCloseShareScreenViewTvShareScreenControlAndroidStringOpenShareScreen = ((viewModelShareScreenOnGetValue) ? (tvShareScreenControl.getResources().getString(R.string.close_share_screen)) : (tvShareScreenControl.getResources().getString(R.string.open_share_screen)));
        }
        // 0xc2 is invalidate-all, viewModel and handsUp. The rest of the block follows the
        // share-screen pattern with slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.handsUp
                    viewModelHandsUp = viewModel.getHandsUp();
                }
                updateLiveDataRegistration(1, viewModelHandsUp);


                if (viewModelHandsUp != null) {
                    // read viewModel.handsUp.getValue()
                    viewModelHandsUpGetValue = ViewDataBinding.safeUnbox(viewModelHandsUp.getValue());
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelHandsUpGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModel.handsUp.getValue() ? @drawable/icon_hands_down : @drawable/icon_hands_up
                viewModelHandsUpBooleanTrueSviewModelHandsUpViewModelHandsUpGetValueAndroidDrawableIcHandsDownAndroidDrawableIcHandsUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHandsControl.getContext(), (viewModelHandsUpGetValue) ? R.drawable.icon_hands_down : R.drawable.icon_hands_up);
                // read viewModel.handsUp.getValue() ? @string/hands_down : @string/hands_up
                viewModelHandsUpBooleanTrueSviewTvHandsControlAndroidStringHandsDownViewTvHandsControlAndroidStringHandsUp = ((viewModelHandsUpGetValue) ? (tvHandsControl.getResources().getString(R.string.hands_down)) : (tvHandsControl.getResources().getString(R.string.hands_up)));
        }
        // 0xc4 is invalidate-all, viewModel and videoOn, with slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoOn
                    viewModelVideoOn = viewModel.getVideoOn();
                }
                updateLiveDataRegistration(2, viewModelVideoOn);


                if (viewModelVideoOn != null) {
                    // read viewModel.videoOn.getValue()
                    viewModelVideoOnGetValue = ViewDataBinding.safeUnbox(viewModelVideoOn.getValue());
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelVideoOnGetValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.videoOn.getValue() ? @drawable/icon_video_on : @drawable/icon_video_off
                viewModelVideoOnBooleanTrueSviewModelVideoOnViewModelVideoOnGetValueAndroidDrawableIcVideoOnAndroidDrawableIcVideoOff = ((viewModelVideoOnGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoControl.getContext(), R.drawable.icon_video_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoControl.getContext(), R.drawable.icon_video_off)));
                // read viewModel.videoOn.getValue() ? @string/close_video : @string/open_video
                viewModelVideoOnBooleanTrueSviewTvVideoControlAndroidStringCloseVideoViewTvVideoControlAndroidStringOpenVideo = tvVideoControl.getResources().getString((viewModelVideoOnGetValue) ? R.string.close_video : R.string.open_video);
        }
        // 0xc8 is invalidate-all, viewModel and networkConnected, with slot 3. A missing view
        // model or value reads as false, which makes the tip VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.networkConnected
                    viewModelNetworkConnected = viewModel.getNetworkConnected();
                }
                updateLiveDataRegistration(3, viewModelNetworkConnected);


                if (viewModelNetworkConnected != null) {
                    // read viewModel.networkConnected.getValue()
                    viewModelNetworkConnectedGetValue = ViewDataBinding.safeUnbox(viewModelNetworkConnected.getValue());
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelNetworkConnectedGetValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read viewModel.networkConnected.getValue() ? View.GONE : View.VISIBLE
                viewModelNetworkConnectedViewGONEViewVISIBLE = ((viewModelNetworkConnectedGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xd0 is invalidate-all, viewModel and speakerOn, with slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.speakerOn
                    viewModelSpeakerOn = viewModel.getSpeakerOn();
                }
                updateLiveDataRegistration(4, viewModelSpeakerOn);


                if (viewModelSpeakerOn != null) {
                    // read viewModel.speakerOn.getValue()
                    viewModelSpeakerOnGetValue = ViewDataBinding.safeUnbox(viewModelSpeakerOn.getValue());
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelSpeakerOnGetValue) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.speakerOn.getValue() ? @string/close_speaker : @string/open_speaker
                viewModelSpeakerOnBooleanTrueSviewTvSpeakerControlAndroidStringCloseSpeakerViewTvSpeakerControlAndroidStringOpenSpeaker = tvSpeakerControl.getResources().getString((viewModelSpeakerOnGetValue) ? R.string.close_speaker : R.string.open_speaker);
                // read viewModel.speakerOn.getValue() ? @drawable/icon_speaker_on : @drawable/icon_speaker_off
                viewModelSpeakerOnBooleanTrueSviewModelSpeakerOnViewModelSpeakerOnGetValueAndroidDrawableIcSpeakerOnAndroidDrawableIcSpeakerOff = ((viewModelSpeakerOnGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpeakerControl.getContext(), R.drawable.icon_speaker_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpeakerControl.getContext(), R.drawable.icon_speaker_off)));
        }
        // 0xe0 is invalidate-all, viewModel and microphoneOn, with slot 5. The LiveData is kept
        // local to this block because no later code reads it.
        if ((dirtyFlags & 0xe0L) != 0) {


            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMicrophoneOn = null;
                if (viewModel != null) {
                    // read viewModel.microphoneOn
                    viewModelMicrophoneOn = viewModel.getMicrophoneOn();
                }
                updateLiveDataRegistration(5, viewModelMicrophoneOn);


                if (viewModelMicrophoneOn != null) {
                    // read viewModel.microphoneOn.getValue()
                    viewModelMicrophoneOnGetValue = ViewDataBinding.safeUnbox(viewModelMicrophoneOn.getValue());
                }
        if((dirtyFlags & 0xe0L) != 0) {
            if(viewModelMicrophoneOnGetValue) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }


                // read viewModel.microphoneOn.getValue() ? @drawable/icon_microphone_on : @drawable/icon_microphone_off
                viewModelMicrophoneOnBooleanTrueSviewModelMicrophoneOnViewModelMicrophoneOnGetValueAndroidDrawableIcMicrophoneOnAndroidDrawableIcMicrophoneOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMicrophoneControl.getContext(), (viewModelMicrophoneOnGetValue) ? R.drawable.icon_microphone_on : R.drawable.icon_microphone_off);
                // read viewModel.microphoneOn.getValue() ? @string/close_microphone : @string/open_microphone
                viewModelMicrophoneOnBooleanTrueSviewTvMicrophoneControlAndroidStringCloseMicrophoneViewTvMicrophoneControlAndroidStringOpenMicrophone = ((viewModelMicrophoneOnGetValue) ? (tvMicrophoneControl.getResources().getString(R.string.close_microphone)) : (tvMicrophoneControl.getResources().getString(R.string.open_microphone)));
        }
        // Listeners depend on no view-model value, so they are attached only on a full
        // invalidation, not when the view model or a LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivFold.setOnClickListener(mCallback10);
            this.ivMore.setOnClickListener(mCallback11);
            this.tvMore.setOnClickListener(mCallback12);
        }
        // Each view write uses the same mask as the block that computed its value. Outside that
        // mask the local is still null, and writing it would blank the icon and text.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShareScreenControl, viewModelShareScreenOnBooleanTrueSviewModelShareScreenOnViewModelShareScreenOnGetValueAndroidDrawableIcShareScreenOffAndroidDrawableIcShareScreenOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareScreenControl, viewModelShareScreenOnBooleanTrueSviewTvShareScreenControlAndroidStringCloseShareScreenViewTvShareScreenControlAndroidStringOpenShareScreen);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHandsControl, viewModelHandsUpBooleanTrueSviewModelHandsUpViewModelHandsUpGetValueAndroidDrawableIcHandsDownAndroidDrawableIcHandsUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandsControl, viewModelHandsUpBooleanTrueSviewTvHandsControlAndroidStringHandsDownViewTvHandsControlAndroidStringHandsUp);
        }
        // The microphone controls take the values computed under mask 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMicrophoneControl, viewModelMicrophoneOnBooleanTrueSviewModelMicrophoneOnViewModelMicrophoneOnGetValueAndroidDrawableIcMicrophoneOnAndroidDrawableIcMicrophoneOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMicrophoneControl, viewModelMicrophoneOnBooleanTrueSviewTvMicrophoneControlAndroidStringCloseMicrophoneViewTvMicrophoneControlAndroidStringOpenMicrophone);
        }
        // The speaker controls take the values computed under mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeakerControl, viewModelSpeakerOnBooleanTrueSviewModelSpeakerOnViewModelSpeakerOnGetValueAndroidDrawableIcSpeakerOnAndroidDrawableIcSpeakerOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerControl, viewModelSpeakerOnBooleanTrueSviewTvSpeakerControlAndroidStringCloseSpeakerViewTvSpeakerControlAndroidStringOpenSpeaker);
        }
        // The video controls take the values computed under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoControl, viewModelVideoOnBooleanTrueSviewModelVideoOnViewModelVideoOnGetValueAndroidDrawableIcVideoOnAndroidDrawableIcVideoOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoControl, viewModelVideoOnBooleanTrueSviewTvVideoControlAndroidStringCloseVideoViewTvVideoControlAndroidStringOpenVideo);
        }
        // Only visibility changes here, so the tip keeps its text and layout while it is hidden.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvNetworkUnconnectedTips.setVisibility(viewModelNetworkConnectedViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with. The clicked view in callbackArg_0 is not
        // used, so only the id picks the action.
        switch(sourceId) {
            // Source 1 comes from mCallback10 on ivFold.
            case 1: {
                // fold: hide the extra bottom actions
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.GONE);
                }
                break;
            }
            // Sources 2 and 3 come from ivMore and tvMore and do the same thing, so tapping either
            // the icon or its label shows the bar.
            case 2: {
                // more: show the extra bottom actions
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                // more: show the extra bottom actions
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareScreenOn
        flag 1 (0x2L): viewModel.handsUp
        flag 2 (0x4L): viewModel.videoOn
        flag 3 (0x8L): viewModel.networkConnected
        flag 4 (0x10L): viewModel.speakerOn
        flag 5 (0x20L): viewModel.microphoneOn
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        higher flags: branch taken for each value
    flag mapping end*/
}
