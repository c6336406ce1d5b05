/*
 * Binds the stop-conference popup's three Boolean variables to the visibility of a description
 * view and the leave and stop buttons. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind; invalidateAll sets a fourth bit meaning all.
 * executeBindings takes the bits under the lock and updates only the views whose variable bit or
 * the all bit is set, turning null or false into GONE.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class PopupStopConferenceBindingImpl extends PopupStopConferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvCancel is found by id, at slot 4; slots 1 to 3 are views with bound expressions,
        // located by their binding tags.
        sViewsWithIds.put(R.id.tvCancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The description view at slot 1 has a bound visibility but no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PopupStopConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupStopConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Views with bound values have their tags cleared after mapping; tvCancel has none, so it
        // is left alone.
        this.tvLeave.setTag(null);
        this.tvStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means rebind all: it matches every mask in executeBindings (0x9, 0xc, 0xa).
            mDirtyFlags = 0x8L;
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
        if (BR.showDesc == variableId) {
            setShowDesc((java.lang.Boolean) variable);
        }
        else if (BR.showFinishMeeting == variableId) {
            setShowFinishMeeting((java.lang.Boolean) variable);
        }
        else if (BR.showLeaveMeeting == variableId) {
            setShowLeaveMeeting((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false and leave all three variables unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowDesc(@Nullable java.lang.Boolean ShowDesc) {
        this.mShowDesc = ShowDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that showDesc changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.showDesc);
        super.requestRebind();
    }

    public void setShowFinishMeeting(@Nullable java.lang.Boolean ShowFinishMeeting) {
        this.mShowFinishMeeting = ShowFinishMeeting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFinishMeeting);
        super.requestRebind();
    }

    public void setShowLeaveMeeting(@Nullable java.lang.Boolean ShowLeaveMeeting) {
        this.mShowLeaveMeeting = ShowLeaveMeeting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLeaveMeeting);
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
            mDirtyFlags = 0;
        }
        // Example: setShowLeaveMeeting(true) alone sets 0x4, so only the 0xc test passes, tvLeave
        // turns VISIBLE, and the description and stop views keep their state; after creation the
        // flags are 0x8, so all three are set, and a variable still null yields GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // showDesc ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(mShowDesc) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvLeave.setVisibility(ViewDataBinding.safeUnbox(mShowLeaveMeeting) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvStop.setVisibility(ViewDataBinding.safeUnbox(mShowFinishMeeting) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
