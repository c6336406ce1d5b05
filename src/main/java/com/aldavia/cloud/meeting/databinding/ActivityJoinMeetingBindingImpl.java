/*
 * Binds the join-meeting screen. The constructor maps the inflated view tree into a 13-slot array,
 * passes the typed views to the parent class and requests a full bind. Bits in mDirtyFlags record
 * what must be refreshed; invalidateAll, the meeting-number text listener and the included title
 * binding set them. executeBindings takes the bits and clears them under the lock. It then pushes
 * the title and back-button state from the view model's companion into the included title layout,
 * and enables the join button only while the meeting number field holds text. The included title
 * binding is invalidated, queried and executed along with this one.
 */
package com.aldavia.cloud.meeting.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel;

public class ActivityJoinMeetingBindingImpl extends ActivityJoinMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes layout_common_title at slot 2 of the 13-entry bindings array.
        // sViewsWithIds fills slots 3 through 12, which leaves slot 1 for the join button that the
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etMeetingNumber, 3);
        sViewsWithIds.put(R.id.vMeetingNumber, 4);
        sViewsWithIds.put(R.id.tvMicrophoneOn, 5);
        sViewsWithIds.put(R.id.sMicrophoneOn, 6);
        sViewsWithIds.put(R.id.vMicrophoneOn, 7);
        sViewsWithIds.put(R.id.tvAudioOn, 8);
        sViewsWithIds.put(R.id.sAudioOn, 9);
        sViewsWithIds.put(R.id.vAudioOn, 10);
        sViewsWithIds.put(R.id.vVideoOn, 11);
        sViewsWithIds.put(R.id.sVideoOn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Marks the meeting number text as changed so the join button state is re-evaluated
    private InverseBindingListener meetingNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityJoinMeetingBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    /**
     * Bits: 0x1 marks an included title change, 0x4 a meeting-number text change and 0x8 a full
     * invalidation. Starting at -1 (all bits set) counts as pending until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array indexed by the slots set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityJoinMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title binding, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[2]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Ties the included title binding to this one as its parent, so that its state is handled
        // together with this binding's.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the join button, which were set on those views in the
        // layout file and used while mapping it.
        this.rootLayout.setTag(null);
        this.tvJoinMeeting.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x8
                // alone. 0x8 passes both the 0x8 and the 0xc checks in executeBindings, so every
                // binding step runs.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding still has dirty bits or the included title
        // binding has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the view model, is accepted; any other id returns false to show it
        // was not handled.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel ViewModel) {
        // executeBindings does not read this stored instance; it takes the title and back
        // visibility from JoinMeetingActivityViewModel.Companion.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1 and returns true, which tells the
        // framework that a rebind is needed.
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
        // The bits are copied and cleared under the same lock the setters use, so a change made
        // while binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel.backVisible
        boolean viewModelBackVisible = false;
        // field com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel.title
        java.lang.String viewModelTitle = null;
        // etMeetingNumber text is not empty
        boolean meetingNumberNotEmpty = false;

        if ((dirtyFlags & 0x8L) != 0) {
                // read the title and back button visibility from the view model's companion
                viewModelTitle = JoinMeetingActivityViewModel.Companion.getTitle();
                viewModelBackVisible = JoinMeetingActivityViewModel.Companion.getBackVisible();
        }
        // Mask 0xc is text change (0x4) or full invalidation (0x8). For example, typing "1" runs
        // the listener, which sets 0x4; the length is 1, which is greater than 0, so
        // meetingNumberNotEmpty is true. Null text counts as length 0.
        if ((dirtyFlags & 0xcL) != 0) {
            Editable meetingNumberText = this.etMeetingNumber.getText();
            meetingNumberNotEmpty = (meetingNumberText != null ? meetingNumberText.length() : 0) > 0;
            // Bits 0x20 and 0x10 record the branch taken on the local copy only; nothing later in
            // this method reads them.
            dirtyFlags |= meetingNumberNotEmpty ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on full invalidation, not on each text change. Its only
            // callback is the inverse listener, which feeds text changes back as bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeetingNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingNumberTextListener);
            this.layoutTitle.setBackVisible(viewModelBackVisible);
            this.layoutTitle.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the join button is enabled only when a meeting number has been entered
            this.tvJoinMeeting.setEnabled(meetingNumberNotEmpty);
        }
        // Runs the included title binding's pending work after setBackVisible and setTitle, so
        // that it shows the values just set.
        executeBindingsOn(layoutTitle);
    }
}
