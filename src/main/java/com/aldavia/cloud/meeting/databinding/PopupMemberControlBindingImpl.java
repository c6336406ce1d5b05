/*
 * Implements the member-control popup binding. Each of the five Boolean setters stores its value,
 * sets its own bit in a shared dirty mask under the instance lock, notifies listeners and requests
 * a rebind. When the rebind runs, executeBindings takes and clears the mask and recomputes only
 * the views whose bits are set. Four control labels switch between paired string resources, and
 * tvRemove and vSpeakControl are hidden or shown together from isChairman. The constructor fills
 * the view fields from the array that mapBindings builds, then forces a first full pass through
 * invalidateAll.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class PopupMemberControlBindingImpl extends PopupMemberControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views that have an id but no expression, which are slots 7 to 11 of the 12-slot
     * array. The root sits in slot 0 and the six expression-driven views in slots 1 to 6, and
     * mapBindings finds those without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTopActions, 7);
        sViewsWithIds.put(R.id.vMicrophoneControl, 8);
        sViewsWithIds.put(R.id.vAudioControl, 9);
        sViewsWithIds.put(R.id.vVideoControl, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the 12-slot array (indices 0 to 11, one past the highest slot used) and hands it to
     * the private constructor.
     */
    public PopupMemberControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the superclass parameter in its declared order. A slot swapped here would
     * put the wrong view behind a public field or fail the cast.
     */
    private PopupMemberControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the six expression-driven views, which mapBindings
        // used to locate them.
        this.mboundView0.setTag(null);
        this.tvAudioControl.setTag(null);
        this.tvMicrophoneControl.setTag(null);
        this.tvRemove.setTag(null);
        this.tvSpeakControl.setTag(null);
        this.tvVideoControl.setTag(null);
        this.vSpeakControl.setTag(null);
        // Links the root view to this binding so that the static bind and DataBindingUtil lookups
        // can find it again.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 0x20, so the first pass redraws every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so all six bound views are rewritten even though no variable bit is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll call until executeBindings takes
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by the same id that each setter passes to notifyPropertyChanged, and an id not
        // listed returns false and changes nothing. A value that is not a Boolean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setMicrophoneOn((Boolean) variable);
        }
        else if (17 == variableId) {
            setVideoOn((Boolean) variable);
        }
        else if (1 == variableId) {
            setAudioOn((Boolean) variable);
        }
        else if (13 == variableId) {
            setSpeakOn((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsChairman((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMicrophoneOn(@Nullable Boolean MicrophoneOn) {
        // Stores the value before marking it dirty, so a pass that sees bit 0x1 reads the new
        // value. Bits from several setters made before a pass OR together: setMicrophoneOn
        // followed by setVideoOn leaves 0x3, and executeBindings then updates only
        // tvMicrophoneControl and tvVideoControl.
        this.mMicrophoneOn = MicrophoneOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before requesting the rebind, while the view update itself
        // waits for executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVideoOn(@Nullable Boolean VideoOn) {
        this.mVideoOn = VideoOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAudioOn(@Nullable Boolean AudioOn) {
        this.mAudioOn = AudioOn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSpeakOn(@Nullable Boolean SpeakOn) {
        this.mSpeakOn = SpeakOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsChairman(@Nullable Boolean IsChairman) {
        // Bit 0x10 drives the visibility of both tvRemove and vSpeakControl, so one call updates
        // both.
        this.mIsChairman = IsChairman;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, because the constructor passed 0 local fields, so no
        // field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside the lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. Each block below uses a value only
        // when its bit, or the full-refresh bit 0x20, is set.
        java.lang.Boolean microphoneOn = mMicrophoneOn;
        java.lang.Boolean videoOn = mVideoOn;
        java.lang.Boolean audioOn = mAudioOn;
        java.lang.Boolean speakOn = mSpeakOn;
        java.lang.Boolean isChairman = mIsChairman;
        java.lang.String tvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone = null;
        java.lang.String tvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo = null;
        java.lang.String tvAudioControlAndroidStringCloseSpeakerTvAudioControlAndroidStringOpenSpeaker = null;
        // These locals start at empty defaults but are written to views only under the same mask
        // that computed them.
        int vSpeakControlViewGONEViewVISIBLE = 0;
        java.lang.String tvSpeakControlAndroidStringHandsDownTvSpeakControlAndroidStringAssignSpeak = null;
        boolean microphoneOnJavaLangObjectNullBoolean = false;
        boolean videoOnJavaLangObjectNullBoolean = false;
        boolean audioOnJavaLangObjectNullBoolean = false;
        boolean speakOnJavaLangObjectNullBoolean = false;
        boolean isChairmanJavaLangObjectNullBoolean = false;

        // safeUnbox turns null into false, so an unset microphoneOn shows open_microphone just
        // like false, while true selects close_microphone.
        if ((dirtyFlags & 0x21L) != 0) {
            // read microphoneOn
            microphoneOnJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(microphoneOn);
            if((dirtyFlags & 0x21L) != 0) {
                if(microphoneOnJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(microphoneOn) ? @string/close_microphone : @string/open_microphone
                tvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone = ((microphoneOnJavaLangObjectNullBoolean) ? (tvMicrophoneControl.getResources().getString(R.string.close_microphone)) : (tvMicrophoneControl.getResources().getString(R.string.open_microphone)));
        }
        // A null or false videoOn gives open_video and true gives close_video, both read from the
        // resources of tvVideoControl.
        if ((dirtyFlags & 0x22L) != 0) {
            // read videoOn
            videoOnJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(videoOn);
            if((dirtyFlags & 0x22L) != 0) {
                if(videoOnJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(videoOn) ? @string/close_video : @string/open_video
                tvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo = ((videoOnJavaLangObjectNullBoolean) ? (tvVideoControl.getResources().getString(R.string.close_video)) : (tvVideoControl.getResources().getString(R.string.open_video)));
        }
        // audioOn picks close_speaker or open_speaker the same way, with null counted as false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read audioOn
            audioOnJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(audioOn);
            if((dirtyFlags & 0x24L) != 0) {
                if(audioOnJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(audioOn) ? @string/close_speaker : @string/open_speaker
                tvAudioControlAndroidStringCloseSpeakerTvAudioControlAndroidStringOpenSpeaker = ((audioOnJavaLangObjectNullBoolean) ? (tvAudioControl.getResources().getString(R.string.close_speaker)) : (tvAudioControl.getResources().getString(R.string.open_speaker)));
        }
        // speakOn true gives hands_down, and false or null gives assign_speak for tvSpeakControl.
        if ((dirtyFlags & 0x28L) != 0) {
            // read speakOn
            speakOnJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(speakOn);
            if((dirtyFlags & 0x28L) != 0) {
                if(speakOnJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speakOn) ? @string/hands_down : @string/assign_speak
                tvSpeakControlAndroidStringHandsDownTvSpeakControlAndroidStringAssignSpeak = ((speakOnJavaLangObjectNullBoolean) ? (tvSpeakControl.getResources().getString(R.string.hands_down)) : (tvSpeakControl.getResources().getString(R.string.assign_speak)));
        }
        // isChairman true yields View.GONE, and false or null yields View.VISIBLE. One value
        // serves both tvRemove and vSpeakControl.
        if ((dirtyFlags & 0x30L) != 0) {
            // read isChairman
            isChairmanJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChairman);
            if((dirtyFlags & 0x30L) != 0) {
                if(isChairmanJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.GONE : View.VISIBLE
                vSpeakControlViewGONEViewVISIBLE = ((isChairmanJavaLangObjectNullBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Writes happen only after all values are computed, and each is guarded by the mask
            // that produced its value. For example, with a dirty mask of 0x4 only the text of
            // tvAudioControl is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioControl, tvAudioControlAndroidStringCloseSpeakerTvAudioControlAndroidStringOpenSpeaker);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMicrophoneControl, tvMicrophoneControlAndroidStringCloseMicrophoneTvMicrophoneControlAndroidStringOpenMicrophone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // tvRemove and vSpeakControl always receive one shared visibility, so they stay hidden
            // or shown together.
            this.tvRemove.setVisibility(vSpeakControlViewGONEViewVISIBLE);
            this.vSpeakControl.setVisibility(vSpeakControlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakControl, tvSpeakControlAndroidStringHandsDownTvSpeakControlAndroidStringAssignSpeak);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // This is the last write of the pass. The views without expressions (clTopActions,
            // tvCancel, vAudioControl, vMicrophoneControl and vVideoControl) are never touched
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoControl, tvVideoControlAndroidStringCloseVideoTvVideoControlAndroidStringOpenVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): microphoneOn
        flag 1 (0x2L): videoOn
        flag 2 (0x4L): audioOn
        flag 3 (0x8L): speakOn
        flag 4 (0x10L): isChairman
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(microphoneOn) ? @string/close_microphone : @string/open_microphone
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(microphoneOn) ? @string/close_microphone : @string/open_microphone
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(audioOn) ? @string/close_speaker : @string/open_speaker
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(audioOn) ? @string/close_speaker : @string/open_speaker
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(videoOn) ? @string/close_video : @string/open_video
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(videoOn) ? @string/close_video : @string/open_video
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(speakOn) ? @string/hands_down : @string/assign_speak
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(speakOn) ? @string/hands_down : @string/assign_speak
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
