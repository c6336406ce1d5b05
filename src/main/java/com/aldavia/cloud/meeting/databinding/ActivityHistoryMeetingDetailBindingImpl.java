/*
 * Wires the history detail layout to its view model through the dirty bits in mDirtyFlags. Setters
 * and change callbacks OR bits in under the object lock and request a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose inputs
 * changed. The bottom bar's visibility follows the view model's finished-meeting LiveData, while
 * the title text and back-button visibility come from the view model's companion. The included
 * title binding is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel;

public class ActivityHistoryMeetingDetailBindingImpl extends ActivityHistoryMeetingDetailBinding {

    /**
     * Marks slot 2 of the 26 binding slots as an included layout_common_title under the root view
     * at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_common_title});
        // Maps view ids to their slots. The root (0), clBottom (1) and the include (2) have no
        // entry here, and clBottom is found through its tag, which is why that tag is cleared
        // after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.tvMeetingName, 4);
        sViewsWithIds.put(R.id.vMeetingName, 5);
        sViewsWithIds.put(R.id.tvMeetingID, 6);
        sViewsWithIds.put(R.id.tvMeetingIDValue, 7);
        sViewsWithIds.put(R.id.vMeetingID, 8);
        sViewsWithIds.put(R.id.tvMeetingPsw, 9);
        sViewsWithIds.put(R.id.tvMeetingPswValue, 10);
        sViewsWithIds.put(R.id.vMeetingPsw, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvStartTimeValue, 13);
        sViewsWithIds.put(R.id.vStartTime, 14);
        sViewsWithIds.put(R.id.tvEndTime, 15);
        sViewsWithIds.put(R.id.tvEndTimeValue, 16);
        sViewsWithIds.put(R.id.vEndTime, 17);
        sViewsWithIds.put(R.id.tvCreator, 18);
        sViewsWithIds.put(R.id.tvCreatorValue, 19);
        sViewsWithIds.put(R.id.vCreator, 20);
        sViewsWithIds.put(R.id.tvMeetingMembers, 21);
        sViewsWithIds.put(R.id.tvMeetingMembersValue, 22);
        sViewsWithIds.put(R.id.vMeetingMembers, 23);
        sViewsWithIds.put(R.id.rvMembers, 24);
        sViewsWithIds.put(R.id.tvFinished, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once to fill the 26-slot array that the private constructor
     * unpacks.
     */
    public ActivityHistoryMeetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryMeetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to layoutTitle and slot 1 to the finished-meeting
        // LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.clBottom.setTag(null);
        // Registers the included title binding as contained by this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, because invalidateAll sets the bit that both branches of
        // executeBindings test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0xe and 0x8), so every
                // binding in this class runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included title still has unapplied
        // changes.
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
        // 18 is the same variable id that setViewModel notifies. Any other id returns false and
        // changes nothing.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel ViewModel) {
        // Setting the view model raises 0x4, which lies inside the 0xe mask but not 0x8. With
        // dirty bits 0x4, 0x4 & 0xe = 0x4, so the visibility is recomputed, while 0x4 & 0x8 = 0,
        // so the title is left as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so its LiveData bindings observe under
        // this screen's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsMeetingFinished((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMeetingFinished(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMeetingFinished, int fieldId) {
        // fieldId 0 sets bit 0x2, which lies inside the 0xe mask, so the next pass re-reads the
        // finished flag.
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
        // The flags are copied and zeroed under the lock, so bits raised while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMeetingFinished = null;
        java.lang.String titleGetTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMeetingFinishedJavaLangObjectNull = null;
        boolean titleGetBackVisib = false;
        int viewModelIsMeetingFinishedViewGONEViewVISIBLE = 0;
        boolean viewModelIsMeetingFinishedGetValueJavaLangObjectNullViewModelIsMeetingFinishe = false;

        // This block runs when the view model, its finished LiveData or the full-invalidate bit
        // has changed. A missing view model, a null LiveData and a null value all unbox to false
        // and leave clBottom GONE; only true makes it VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isMeetingFinished
                    viewModelIsMeetingFinishedJavaLangObjectNull = viewModel.isMeetingFinished();
                }
                // Slot 1 is re-registered on every such pass, so a new view model's LiveData
                // replaces the old one. A null view model registers null, which drops the
                // observation.
                updateLiveDataRegistration(1, viewModelIsMeetingFinishedJavaLangObjectNull);
                if (viewModelIsMeetingFinishedJavaLangObjectNull != null) {
                    // read viewModel.isMeetingFinished.getValue()
                    viewModelIsMeetingFinished = viewModelIsMeetingFinishedJavaLangObjectNull.getValue();
                }

                // read safeUnbox(viewModel.isMeetingFinished.getValue())
                viewModelIsMeetingFinishedGetValueJavaLangObjectNullViewModelIsMeetingFinishe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMeetingFinished);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsMeetingFinishedGetValueJavaLangObjectNullViewModelIsMeetingFinishe) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.isMeetingFinished.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsMeetingFinishedViewGONEViewVISIBLE = ((viewModelIsMeetingFinishedGetValueJavaLangObjectNullViewModelIsMeetingFinishe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidate bit reaches this block, so the companion title and back-button
        // flag are read on the first bind and after invalidateAll, not when the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read HistoryMeetingDetailActivityViewModel.Companion.getTitle()
                titleGetTitle = HistoryMeetingDetailActivityViewModel.Companion.getTitle();
                // read HistoryMeetingDetailActivityViewModel.Companion.getBackVisible()
                titleGetBackVisib = HistoryMeetingDetailActivityViewModel.Companion.getBackVisible();
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.clBottom.setVisibility(viewModelIsMeetingFinishedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTitle.setBackVisible(titleGetBackVisib);
            this.layoutTitle.setTitle(titleGetTitle);
        }
        // Runs the included title's pending bindings now, so the title updates in the same pass as
        // the values just set on it.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel.isMeetingFinished
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelIsMeetingFinished ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModelIsMeetingFinished ? View.VISIBLE : View.GONE
    flag mapping end*/
}
