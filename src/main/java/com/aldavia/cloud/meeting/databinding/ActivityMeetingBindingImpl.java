/*
 * Binds the meeting screen's layout to a MeetingActivityViewModel: it resolves the layout's views
 * into fields, observes eight LiveData<Boolean> values of the view model, and turns each into a
 * visibility, or into an icon and a label. A change to any of those values, or a new view model,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears the
 * bits, recomputes only the values whose bits were set, and writes only to those views. Bits 0 to
 * 7 each stand for one LiveData, bit 8 for the view model and bit 9 for a full rebind, so each
 * update mask joins one LiveData bit with 0x300. Three click listeners, attached only on a full
 * rebind, show or hide the extra bottom-action panel directly, without going through the view
 * model.
 */
package com.aldavia.cloud.meeting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.generated.callback.OnClickListener;
import com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel;

/**
 * Implements OnClickListener.Listener so that each of the three wrapped click listeners calls back
 * into _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityMeetingBindingImpl extends ActivityMeetingBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 40 of the bindings array; slots 0 to 17 are filled from views
     * found by their tags instead, and those are the views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every id gets a distinct index below 41, the array size passed to mapBindings; adding a
        // view here means raising that size and adding its cast to the constructor.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ivLayout, 32);
        sViewsWithIds.put(R.id.tvLayout, 33);
        sViewsWithIds.put(R.id.ivIMControl, 34);
        sViewsWithIds.put(R.id.ivWhiteBoardControl, 35);
        sViewsWithIds.put(R.id.tvIMControl, 36);
        sViewsWithIds.put(R.id.tvWhiteBoardControl, 37);
        sViewsWithIds.put(R.id.clBottomActions, 38);
        sViewsWithIds.put(R.id.ivMemberControl, 39);
        sViewsWithIds.put(R.id.tvMemberControl, 40);
    }
    // variables
    private final View.OnClickListener mCallback6;
    /**
     * mCallback5 serves ivMore and mCallback4 serves ivFold, next to mCallback6 for tvMore; all
     * three are built once in the constructor and attached in executeBindings.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    public ActivityMeetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the slot count, covering indices 0 to 40 as used by sViewsWithIds and by the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, one per LiveData slot 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration. Each cast takes one slot of the mapped
        // array, so the type at a slot must match the view placed there or the cast throws.
        super(bindingComponent, root, 8
            , (Chronometer) bindings[30]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[21]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[34]
            , (ImageView) bindings[32]
            , (ImageView) bindings[6]
            , (ImageView) bindings[39]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[25]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[35]
            , (TextureView) bindings[19]
            , (TextView) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[40]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[37]
            , (View) bindings[20]
            );
        // The tags on slots 0 to 17 were needed only to find these views, so they are cleared;
        // setRootTag then links the root view to this binding.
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
        mCallback6 = new OnClickListener(this, 3);
        // Source ids 1 to 3 pick the branch in _internalCallbackOnClick: 1 goes to ivFold, 2 to
        // ivMore and 3 to tvMore, matching where executeBindings attaches them.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Requests the first pass, which attaches these listeners and reads every LiveData; it
        // also replaces the all-ones initial value of mDirtyFlags with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings, so any
        // other pending bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind defers executeBindings instead of running it here, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change handlers use; any set bit counts
        // as pending, including one left by a LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 18 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 18 is the id of the "viewModel" variable
        if (18 == variableId) {
            setViewModel((MeetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MeetingActivityViewModel ViewModel) {
        // Stored before the flag is raised, so the next pass reads the new model. Bit 0x100 is
        // part of every LiveData mask, so all eight LiveData are read again and their observers
        // are moved to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks registered on this binding that variable 18 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the handler for slot n
        // sets bit 1 shifted left by n; for example slot 3 (videoOn) sets 0x8. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowNetFlow((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShareScreenOn((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHandsUp((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoOn((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveStreamingOn((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNetworkConnected((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSpeakerOn((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMicrophoneOn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only fieldId 0, the whole-value change that a LiveData observer reports,
     * as a change; returning true makes the caller request a rebind.
     */
    private boolean onChangeViewModelIsShowNetFlow(MutableLiveData<Boolean> ViewModelIsShowNetFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShareScreenOn(LiveData<Boolean> ViewModelShareScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelHandsUp(LiveData<Boolean> ViewModelHandsUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelVideoOn(LiveData<Boolean> ViewModelVideoOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelLiveStreamingOn(LiveData<Boolean> ViewModelLiveStreamingOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelNetworkConnected(LiveData<Boolean> ViewModelNetworkConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelSpeakerOn(LiveData<Boolean> ViewModelSpeakerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelMicrophoneOn(LiveData<Boolean> ViewModelMicrophoneOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a LiveData change that arrives during the pass sets
        // fresh bits, which survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile; a null model leaves every LiveData below null.
        MeetingActivityViewModel viewModel = mViewModel;
        // These defaults never reach a view when their block is skipped, because each write-out at
        // the end tests the same mask as the block that computes its value.
        int netFlowVisibility = 0;
        int networkUnconnectedTipsVisibility = 0;
        Drawable shareScreenDrawable = null;
        String shareScreenText = null;
        Drawable handsDrawable = null;
        String handsText = null;
        Drawable videoDrawable = null;
        String videoText = null;
        Drawable liveStreamingDrawable = null;
        String liveStreamingText = null;
        Drawable speakerDrawable = null;
        String speakerText = null;
        Drawable microphoneDrawable = null;
        String microphoneText = null;

        // 0x3ff covers bits 0 to 9, which is every bit a setter, handler or invalidateAll can set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs for bit 0 (isShowNetFlow changed), 0x100 (new model) or 0x200 (full rebind).
            // For example, with only 0x8 set this block is skipped and clNetFlow keeps its current
            // visibility.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowNetFlow = null;
                if (viewModel != null) {
                    // read viewModel.isShowNetFlow
                    viewModelIsShowNetFlow = viewModel.isShowNetFlow();
                }
                // Binds slot 0 to the current LiveData and drops any earlier one; with a null
                // model this passes null, so slot 0 is left without an observer.
                updateLiveDataRegistration(0, viewModelIsShowNetFlow);

                Boolean viewModelIsShowNetFlowGetValue = null;
                if (viewModelIsShowNetFlow != null) {
                    // read viewModel.isShowNetFlow.getValue()
                    viewModelIsShowNetFlowGetValue = viewModelIsShowNetFlow.getValue();
                }

                // read safeUnbox(viewModel.isShowNetFlow.getValue())
                boolean isShowNetFlow = ViewDataBinding.safeUnbox(viewModelIsShowNetFlowGetValue);
                if(isShowNetFlow) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // safeUnbox turns a null value into false, so with no model or no value yet the
                // panel is GONE and takes no space in the layout.
                netFlowVisibility = isShowNetFlow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelShareScreenOn = null;
                if (viewModel != null) {
                    // read viewModel.shareScreenOn
                    viewModelShareScreenOn = viewModel.getShareScreenOn();
                }
                // Slot 1. Moving the observer on each pass keeps it on the LiveData the current
                // model returns, even after setViewModel swaps models.
                updateLiveDataRegistration(1, viewModelShareScreenOn);

                Boolean viewModelShareScreenOnGetValue = null;
                if (viewModelShareScreenOn != null) {
                    // read viewModel.shareScreenOn.getValue()
                    viewModelShareScreenOnGetValue = viewModelShareScreenOn.getValue();
                }

                // read safeUnbox(viewModel.shareScreenOn.getValue())
                boolean shareScreenOn = ViewDataBinding.safeUnbox(viewModelShareScreenOnGetValue);
                if(shareScreenOn) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }

                // true selects icon_sharescreen_off with close_share_screen; false, including a
                // null value, selects icon_sharescreen_on with open_share_screen. Drawables and
                // strings come from the target views' own context and resources.
                shareScreenDrawable = AppCompatResources.getDrawable(ivShareScreenControl.getContext(), shareScreenOn ? R.drawable.icon_sharescreen_off : R.drawable.icon_sharescreen_on);
                shareScreenText = tvShareScreenControl.getResources().getString(shareScreenOn ? R.string.close_share_screen : R.string.open_share_screen);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelHandsUp = null;
                if (viewModel != null) {
                    // read viewModel.handsUp
                    viewModelHandsUp = viewModel.getHandsUp();
                }
                updateLiveDataRegistration(2, viewModelHandsUp);

                Boolean viewModelHandsUpGetValue = null;
                if (viewModelHandsUp != null) {
                    // read viewModel.handsUp.getValue()
                    viewModelHandsUpGetValue = viewModelHandsUp.getValue();
                }

                // read safeUnbox(viewModel.handsUp.getValue())
                boolean handsUp = ViewDataBinding.safeUnbox(viewModelHandsUpGetValue);
                if(handsUp) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                }

                // handsUp true gives icon_hands_down with hands_down; a null value unboxes to
                // false and gives the icon_hands_up and hands_up pair.
                handsDrawable = AppCompatResources.getDrawable(ivHandsControl.getContext(), handsUp ? R.drawable.icon_hands_down : R.drawable.icon_hands_up);
                handsText = tvHandsControl.getResources().getString(handsUp ? R.string.hands_down : R.string.hands_up);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelVideoOn = null;
                if (viewModel != null) {
                    // read viewModel.videoOn
                    viewModelVideoOn = viewModel.getVideoOn();
                }
                updateLiveDataRegistration(3, viewModelVideoOn);

                Boolean viewModelVideoOnGetValue = null;
                if (viewModelVideoOn != null) {
                    // read viewModel.videoOn.getValue()
                    viewModelVideoOnGetValue = viewModelVideoOn.getValue();
                }

                // read safeUnbox(viewModel.videoOn.getValue())
                boolean videoOn = ViewDataBinding.safeUnbox(viewModelVideoOnGetValue);
                if(videoOn) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }

                // Here the icon follows the state itself: true gives icon_video_on with
                // close_video, and false gives icon_video_off with open_video.
                videoDrawable = AppCompatResources.getDrawable(ivVideoControl.getContext(), videoOn ? R.drawable.icon_video_on : R.drawable.icon_video_off);
                videoText = tvVideoControl.getResources().getString(videoOn ? R.string.close_video : R.string.open_video);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelLiveStreamingOn = null;
                if (viewModel != null) {
                    // read viewModel.liveStreamingOn
                    viewModelLiveStreamingOn = viewModel.getLiveStreamingOn();
                }
                updateLiveDataRegistration(4, viewModelLiveStreamingOn);

                Boolean viewModelLiveStreamingOnGetValue = null;
                if (viewModelLiveStreamingOn != null) {
                    // read viewModel.liveStreamingOn.getValue()
                    viewModelLiveStreamingOnGetValue = viewModelLiveStreamingOn.getValue();
                }

                // read safeUnbox(viewModel.liveStreamingOn.getValue())
                boolean liveStreamingOn = ViewDataBinding.safeUnbox(viewModelLiveStreamingOnGetValue);
                if(liveStreamingOn) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }

                // true gives stop_live_streaming with icon_live_streaming_off; false gives
                // start_live_streaming with icon_live_streaming_on.
                liveStreamingText = tvLiveStreamingControl.getResources().getString(liveStreamingOn ? R.string.stop_live_streaming : R.string.start_live_streaming);
                liveStreamingDrawable = AppCompatResources.getDrawable(ivLiveStreamingControl.getContext(), liveStreamingOn ? R.drawable.icon_live_streaming_off : R.drawable.icon_live_streaming_on);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelNetworkConnected = null;
                if (viewModel != null) {
                    // read viewModel.networkConnected
                    viewModelNetworkConnected = viewModel.getNetworkConnected();
                }
                // Slot 5. With no model this stays null, which unboxes to false and so leaves the
                // tips visible.
                updateLiveDataRegistration(5, viewModelNetworkConnected);

                Boolean viewModelNetworkConnectedGetValue = null;
                if (viewModelNetworkConnected != null) {
                    // read viewModel.networkConnected.getValue()
                    viewModelNetworkConnectedGetValue = viewModelNetworkConnected.getValue();
                }

                // read safeUnbox(viewModel.networkConnected.getValue())
                boolean networkConnected = ViewDataBinding.safeUnbox(viewModelNetworkConnectedGetValue);
                if(networkConnected) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                // the tips are shown only while the network is not connected
                networkUnconnectedTipsVisibility = networkConnected ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelSpeakerOn = null;
                if (viewModel != null) {
                    // read viewModel.speakerOn
                    viewModelSpeakerOn = viewModel.getSpeakerOn();
                }
                // Slot 6; like the other blocks, it runs again for a new model or a full rebind
                // even if speakerOn itself did not change.
                updateLiveDataRegistration(6, viewModelSpeakerOn);

                Boolean viewModelSpeakerOnGetValue = null;
                if (viewModelSpeakerOn != null) {
                    // read viewModel.speakerOn.getValue()
                    viewModelSpeakerOnGetValue = viewModelSpeakerOn.getValue();
                }

                // read safeUnbox(viewModel.speakerOn.getValue())
                boolean speakerOn = ViewDataBinding.safeUnbox(viewModelSpeakerOnGetValue);
                if(speakerOn) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }

                // speakerOn true gives close_speaker with icon_speaker_on; false gives
                // open_speaker with icon_speaker_off.
                speakerText = tvSpeakerControl.getResources().getString(speakerOn ? R.string.close_speaker : R.string.open_speaker);
                speakerDrawable = AppCompatResources.getDrawable(ivSpeakerControl.getContext(), speakerOn ? R.drawable.icon_speaker_on : R.drawable.icon_speaker_off);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelMicrophoneOn = null;
                if (viewModel != null) {
                    // read viewModel.microphoneOn
                    viewModelMicrophoneOn = viewModel.getMicrophoneOn();
                }
                // Slot 7, the last of the eight observed fields declared in the super constructor
                // call.
                updateLiveDataRegistration(7, viewModelMicrophoneOn);

                Boolean viewModelMicrophoneOnGetValue = null;
                if (viewModelMicrophoneOn != null) {
                    // read viewModel.microphoneOn.getValue()
                    viewModelMicrophoneOnGetValue = viewModelMicrophoneOn.getValue();
                }

                // read safeUnbox(viewModel.microphoneOn.getValue())
                boolean microphoneOn = ViewDataBinding.safeUnbox(viewModelMicrophoneOnGetValue);
                if(microphoneOn) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }

                // microphoneOn true gives icon_microphone_on with close_microphone; false or null
                // gives icon_microphone_off with open_microphone.
                microphoneDrawable = AppCompatResources.getDrawable(ivMicrophoneControl.getContext(), microphoneOn ? R.drawable.icon_microphone_on : R.drawable.icon_microphone_off);
                microphoneText = tvMicrophoneControl.getResources().getString(microphoneOn ? R.string.close_microphone : R.string.open_microphone);
            }
        }
        // Write-outs run outside the lock and test the same masks as the blocks above, so a view
        // is touched only when its value was just computed; otherwise a default null or 0 would
        // overwrite it.
        if ((dirtyFlags & 0x301L) != 0) {
            this.clNetFlow.setVisibility(netFlowVisibility);
        }
        // The listeners are attached only on a full rebind; they never change, so a new model
        // (0x100 alone) does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivFold.setOnClickListener(mCallback4);
            this.ivMore.setOnClickListener(mCallback5);
            this.tvMore.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The icon and the label are set in one step from the same handsUp value, so the two
            // cannot disagree after a pass.
            ImageViewBindingAdapter.setImageDrawable(this.ivHandsControl, handsDrawable);
            TextViewBindingAdapter.setText(this.tvHandsControl, handsText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLiveStreamingControl, liveStreamingDrawable);
            TextViewBindingAdapter.setText(this.tvLiveStreamingControl, liveStreamingText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMicrophoneControl, microphoneDrawable);
            TextViewBindingAdapter.setText(this.tvMicrophoneControl, microphoneText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShareScreenControl, shareScreenDrawable);
            TextViewBindingAdapter.setText(this.tvShareScreenControl, shareScreenText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSpeakerControl, speakerDrawable);
            TextViewBindingAdapter.setText(this.tvSpeakerControl, speakerText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivVideoControl, videoDrawable);
            TextViewBindingAdapter.setText(this.tvVideoControl, videoText);
        }
        // Tested on its own mask 0x320, so a change to any other LiveData leaves the tips'
        // visibility as it is.
        if ((dirtyFlags & 0x320L) != 0) {
            this.tvNetworkUnconnectedTips.setVisibility(networkUnconnectedTipsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with, and the clicked view is not
        // used. Id 1 (ivFold) hides the extra panel with GONE, ids 2 and 3 (ivMore, tvMore) show
        // it, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // If the panel field is null, the click does nothing instead of throwing.
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                if (clBottomActionsMore != null) {
                    clBottomActionsMore.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-7 are the view model's LiveData fields, bit 8 the view model, bit 9 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
