/*
 * Concrete binding for the appointment meeting detail layout. A static table pairs each view id
 * with a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor hands those slots to the parent's fields in order. Slot 1 holds the included
 * layout_title_with_more binding, watched as local field 0 so that its changes mark this binding
 * dirty. mDirtyFlags carries the pending state: invalidateAll sets the full-rebind bit, and
 * executeBindings clears the flags, then writes the title into the included binding and runs that
 * binding's own bindings.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

public class ActivityAppointmentMeetingDetailBindingImpl extends ActivityAppointmentMeetingDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots in all: 0 is the root, 1 the include, and 2 to 19 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root, index 0, includes layout_title_with_more into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_with_more"},
            new int[] {1},
            new int[] {R.layout.layout_title_with_more});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast in the private constructor, e.g. R.id.tvDuration
        // maps to 5 and is read back as bindings[5].
        sViewsWithIds.put(R.id.clBottom, 2);
        sViewsWithIds.put(R.id.cl1, 3);
        sViewsWithIds.put(R.id.tvMeetingName, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.vDurationPrevious, 6);
        sViewsWithIds.put(R.id.vDurationNext, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tvStartDate, 10);
        sViewsWithIds.put(R.id.tvEndDate, 11);
        sViewsWithIds.put(R.id.vSplit, 12);
        sViewsWithIds.put(R.id.cl2, 13);
        sViewsWithIds.put(R.id.tvMeetingID, 14);
        sViewsWithIds.put(R.id.tvMeetingIDValue, 15);
        sViewsWithIds.put(R.id.ivCopy, 16);
        sViewsWithIds.put(R.id.tvMeetingPsw, 17);
        sViewsWithIds.put(R.id.tvMeetingPswValue, 18);
        sViewsWithIds.put(R.id.tvFunction, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppointmentMeetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentMeetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Registers layoutTitle as a binding contained in this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1; executeBindings never
                // tests 0x1 by itself, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title so its own views are rewritten.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding or the included title has work left.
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
        // Only variable id 18 is routed to setViewModel; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.AppointmentMeetingDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.AppointmentMeetingDetailActivityViewModel ViewModel) {
        // Only stores the model; the title read in executeBindings comes from the companion
        // object, not from this instance.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included title binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layoutTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; changes to single properties of the
        // title binding return false.
        if (fieldId == BR._all) {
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
            // Takes a snapshot and resets under the lock, so changes that arrive while bindings
            // run set fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitle = null;

        // The title comes from the view model's companion object, so it is written even while
        // mViewModel is null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read viewModel.getTitle()
                viewModelGetTitle = com.aldavia.cloud.meeting.viewmodel.AppointmentMeetingDetailActivityViewModel.Companion.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitle.setTitle(viewModelGetTitle);
        }
        // Runs the included binding's pending work after its title is set, on every pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag, 0x1L: layoutTitle changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
