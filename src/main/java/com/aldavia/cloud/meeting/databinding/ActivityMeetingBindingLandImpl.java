/*
 * Binds a landscape meeting-screen layout to a MeetingActivityViewModel. Eight Boolean LiveData
 * values from the view model set the icons, labels and visibility of the call controls, the
 * network-flow panel and the offline tip, and three clicks show or hide the extra bottom action
 * row. A long bit mask of dirty flags is the shared state: LiveData change callbacks and
 * setViewModel set bits under a lock, and executeBindings takes a snapshot, clears the mask and
 * recomputes only the sections whose bits are set. The constructor must look up the views and
 * create the click listeners before invalidateAll schedules the first pass, because passes started
 * by invalidateAll attach those listeners.
 */
package com.aldavia.cloud.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.R;

/**
 * Implements the callback Listener so that the three click listeners made in the constructor route
 * back into _internalCallbackOnClick, carrying source ids 1, 2 and 3 to tell their views apart.
 */
public class ActivityMeetingBindingLandImpl extends ActivityMeetingBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 18 to 40 of the bindings array. These are the views that
     * have an id but no bound value. Slots 0 to 17 hold the eighteen tagged views whose tags the
     * constructor clears, which makes 41 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Built once when the class loads and shared by every instance, so each inflation reuses
        // the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an R.id with a fixed slot, and the private constructor's casts must use
        // the same numbers. For example, flNames lands in slot 18 and is read back there as a
        // FrameLayout, and cTimer lands in slot 30 as a Chronometer.
        sViewsWithIds.put(R.id.flNames, 18);
        sViewsWithIds.put(R.id.svCapture, 19);
        sViewsWithIds.put(R.id.viewMeasureHeight, 20);
        sViewsWithIds.put(R.id.clTopActions, 21);
        sViewsWithIds.put(R.id.ivSwitchCamera, 22);
        sViewsWithIds.put(R.id.ivStartHome, 23);
        sViewsWithIds.put(R.id.clRightActions, 24);
        sViewsWithIds.put(R.id.iv_net_flow, 25);
        sViewsWithIds.put(R.id.tv_upload, 26);
        sViewsWithIds.put(R.id.tv_receive, 27);
        sViewsWithIds.put(R.id.tvFinish, 28);
        sViewsWithIds.put(R.id.tvMeetingName, 29);
        sViewsWithIds.put(R.id.cTimer, 30);
        sViewsWithIds.put(R.id.clBottomActionsMore, 31);
        sViewsWithIds.put(R.id.clBottomActions, 32);
        sViewsWithIds.put(R.id.ivMemberControl, 33);
        sViewsWithIds.put(R.id.ivIMControl, 34);
        sViewsWithIds.put(R.id.ivWhiteBoardControl, 35);
        sViewsWithIds.put(R.id.ivLayout, 36);
        sViewsWithIds.put(R.id.tvMemberControl, 37);
        sViewsWithIds.put(R.id.tvIMControl, 38);
        sViewsWithIds.put(R.id.tvWhiteBoardControl, 39);
        sViewsWithIds.put(R.id.tvLayout, 40);
    }
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16, this field and mCallback18 are each created once in the constructor. Every pass
     * that attaches click listeners reuses these same objects rather than making new ones.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 41-element array. Tagged views go in by tag
     * index and id-only views go in by the slots in sViewsWithIds. The private constructor then
     * unpacks that array.
     */
    public ActivityMeetingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each view to the superclass as a typed field. It then
     * wires up tags, listeners and the first rebind.
     */
    private ActivityMeetingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots, matching localFieldId 0 to 7 in
        // onFieldChange and in the updateLiveDataRegistration calls. Each cast takes one array
        // slot. If the layout's view type in a slot differs from the cast, inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Chronometer) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.view.TextureView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[20]
            );
        // Each of the eighteen tagged views has its lookup tag cleared once the array is built, so
        // the tag is free for other use. setRootTag afterwards stores this binding on the root
        // view so it can be found again from that view.
        this.clNetFlow.setTag(null);
        this.clRoot.setTag(null);
        this.ivFold.setTag(null);
        this.ivHandsControl.setTag(null);
        this.ivLiveStreamingControl.setTag(null);
        this.ivMicrophoneControl.setTag(null);
        this.ivMore.setTag(null);
        this.ivShareScreenControl.setTag(null);
        this.ivSpeakerControl.setTag(null);
        this.ivVideoControl.setTag(null);
        this.tvHandsControl.setTag(null);
        this.tvLiveStreamingControl.setTag(null);
        this.tvMicrophoneControl.setTag(null);
        this.tvMore.setTag(null);
        this.tvNetworkUnconnectedTips.setTag(null);
        this.tvShareScreenControl.setTag(null);
        this.tvSpeakerControl.setTag(null);
        this.tvVideoControl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 tie these listeners to ivFold, ivMore and tvMore in
        // _internalCallbackOnClick. They are assigned before invalidateAll so that they already
        // exist when the scheduled pass attaches them.
        mCallback17 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting mask with exactly 0x200 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200 instead of OR-ing it in. 0x200 is part of every section mask
     * (for example, 0x200 & 0x301 = 0x200, which is non-zero), so the next pass recomputes all
     * eight sections. It is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which LiveData callbacks, setViewModel and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for later rather than running it here, so several
        // invalidations before the pass collapse into one update.
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use. It reports true from any invalidation,
     * view-model change or LiveData change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted, and it goes to setViewModel. The value must be a
     * MeetingActivityViewModel or null, or the cast throws a ClassCastException. Any other id
     * returns false so the caller knows this binding does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 0x100, which appears in every section mask from
     * 0x301 to 0x380. The next pass therefore rereads and re-registers all eight LiveData from the
     * new instance. It does not set 0x200, so the click listeners are not attached again. It then
     * notifies observers of id 18 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Slot n is the first argument given to updateLiveDataRegistration, and each case casts the
     * changed object to match that slot. A true return tells the library the binding became dirty
     * so it schedules a rebind. An unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowNetFlow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShareScreenOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHandsUp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveStreamingOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNetworkConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSpeakerOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMicrophoneOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler in this group follows one scheme: only field id 0 marks a change, and slot n
     * sets bit 1 << n. Here slot 0 sets 0x1, which only the 0x301 section tests. Any other field
     * id returns false and leaves the mask untouched.
     */
    private boolean onChangeViewModelIsShowNetFlow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowNetFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareScreenOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShareScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandsUp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHandsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveStreamingOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveStreamingOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, so a change in network state reruns only the 0x320 section, which drives
     * tvNetworkUnconnectedTips.
     */
    private boolean onChangeViewModelNetworkConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpeakerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the highest LiveData bit. Only the 0x380 section tests it, and that
     * section updates the microphone icon and label.
     */
    private boolean onChangeViewModelMicrophoneOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMicrophoneOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section's mask is 0x200 | 0x100 | its own LiveData bit, so it runs after invalidateAll,
     * after setViewModel or after its own LiveData changes. For example, if only microphoneOn
     * changes the snapshot is 0x80, so only the 0x380 sections compute and apply. The other views
     * are not touched and their locals stay at their defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the mask under the lock means a change that arrives
            // while views are being updated sets a fresh bit and gets its own later pass, instead
            // of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowNetFlow = null;
        android.graphics.drawable.Drawable viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUp = null;
        java.lang.Boolean viewModelVideoOnJavaLangBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHandsUp = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMicrophoneOn = null;
        java.lang.Boolean viewModelIsShowNetFlowJavaLangBooleanFalse = null;
        android.graphics.drawable.Drawable viewModelShareScreenOnViewModelIvDrawableSharescreenOffViewModelIvDrawableSharescreenOn = null;
        java.lang.Boolean viewModelHandsUpJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelShareScreenOnJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelMicrophoneOnJavaLangBooleanFalse = null;
        android.graphics.drawable.Drawable viewModelMicrophoneOnViewModelIvDrawableMicrophoneOnViewModelIvDrawableMicrophoneOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkConnected = null;
        android.graphics.drawable.Drawable viewModelSpeakerOnViewModelIvDrawableSpeakerOnViewModelIvDrawableSpeakerOff = null;
        android.graphics.drawable.Drawable viewModelVideoOnViewModelIvDrawableVideoOnViewModelIvDrawableVideoOff = null;
        java.lang.Boolean viewModelLiveStreamingOnJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelSpeakerOnJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelNetworkConnectedJavaLangBooleanFalse = null;
        // The view model is read once, so the whole pass works from one instance even if
        // setViewModel runs at the same time.
        com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLiveStreamingOnViewModelIvDrawableLiveStreamingOffViewModelIvDrawableLiveStreamingOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShareScreenOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpeakerOn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveStreamingOn = null;
        java.lang.String viewModelShareScreenOnViewModelOpenSharescreenViewModelCloseSharescreenTvShareScreenControlAndroidStringCloseShareScreenTvShareScreenControlAndroidStringOpenShareScreen = null;
        java.lang.String viewModelSpeakerOnViewModelCloseSpeakerViewModelOpenSpeakerTvSpeakerControlAndroidStringCloseSpeakerTvSpeakerControlAndroidStringOpenSpeaker = null;
        int viewModelIsShowNetFlowJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLiveStreamingOnViewModelCloseLiveStreamingViewModelOpenLiveStreamingTvLiveStreamingControlAndroidStringStopLiveStreamingTvLiveStreamingControlAndroidStringStartLiveStreaming = null;
        java.lang.String viewModelMicrophoneOnViewModelCloseMicrophoneViewModelOpenMicrophoneTvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone = null;
        java.lang.String viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUpTvHandsControlAndroidStringHandsDownTvHandsControlAndroidStringHandsUp = null;
        java.lang.String viewModelVideoOnViewModelOpenVideoViewModelCloseVideoTvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo = null;
        int viewModelNetworkConnectedJavaLangBooleanFalseViewGONEViewVISIBLE = 0;

        // Net-flow section. With a view model whose isShowNetFlow holds true, the panel becomes
        // VISIBLE. With false, a null value or no view model it becomes GONE.
        if ((dirtyFlags & 0x301L) != 0) {


                // With no view model every LiveData local stays null, so each section falls back
                // to false through safeUnbox.
                if (viewModel != null) {
                    // read viewModel.isShowNetFlow
                    viewModelIsShowNetFlow = viewModel.isShowNetFlow();
                }
                // Registering in slot 0 makes changes to this LiveData come back through
                // onFieldChange case 0. Passing a different instance moves the observation to it,
                // and passing null drops the earlier registration.
                updateLiveDataRegistration(0, viewModelIsShowNetFlow);


                // getValue may be null before any value is set. safeUnbox then turns that null
                // into false, so every section below always gets a usable boolean.
                if (viewModelIsShowNetFlow != null) {
                    // read viewModel.isShowNetFlow.getValue()
                    viewModelIsShowNetFlowJavaLangBooleanFalse = viewModelIsShowNetFlow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowNetFlow.getValue())
                viewModelIsShowNetFlowJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNetFlowJavaLangBooleanFalse);
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModelIsShowNetFlowJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowNetFlow.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowNetFlowJavaLangBooleanFalseViewVISIBLEViewGONE = ((viewModelIsShowNetFlowJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Share-screen section. True gives the close_share_screen label with the
        // icon_sharescreen_off drawable. False or null gives open_share_screen with
        // icon_sharescreen_on. Strings and drawables come from the target views' own resources and
        // context.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareScreenOn
                    viewModelShareScreenOn = viewModel.getShareScreenOn();
                }
                // Slot 1 ties this LiveData to onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, viewModelShareScreenOn);


                if (viewModelShareScreenOn != null) {
                    // read viewModel.shareScreenOn.getValue()
                    viewModelShareScreenOnJavaLangBooleanFalse = viewModelShareScreenOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareScreenOn.getValue())
                viewModelShareScreenOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareScreenOnJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareScreenOn.getValue()) ? @string/close_share_screen : @string/open_share_screen
                viewModelShareScreenOnViewModelOpenSharescreenViewModelCloseSharescreenTvShareScreenControlAndroidStringCloseShareScreenTvShareScreenControlAndroidStringOpenShareScreen = ((viewModelShareScreenOnJavaLangBooleanFalse) ? (tvShareScreenControl.getResources().getString(R.string.close_share_screen)) : (tvShareScreenControl.getResources().getString(R.string.open_share_screen)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareScreenOn.getValue()) ? @drawable/icon_sharescreen_off : @drawable/icon_sharescreen_on
                viewModelShareScreenOnViewModelIvDrawableSharescreenOffViewModelIvDrawableSharescreenOn = ((viewModelShareScreenOnJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShareScreenControl.getContext(), R.drawable.icon_sharescreen_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivShareScreenControl.getContext(), R.drawable.icon_sharescreen_on));
            if ((dirtyFlags & 0x302L) != 0) {
                if(viewModelShareScreenOnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Hands section. True picks the hands_down label and the icon_hands_down drawable, and
        // false or null picks hands_up with icon_hands_up.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.handsUp
                    viewModelHandsUp = viewModel.getHandsUp();
                }
                // Slot 2 ties this LiveData to onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelHandsUp);


                if (viewModelHandsUp != null) {
                    // read viewModel.handsUp.getValue()
                    viewModelHandsUpJavaLangBooleanFalse = viewModelHandsUp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.handsUp.getValue())
                viewModelHandsUpJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHandsUpJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.handsUp.getValue()) ? @string/hands_down : @string/hands_up
                viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUpTvHandsControlAndroidStringHandsDownTvHandsControlAndroidStringHandsUp = ((viewModelHandsUpJavaLangBooleanFalse) ? (tvHandsControl.getResources().getString(R.string.hands_down)) : (tvHandsControl.getResources().getString(R.string.hands_up)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.handsUp.getValue()) ? @drawable/icon_hands_down : @drawable/icon_hands_up
                viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUp = ((viewModelHandsUpJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHandsControl.getContext(), R.drawable.icon_hands_down) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHandsControl.getContext(), R.drawable.icon_hands_up));
            if ((dirtyFlags & 0x304L) != 0) {
                if(viewModelHandsUpJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Video section. True picks close_video with icon_video_on, so here the drawable follows
        // the state directly, unlike in the share-screen and live-streaming sections. False or
        // null picks open_video with icon_video_off.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoOn
                    viewModelVideoOn = viewModel.getVideoOn();
                }
                // Slot 3 ties this LiveData to onFieldChange case 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelVideoOn);


                if (viewModelVideoOn != null) {
                    // read viewModel.videoOn.getValue()
                    viewModelVideoOnJavaLangBooleanFalse = viewModelVideoOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoOn.getValue())
                viewModelVideoOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoOnJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoOn.getValue()) ? @string/close_video : @string/open_video
                viewModelVideoOnViewModelOpenVideoViewModelCloseVideoTvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo = ((viewModelVideoOnJavaLangBooleanFalse) ? (tvVideoControl.getResources().getString(R.string.close_video)) : (tvVideoControl.getResources().getString(R.string.open_video)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoOn.getValue()) ? @drawable/icon_video_on : @drawable/icon_video_off
                viewModelVideoOnViewModelIvDrawableVideoOnViewModelIvDrawableVideoOff = ((viewModelVideoOnJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoControl.getContext(), R.drawable.icon_video_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoControl.getContext(), R.drawable.icon_video_off));
            if ((dirtyFlags & 0x308L) != 0) {
                if(viewModelVideoOnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Live-streaming section. True picks stop_live_streaming with icon_live_streaming_off, and
        // false or null picks start_live_streaming with icon_live_streaming_on.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveStreamingOn
                    viewModelLiveStreamingOn = viewModel.getLiveStreamingOn();
                }
                // Slot 4 ties this LiveData to onFieldChange case 4 and bit 0x10.
                updateLiveDataRegistration(4, viewModelLiveStreamingOn);


                if (viewModelLiveStreamingOn != null) {
                    // read viewModel.liveStreamingOn.getValue()
                    viewModelLiveStreamingOnJavaLangBooleanFalse = viewModelLiveStreamingOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveStreamingOn.getValue())
                viewModelLiveStreamingOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveStreamingOnJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveStreamingOn.getValue()) ? @string/stop_live_streaming : @string/start_live_streaming
                viewModelLiveStreamingOnViewModelCloseLiveStreamingViewModelOpenLiveStreamingTvLiveStreamingControlAndroidStringStopLiveStreamingTvLiveStreamingControlAndroidStringStartLiveStreaming = ((viewModelLiveStreamingOnJavaLangBooleanFalse) ? (tvLiveStreamingControl.getResources().getString(R.string.stop_live_streaming)) : (tvLiveStreamingControl.getResources().getString(R.string.start_live_streaming)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveStreamingOn.getValue()) ? @drawable/icon_live_streaming_off : @drawable/icon_live_streaming_on
                viewModelLiveStreamingOnViewModelIvDrawableLiveStreamingOffViewModelIvDrawableLiveStreamingOn = ((viewModelLiveStreamingOnJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLiveStreamingControl.getContext(), R.drawable.icon_live_streaming_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLiveStreamingControl.getContext(), R.drawable.icon_live_streaming_on));
            if ((dirtyFlags & 0x310L) != 0) {
                if(viewModelLiveStreamingOnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Network section, with the mapping reversed: connected (true) hides the tip with GONE.
        // False, an unset value or a missing view model all show it as VISIBLE.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.networkConnected
                    viewModelNetworkConnected = viewModel.getNetworkConnected();
                }
                // Slot 5 ties this LiveData to onFieldChange case 5 and bit 0x20.
                updateLiveDataRegistration(5, viewModelNetworkConnected);


                if (viewModelNetworkConnected != null) {
                    // read viewModel.networkConnected.getValue()
                    viewModelNetworkConnectedJavaLangBooleanFalse = viewModelNetworkConnected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkConnected.getValue())
                viewModelNetworkConnectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNetworkConnectedJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkConnected.getValue()) ? View.GONE : View.VISIBLE
                viewModelNetworkConnectedJavaLangBooleanFalseViewGONEViewVISIBLE = ((viewModelNetworkConnectedJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x320L) != 0) {
                if(viewModelNetworkConnectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Speaker section. True picks close_speaker with icon_speaker_on, and false or null picks
        // open_speaker with icon_speaker_off.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speakerOn
                    viewModelSpeakerOn = viewModel.getSpeakerOn();
                }
                // Slot 6 ties this LiveData to onFieldChange case 6 and bit 0x40.
                updateLiveDataRegistration(6, viewModelSpeakerOn);


                if (viewModelSpeakerOn != null) {
                    // read viewModel.speakerOn.getValue()
                    viewModelSpeakerOnJavaLangBooleanFalse = viewModelSpeakerOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerOn.getValue())
                viewModelSpeakerOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakerOnJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerOn.getValue()) ? @string/close_speaker : @string/open_speaker
                viewModelSpeakerOnViewModelCloseSpeakerViewModelOpenSpeakerTvSpeakerControlAndroidStringCloseSpeakerTvSpeakerControlAndroidStringOpenSpeaker = ((viewModelSpeakerOnJavaLangBooleanFalse) ? (tvSpeakerControl.getResources().getString(R.string.close_speaker)) : (tvSpeakerControl.getResources().getString(R.string.open_speaker)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerOn.getValue()) ? @drawable/icon_speaker_on : @drawable/icon_speaker_off
                viewModelSpeakerOnViewModelIvDrawableSpeakerOnViewModelIvDrawableSpeakerOff = ((viewModelSpeakerOnJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpeakerControl.getContext(), R.drawable.icon_speaker_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSpeakerControl.getContext(), R.drawable.icon_speaker_off));
            if ((dirtyFlags & 0x340L) != 0) {
                if(viewModelSpeakerOnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Microphone section. True picks close_microphone with icon_microphone_on, and false or
        // null picks open_microphone with icon_microphone_off.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.microphoneOn
                    viewModelMicrophoneOn = viewModel.getMicrophoneOn();
                }
                // Slot 7 ties this LiveData to onFieldChange case 7 and bit 0x80.
                updateLiveDataRegistration(7, viewModelMicrophoneOn);


                if (viewModelMicrophoneOn != null) {
                    // read viewModel.microphoneOn.getValue()
                    viewModelMicrophoneOnJavaLangBooleanFalse = viewModelMicrophoneOn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.microphoneOn.getValue())
                viewModelMicrophoneOnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMicrophoneOnJavaLangBooleanFalse);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.microphoneOn.getValue()) ? @string/close_microphone : @string/open_microphone
                viewModelMicrophoneOnViewModelCloseMicrophoneViewModelOpenMicrophoneTvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone = ((viewModelMicrophoneOnJavaLangBooleanFalse) ? (tvMicrophoneControl.getResources().getString(R.string.close_microphone)) : (tvMicrophoneControl.getResources().getString(R.string.open_microphone)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.microphoneOn.getValue()) ? @drawable/icon_microphone_on : @drawable/icon_microphone_off
                viewModelMicrophoneOnViewModelIvDrawableMicrophoneOnViewModelIvDrawableMicrophoneOff = ((viewModelMicrophoneOnJavaLangBooleanFalse) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMicrophoneControl.getContext(), R.drawable.icon_microphone_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMicrophoneControl.getContext(), R.drawable.icon_microphone_off));
            if ((dirtyFlags & 0x380L) != 0) {
                if(viewModelMicrophoneOnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.clNetFlow.setVisibility(viewModelIsShowNetFlowJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // Tests 0x200 alone, so listeners are attached only on passes that follow invalidateAll,
        // including the first one after construction. setViewModel and LiveData changes never
        // reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.ivFold.setOnClickListener(mCallback16);
            this.ivMore.setOnClickListener(mCallback17);
            this.tvMore.setOnClickListener(mCallback18);
        }
        // Each apply block uses the same mask as its compute block, so a view is written only when
        // its values were computed in this pass. Without that match, the null or zero defaults of
        // a skipped section would blank its icon and label.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHandsControl, viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandsControl, viewModelHandsUpOnViewModelIvDrawableHandsDownViewModelIvDrawableHandsUpTvHandsControlAndroidStringHandsDownTvHandsControlAndroidStringHandsUp);
        }
        // Live-streaming icon and label are applied together, both from the one boolean read in
        // the 0x310 section.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLiveStreamingControl, viewModelLiveStreamingOnViewModelIvDrawableLiveStreamingOffViewModelIvDrawableLiveStreamingOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveStreamingControl, viewModelLiveStreamingOnViewModelCloseLiveStreamingViewModelOpenLiveStreamingTvLiveStreamingControlAndroidStringStopLiveStreamingTvLiveStreamingControlAndroidStringStartLiveStreaming);
        }
        // Microphone icon and label are applied when bit 0x80, 0x100 or 0x200 was in the snapshot.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMicrophoneControl, viewModelMicrophoneOnViewModelIvDrawableMicrophoneOnViewModelIvDrawableMicrophoneOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMicrophoneControl, viewModelMicrophoneOnViewModelCloseMicrophoneViewModelOpenMicrophoneTvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone);
        }
        // Share-screen icon and label are applied together from the 0x302 section.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShareScreenControl, viewModelShareScreenOnViewModelIvDrawableSharescreenOffViewModelIvDrawableSharescreenOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareScreenControl, viewModelShareScreenOnViewModelOpenSharescreenViewModelCloseSharescreenTvShareScreenControlAndroidStringCloseShareScreenTvShareScreenControlAndroidStringOpenShareScreen);
        }
        // Speaker icon and label are applied together from the 0x340 section.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeakerControl, viewModelSpeakerOnViewModelIvDrawableSpeakerOnViewModelIvDrawableSpeakerOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerControl, viewModelSpeakerOnViewModelCloseSpeakerViewModelOpenSpeakerTvSpeakerControlAndroidStringCloseSpeakerTvSpeakerControlAndroidStringOpenSpeaker);
        }
        // Video icon and label are applied together from the 0x308 section.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoControl, viewModelVideoOnViewModelIvDrawableVideoOnViewModelIvDrawableVideoOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoControl, viewModelVideoOnViewModelOpenVideoViewModelCloseVideoTvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo);
        }
        // The tip's visibility comes from the reversed network value, so a null view model leaves
        // the tip showing.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            this.tvNetworkUnconnectedTips.setVisibility(viewModelNetworkConnectedJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor. Id 1 hides the extra row,
        // while ids 2 and 3 both show it, so ivMore and tvMore act the same. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // ivFold hides the extra bottom actions
                if (this.clBottomActionsMore != null) {
                    // No bound value touches clBottomActionsMore, so executeBindings never
                    // overrides the visibility set here. It stays as set until the next click.
                    this.clBottomActionsMore.setVisibility(android.view.View.GONE);
                }
                break;
            }
            case 2: {
                // ivMore shows the extra bottom actions
                if (this.clBottomActionsMore != null) {
                    // Showing the row does not hide ivMore or tvMore, so a second click on either
                    // leaves the row visible.
                    this.clBottomActionsMore.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            case 3: {
                // tvMore shows the extra bottom actions
                if (this.clBottomActionsMore != null) {
                    this.clBottomActionsMore.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
        }
    }
}
