/*
 * Turns four nullable Boolean variables into view state for the member row. isSpeak sets the
 * visibility of one text view, and videoOn, speakerOn and microphoneOn each pick an on or off icon
 * for one ImageView. Each setter stores the value, sets its own bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then copies and clears the flags and updates
 * only the views whose bit, or the invalidate-all bit 0x10, is set. A null value is unboxed to
 * false, so it shows the off icon or hides the text view.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ItemMemberInMeetingBindingImpl extends ItemMemberInMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvMember takes slot 5, after the root (0) and the four views without ids (1 to 4), which
        // are found by their binding tags.
        sViewsWithIds.put(R.id.tvMember, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMemberInMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and tvMember.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMemberInMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view reflects the initial null values, shown as off or
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to isSpeak, microphoneOn, speakerOn and videoOn.
            // 0x10 marks everything dirty, and every mask in executeBindings includes it.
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
        // Dispatches by BR id to the typed setter. An unknown id returns false so the caller can
        // tell it was not consumed. A value that is not a Boolean fails the cast.
        boolean variableSet = true;
        if (BR.isSpeak == variableId) {
            setIsSpeak((java.lang.Boolean) variable);
        }
        else if (BR.microphoneOn == variableId) {
            setMicrophoneOn((java.lang.Boolean) variable);
        }
        else if (BR.speakerOn == variableId) {
            setSpeakerOn((java.lang.Boolean) variable);
        }
        else if (BR.videoOn == variableId) {
            setVideoOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSpeak(@Nullable java.lang.Boolean IsSpeak) {
        // The field is written before the bit is set under the lock, so a pass that later takes
        // the lock and sees the bit also reads this value.
        this.mIsSpeak = IsSpeak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BR.isSpeak);
        super.requestRebind();
    }

    public void setMicrophoneOn(@Nullable java.lang.Boolean MicrophoneOn) {
        this.mMicrophoneOn = MicrophoneOn;
        synchronized(this) {
            // Only the microphone bit is added. Bits already pending for other variables are kept
            // by the OR.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.microphoneOn);
        super.requestRebind();
    }

    public void setSpeakerOn(@Nullable java.lang.Boolean SpeakerOn) {
        this.mSpeakerOn = SpeakerOn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speakerOn);
        super.requestRebind();
    }

    public void setVideoOn(@Nullable java.lang.Boolean VideoOn) {
        this.mVideoOn = VideoOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoOn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset are done together, so a setter called during this pass sets a
            // fresh bit that triggers another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable videoOnDrawable = null;

        // 0x18 is videoOn (0x8) plus invalidate-all (0x10). Worked case: dirty 0x8 matches here
        // (0x8 & 0x18 = 0x8) but gives 0 with 0x14, 0x12 and 0x11, so only the video icon is
        // reloaded.
        if ((dirtyFlags & 0x18L) != 0) {
            // videoOn ? icon_video_on : icon_video_off
            videoOnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ViewDataBinding.safeUnbox(mVideoOn) ? R.drawable.icon_video_on : R.drawable.icon_video_off);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, videoOnDrawable);
        }
        android.graphics.drawable.Drawable speakerOnDrawable = null;

        // Mask 0x14 is speakerOn (0x4) or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            // speakerOn ? icon_speaker_on : icon_speaker_off
            speakerOnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ViewDataBinding.safeUnbox(mSpeakerOn) ? R.drawable.icon_speaker_on : R.drawable.icon_speaker_off);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, speakerOnDrawable);
        }
        android.graphics.drawable.Drawable microphoneOnDrawable = null;

        // Mask 0x12 is microphoneOn (0x2) or a full invalidate. The icon goes to the fourth view
        // in the array.
        if ((dirtyFlags & 0x12L) != 0) {
            // microphoneOn ? icon_microphone_on : icon_microphone_off
            microphoneOnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ViewDataBinding.safeUnbox(mMicrophoneOn) ? R.drawable.icon_microphone_on : R.drawable.icon_microphone_off);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, microphoneOnDrawable);
        }

        // Mask 0x11 is isSpeak (0x1) or a full invalidate. GONE also removes the text view from
        // layout, rather than only hiding it.
        if ((dirtyFlags & 0x11L) != 0) {
            // isSpeak ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(mIsSpeak) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
