/*
 * Keeps the meeting group detail views in step with a MeetingGroupDetailActivityViewModel through
 * a bit set of dirty flags. Setters and change listeners OR bits into mDirtyFlags under the
 * instance lock and call requestRebind. executeBindings later takes a snapshot of the flags,
 * clears them, and recomputes only the blocks whose masks hit. The view model's isEdit LiveData
 * switches the screen between a view mode and an edit mode, and the length of etMeetingName's text
 * decides whether the clear icon shows. The included title binding shares invalidation, lifecycle
 * owner and pending checks, and it is executed after this binding's own views.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class ActivityMeetingGroupDetailBindingImpl extends ActivityMeetingGroupDetailBinding {

    /**
     * The slot table holds 22 entries, matching the count given to mapBindings. The included
     * layout_title_with_more under the root (slot 0) is placed in slot 13, which the constructor
     * casts to LayoutTitleWithMoreBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_with_more"},
            new int[] {13},
            new int[] {R.layout.layout_title_with_more});
        // These views are found by resource id and stored in slots 14 to 21. Views that take part
        // in binding expressions occupy slots 1 to 12, and the root occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMeetingNameEdit, 14);
        sViewsWithIds.put(R.id.vMeetingName, 15);
        sViewsWithIds.put(R.id.tvMeetingID, 16);
        sViewsWithIds.put(R.id.tvMeetingIDValue, 17);
        sViewsWithIds.put(R.id.vMeetingID, 18);
        sViewsWithIds.put(R.id.tvMeetingMembers, 19);
        sViewsWithIds.put(R.id.vMeetingMembers, 20);
        sViewsWithIds.put(R.id.clBottom, 21);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared in the constructor.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMeetingNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the text of etMeetingName changed: re-evaluate the bindings that depend on it
            synchronized (ActivityMeetingGroupDetailBindingImpl.this) {
                // 0x8 is part of mask 0x18 in executeBindings, so the next pass recomputes only
                // the clear icon. For example, typing the first character makes the length 1,
                // which is greater than 0, and ivClearMeetingName becomes VISIBLE.
                mDirtyFlags |= 0x8L;
            }
            // Schedules executeBindings instead of running it inline, so several keystrokes in a
            // row can fold into a single pass.
            ActivityMeetingGroupDetailBindingImpl.this.requestRebind();
        }
    };


    public ActivityMeetingGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 22 views and bindings by tag, by
        // id and by include, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: id 0 is layoutTitle and id 1 is the isEdit LiveData,
        // the two cases of onFieldChange. The casts must follow the superclass parameter order.
        // For example, bindings[21] is clBottom because sViewsWithIds put R.id.clBottom in slot
        // 21.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings used to find each bound view, which leaves the tag free
        // for application code.
        this.etMeetingName.setTag(null);
        this.ivClearMeetingName.setTag(null);
        // Registers layoutTitle as a child binding so that it takes part in this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMembers.setTag(null);
        this.sAllMute.setTag(null);
        this.srvMembers.setTag(null);
        this.tvAllMute.setTag(null);
        this.tvFunction.setTag(null);
        this.tvMeetingMembersValue.setTag(null);
        this.tvMeetingMembersValueEdit.setTag(null);
        this.tvMeetingName.setTag(null);
        this.tvMeetingNameEdit.setTag(null);
        this.vMembers.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is part of every mask in executeBindings
                // and on its own already forces every block to run.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its title area is also rebuilt from
        // scratch.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one the writers use, so a flag set by a listener on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings ends by running
        // it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is recognised. Any other id returns false and leaves the binding
        // untouched, so callers can tell the variable was not applied.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel ViewModel) {
        // After the model is stored, the 0x4 flag is set. 0x4 is in mask 0x16, so a new model (or
        // null) makes the next pass read isEdit again and move the LiveData observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the @Bindable property, using the same id 18 as setVariable, that the
        // model reference has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to an update*Registration call: 0 is the title binding
        // and 1 is the isEdit LiveData. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 marks the title as dirty. Other field ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // A new isEdit value sets 0x2, which lies in mask 0x16, so all the mode-dependent
        // visibilities and the button text are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step. Flags that arrive while
            // this pass is running then schedule another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = false;
        java.lang.String viewModelCompanionTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        java.lang.CharSequence tvFunctionAndroidStringSaveChangeTvFunctionAndroidStringStart = null;
        int viewModelIsEditGetValueViewGONEViewVISIBLE = 0;
        android.text.Editable etMeetingNameGetText = null;
        com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel viewModel = mViewModel;
        com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel.Companion viewModelCompanion = null;
        boolean etMeetingNameGetTextLengthGt0 = false;
        int viewModelIsEditGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsEditGetValue = null;
        int etMeetingNameGetTextLength = 0;
        int etMeetingNameGetTextLengthGt0ViewVISIBLEViewGONE = 0;

        // Mask 0x16 is 0x2 | 0x4 | 0x10. This block runs when the isEdit value changes, when a new
        // model is set, or on a full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEdit()
                viewModelIsEdit = viewModel.isEdit();
            }
            // Moves observation of local field 1 to the current LiveData. With null, the earlier
            // observer is removed, so a model that was replaced stops causing rebinds.
            updateLiveDataRegistration(1, viewModelIsEdit);

            if (viewModelIsEdit != null) {
                // read viewModel.isEdit().getValue()
                viewModelIsEditGetValue = viewModelIsEdit.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue);


            if ((dirtyFlags & 0x16L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue()) ? View.GONE : View.VISIBLE
            viewModelIsEditGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue()) ? View.VISIBLE : View.GONE
            viewModelIsEditGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit().getValue()) ? @string/save_change : @string/start_meeting
            tvFunctionAndroidStringSaveChangeTvFunctionAndroidStringStart = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditGetValue) ? (tvFunction.getResources().getString(R.string.save_change)) : (tvFunction.getResources().getString(R.string.start_meeting)));
        }
        // Mask 0x18 is 0x8 | 0x10. The text is read again only after an edit to the field or a
        // full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            // read etMeetingName.getText().length() > 0
            etMeetingNameGetText = etMeetingName.getText();
            // Null text counts as length 0, so the clear icon is hidden.
            if (etMeetingNameGetText != null) {
                // read etMeetingName.getText().length()
                etMeetingNameGetTextLength = etMeetingNameGetText.length();
            }
            else{
                etMeetingNameGetTextLength=0;
            }
            // read etMeetingName.getText().length() > 0
            etMeetingNameGetTextLengthGt0 = (etMeetingNameGetTextLength) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(etMeetingNameGetTextLengthGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read etMeetingName.getText().length() > 0 ? View.VISIBLE : View.GONE
            etMeetingNameGetTextLengthGt0ViewVISIBLEViewGONE = ((etMeetingNameGetTextLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The title comes from the static Companion and is read only on a full invalidate. Setting
        // a new view model does not refresh it.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ViewModel.Companion
            viewModelCompanion = com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel.Companion;
            // read ViewModel.Companion.getTitle()
            viewModelCompanionTitle = viewModelCompanion.getTitle();

        }
        // This applies the mode. In edit mode, the name editor, the swipe list, the edit label for
        // members and the edit label for the name are VISIBLE. In the same mode, the plain list,
        // the mute switch and its label, the plain members value, the plain name and vMembers are
        // GONE. View mode is the reverse.
        if ((dirtyFlags & 0x16L) != 0) {
            this.etMeetingName.setVisibility(viewModelIsEditGetValueViewVISIBLEViewGONE);
            this.rvMembers.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
            this.sAllMute.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
            this.srvMembers.setVisibility(viewModelIsEditGetValueViewVISIBLEViewGONE);
            this.tvAllMute.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunction, tvFunctionAndroidStringSaveChangeTvFunctionAndroidStringStart);
            this.tvMeetingMembersValue.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
            this.tvMeetingMembersValueEdit.setVisibility(viewModelIsEditGetValueViewVISIBLEViewGONE);
            this.tvMeetingName.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
            this.tvMeetingNameEdit.setVisibility(viewModelIsEditGetValueViewVISIBLEViewGONE);
            this.vMembers.setVisibility(viewModelIsEditGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full bind. It has no before, on-change or after
            // callbacks, only the inverse listener that marks the text as dirty. Installing it
            // again on every pass is not needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeetingName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMeetingNameandroidTextAttrChanged);
            this.layoutTitle.setTitle(viewModelCompanionTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This depends only on the text length computed in the 0x18 block above, and not on
            // the edit mode.
            this.ivClearMeetingName.setVisibility(etMeetingNameGetTextLengthGt0ViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views are set, so the title set just above is applied by
        // the included binding in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel.isEdit()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): etMeetingName text
        flag 4 (0x10L): null
        flags 5, 9, 11 (0x20L, 0x200L, 0x800L): viewModel.isEdit().getValue() is false
        flags 6, 10, 12 (0x40L, 0x400L, 0x1000L): viewModel.isEdit().getValue() is true
        flag 7 (0x80L): etMeetingName.getText().length() == 0
        flag 8 (0x100L): etMeetingName.getText().length() > 0
    flag mapping end*/
}
