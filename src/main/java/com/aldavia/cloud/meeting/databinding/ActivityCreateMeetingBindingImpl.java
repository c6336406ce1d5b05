/*
 * Binds the create-meeting screen. It maps 32 view slots, tracks six input bits in mDirtyFlags,
 * and on each executeBindings pass pushes derived text, visibility and enabled state into the
 * views. The inputs are the view model (title and isAppointmentMeeting), the text of
 * etMeetingName, and the checked state of the sImmediately and sMeetingPsw switches. The last
 * three feed back through InverseBindingListeners, which set their bit and request a rebind. Those
 * listeners are installed only on a full refresh (bit 0x20), which the constructor triggers. An
 * appointment meeting shows the time, password, mute and reminder rows and hides the member rows,
 * and any other meeting does the reverse.
 */
package com.aldavia.cloud.meeting.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class ActivityCreateMeetingBindingImpl extends ActivityCreateMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, with the title layout included into slot 24. Slots 1 to 23 are the
        // expression-bound views found by tag, and sViewsWithIds places the id-only views into
        // slots 25 to 31; for example, clBottom goes into slot 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_select_title"},
            new int[] {24},
            new int[] {R.layout.layout_select_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMeetingName, 25);
        sViewsWithIds.put(R.id.vMeetingPswOther, 26);
        sViewsWithIds.put(R.id.tvImmediately, 27);
        sViewsWithIds.put(R.id.sImmediately, 28);
        sViewsWithIds.put(R.id.vImmediately, 29);
        sViewsWithIds.put(R.id.vMembers, 30);
        sViewsWithIds.put(R.id.clBottom, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMeetingNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of etMeetingName through the text watcher installed in
        // executeBindings. Bit 0x10 makes the next pass recompute the clear icon's visibility and
        // the create button's enabled state.
        @Override
        public void onChange() {
            // the bindings reading etMeetingName.getText() have to run again
            synchronized(ActivityCreateMeetingBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    /**
     * Installed on sImmediately in executeBindings; a toggle sets bit 0x8, so the create button
     * text is recomputed.
     */
    private androidx.databinding.InverseBindingListener sImmediatelyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the bindings reading sImmediately.isChecked() have to run again
            synchronized(ActivityCreateMeetingBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * A toggle of sMeetingPsw sets bit 0x4, so the password field's visibility is recomputed.
     */
    private androidx.databinding.InverseBindingListener sMeetingPswandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the bindings reading sMeetingPsw.isChecked() have to run again
            synchronized(ActivityCreateMeetingBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };

    public ActivityCreateMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 32 slots in one walk of the view tree, then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching ActivityCreateMeetingBinding parameter, so
        // the slot order must follow that parameter list. For example, etMeetingPsw is slot 7 and
        // the title binding is slot 24.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding) bindings[24]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[22]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            );
        // Clears the lookup tag of the root and of each expression-bound view now held in a field.
        this.etMeetingPsw.setTag(null);
        this.ivClearMeetingName.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sAllMute.setTag(null);
        this.sMeetingPsw.setTag(null);
        this.sMemoToRemind.setTag(null);
        this.srvMembers.setTag(null);
        this.tvAllMute.setTag(null);
        this.tvCreateMeeting.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEndTimeValue.setTag(null);
        this.tvMeetingMembers.setTag(null);
        this.tvMeetingMembersValue.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingPsw.setTag(null);
        this.tvMemoToRemind.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStartTimeValue.setTag(null);
        this.vAllMute.setTag(null);
        this.vImmediatelyOther.setTag(null);
        this.vMeetingMembers.setTag(null);
        this.vMeetingName.setTag(null);
        this.vMeetingPsw.setTag(null);
        this.vStartTime.setTag(null);
        setRootTag(root);
        // Starts the first full pass, which also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every guard in executeBindings that tests an input
                // (0x20, 0x22, 0x26, 0x28, 0x30) includes it, so one pass recomputes all outputs
                // and reinstalls the listeners.
                mDirtyFlags = 0x20L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 18 is handled and routed to setViewModel; any other id changes nothing
        // and returns false. A value of another type fails the cast.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.CreateMeetingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.CreateMeetingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 re-runs the title and isAppointmentMeeting reads (guard 0x22) and the
        // password-field visibility (guard 0x26). notifyPropertyChanged(18) then informs observers
        // of this binding.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 from the title binding sets bit 0x1 and reports a change. No guard in
        // executeBindings tests 0x1, but the pass it triggers still runs the title binding at the
        // end.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass marks the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a skipped block leaves a default. The branch bits
        // from 0x40 upward are set only on the local copy and record which side of each condition
        // was taken.
        java.lang.String tvCreateMeetingAndroidStringStartMeetingTvCreateMeetingAndroidStringAppointmentMeeting = null;
        boolean etMeetingNameGetTextLength0 = false;
        boolean sMeetingPswIsChecked = false;
        Editable etMeetingNameGetText = null;
        com.aldavia.cloud.meeting.viewmodel.CreateMeetingActivityViewModel viewModel = mViewModel;
        int viewModelIsAppointmentMeetingViewGONEViewGONE = 0;
        boolean sImmediatelyIsChecked = false;
        int etMeetingNameGetTextLength0ViewVISIBLEViewGONE = 0;
        int viewModelIsAppointmentMeetingViewGONEViewGONE100 = 0;
        int etMeetingPswVisibility = 0;
        boolean viewModelIsAppointmentMeeting = false;
        boolean sMeetingPswIsCheckedViewModelIsAppointmentMeeting = false;
        java.lang.String viewModelIsAppointmentMeetingTvMeetingNameAndroidStringMeetingNameTvMeetingNameAndroidStringMeetingGroupName = null;
        int etMeetingNameGetTextLength = 0;
        java.lang.String viewModelTitleCompanionCreatMeetingStringViewModelTitleCompanionEditMeetingString10 = null;

        // Reads the password switch when the view model, that switch, or a full refresh is dirty.
        // Bit 0x80000 records checked and 0x40000 unchecked.
        if ((dirtyFlags & 0x26L) != 0) {

                // read sMeetingPsw.isChecked()
                sMeetingPswIsChecked = sMeetingPsw.isChecked();
            if((dirtyFlags & 0x26L) != 0) {
                if(sMeetingPswIsChecked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Checked gives @string/start_meeting for the create button, and unchecked gives
        // @string/appointment_meeting.
        if ((dirtyFlags & 0x28L) != 0) {

                // read sImmediately.isChecked()
                sImmediatelyIsChecked = sImmediately.isChecked();
            if ((dirtyFlags & 0x28L) != 0) {
                if(sImmediatelyIsChecked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read sImmediately.isChecked() ? @string/start_meeting : @string/appointment_meeting
                tvCreateMeetingAndroidStringStartMeetingTvCreateMeetingAndroidStringAppointmentMeeting = ((sImmediatelyIsChecked) ? (tvCreateMeeting.getResources().getString(R.string.start_meeting)) : (tvCreateMeeting.getResources().getString(R.string.appointment_meeting)));
        }
        // A null Editable counts as length 0. Typing "A" gives length 1 > 0, so the clear icon
        // becomes VISIBLE and tvCreateMeeting is enabled; an empty field gives GONE and disabled.
        if ((dirtyFlags & 0x30L) != 0) {


                // read etMeetingName.getText()
                etMeetingNameGetText = etMeetingName.getText();


                // read etMeetingName.getText().length()
                etMeetingNameGetTextLength = ((etMeetingNameGetText) != null) ? (etMeetingNameGetText.length()) : (0);


            // read etMeetingName.getText().length() > 0
            etMeetingNameGetTextLength0 = (etMeetingNameGetTextLength) > (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(etMeetingNameGetTextLength0) {
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read etMeetingName.getText().length() > 0 ? View.VISIBLE : View.GONE
            etMeetingNameGetTextLength0ViewVISIBLEViewGONE = ((etMeetingNameGetTextLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null view model the title stays null and isAppointmentMeeting stays false. The
        // label then reads @string/meeting_group_name, the member views show, and the
        // appointment-only views are GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitleCompanionCreatMeetingStringViewModelTitleCompanionEditMeetingString10 = viewModel.title();
                }

                if (viewModel != null) {
                    // read viewModel.isAppointmentMeeting()
                    viewModelIsAppointmentMeeting = viewModel.isAppointmentMeeting();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(viewModelIsAppointmentMeeting) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // read viewModel.isAppointmentMeeting() ? View.GONE : View.VISIBLE
            viewModelIsAppointmentMeetingViewGONEViewGONE = ((viewModelIsAppointmentMeeting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isAppointmentMeeting() ? @string/meeting_name : @string/meeting_group_name
            viewModelIsAppointmentMeetingTvMeetingNameAndroidStringMeetingNameTvMeetingNameAndroidStringMeetingGroupName = ((viewModelIsAppointmentMeeting) ? (tvMeetingName.getResources().getString(R.string.meeting_name)) : (tvMeetingName.getResources().getString(R.string.meeting_group_name)));
            // read viewModel.isAppointmentMeeting() ? View.VISIBLE : View.GONE
            viewModelIsAppointmentMeetingViewGONEViewGONE100 = ((viewModelIsAppointmentMeeting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the password switch read as checked. isAppointmentMeeting is read again
        // because the 0x22 block is skipped when only the switch changed, and the visibility below
        // needs the current value.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAppointmentMeeting()
                    viewModelIsAppointmentMeeting = viewModel.isAppointmentMeeting();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(viewModelIsAppointmentMeeting) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // The password field shows only when the switch is checked and the meeting is an
        // appointment. Checked with isAppointmentMeeting false gives GONE, and an unchecked switch
        // gives GONE without reading the view model.
        if ((dirtyFlags & 0x26L) != 0) {

                // read sMeetingPsw.isChecked() ? viewModel.isAppointmentMeeting() : false
                sMeetingPswIsCheckedViewModelIsAppointmentMeeting = ((sMeetingPswIsChecked) ? (viewModelIsAppointmentMeeting) : (false));
            if((dirtyFlags & 0x26L) != 0) {
                if(sMeetingPswIsCheckedViewModelIsAppointmentMeeting) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (sMeetingPsw.isChecked() ? viewModel.isAppointmentMeeting() : false) ? View.VISIBLE : View.GONE
            etMeetingPswVisibility = ((sMeetingPswIsCheckedViewModelIsAppointmentMeeting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full refresh. It attaches the text watcher and checked listeners that
        // drive the three InverseBindingListeners; the null arguments mean no other callbacks are
        // attached.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeetingName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMeetingNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sImmediately, (android.widget.CompoundButton.OnCheckedChangeListener)null, sImmediatelyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sMeetingPsw, (android.widget.CompoundButton.OnCheckedChangeListener)null, sMeetingPswandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.etMeetingPsw.setVisibility(etMeetingPswVisibility);
        }
        // Both outputs come from one condition, so the clear icon is visible exactly when the
        // create button is enabled.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivClearMeetingName.setVisibility(etMeetingNameGetTextLength0ViewVISIBLEViewGONE);
            this.tvCreateMeeting.setEnabled(etMeetingNameGetTextLength0);
        }
        // The title goes into the included binding, whose views are updated by executeBindingsOn
        // at the end of this pass.
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutTitle.setTitle(viewModelTitleCompanionCreatMeetingStringViewModelTitleCompanionEditMeetingString10);
            this.sAllMute.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.sMeetingPsw.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.sMemoToRemind.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.srvMembers.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE);
            this.tvAllMute.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvEndTime.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvEndTimeValue.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvMeetingMembers.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE);
            this.tvMeetingMembersValue.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingName, viewModelIsAppointmentMeetingTvMeetingNameAndroidStringMeetingNameTvMeetingNameAndroidStringMeetingGroupName);
            this.tvMeetingPsw.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvMemoToRemind.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvStartTime.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.tvStartTimeValue.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.vAllMute.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.vImmediatelyOther.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.vMeetingMembers.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE);
            this.vMeetingName.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.vMeetingPsw.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
            this.vStartTime.setVisibility(viewModelIsAppointmentMeetingViewGONEViewGONE100);
        }
        // Applies the text chosen from the sImmediately state.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateMeeting, tvCreateMeetingAndroidStringStartMeetingTvCreateMeetingAndroidStringAppointmentMeeting);
        }
        // Runs the title binding's pending work last, after its title has been set in this pass.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20. After that,
     * only bits 0x1 to 0x20, listed in the mapping below, are stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sMeetingPsw checked state
        flag 3 (0x8L): sImmediately checked state
        flag 4 (0x10L): etMeetingName text
        flag 5 (0x20L): null
    flag mapping end*/
}
