/*
 * Drives the microphone icon of the grid member item from one nullable Boolean. setMicrophoneOn
 * stores the value, sets bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit
 * 0x2 to force a full pass. executeBindings copies and clears the flags, and if either bit is set
 * it loads the on or off drawable through AppCompatResources and puts it on the ImageView. Null is
 * unboxed to false and shows the off icon.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ItemMemberInMeetingGridBindingImpl extends ItemMemberInMeetingGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName takes slot 2. Slot 1 is the ImageView without an id, found by its binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tvName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMemberInMeetingGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberInMeetingGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The icon view's tag is cleared after it is stored.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass shows the off icon, since microphoneOn is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, one above the single variable bit 0x1.
            mDirtyFlags = 0x2L;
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
        // Only the microphoneOn id is accepted. Any other id returns false, and a value that is
        // not a Boolean fails the cast.
        if (BR.microphoneOn == variableId) {
            setMicrophoneOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMicrophoneOn(@Nullable java.lang.Boolean MicrophoneOn) {
        // The value is written before the bit is set under the lock, so the pass that sees the bit
        // reads it.
        this.mMicrophoneOn = MicrophoneOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding object, apart from the view refresh.
        notifyPropertyChanged(BR.microphoneOn);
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
            // Clearing here lets a setter that runs during the pass set a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable microphoneOnDrawable = null;

        // 0x3 covers both bits. Dirty 0x1 after a setter call or 0x2 after invalidateAll each give
        // a non-zero result, so the icon is reloaded in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // microphoneOn ? icon_microphone_on : icon_microphone_off
            microphoneOnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ViewDataBinding.safeUnbox(mMicrophoneOn) ? R.drawable.icon_microphone_on : R.drawable.icon_microphone_off);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, microphoneOnDrawable);
        }
    }
}
