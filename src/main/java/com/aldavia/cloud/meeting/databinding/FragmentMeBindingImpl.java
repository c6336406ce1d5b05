/*
 * Binds the views of a layout to a MeViewModel: the user name, phone number and its visibility,
 * the bind-phone group's visibility, a version line, and the included title bar's title, back and
 * search settings. Changes are recorded as bits in mDirtyFlags. setViewModel, invalidateAll and
 * the LiveData callbacks routed through onFieldChange set those bits, then requestRebind later
 * runs executeBindings. executeBindings takes and clears the bits and recomputes only the view
 * groups whose mask overlaps them. Each LiveData it reads is registered again under its local
 * field id, so a later value change sets its bit once more. The included title binding follows
 * along for invalidation, pending checks, lifecycle owner and execution.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Describes the included layouts. On the root (index 0), layout_common_title fills binding
     * slot 8. The 21 is the total slot count and must match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array, slots 9 to 20. The root, the
     * include at slot 8 and slots 1 to 7 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {8},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_qrcode, 11);
        sViewsWithIds.put(R.id.cl_mid, 12);
        sViewsWithIds.put(R.id.tv_personalinfo, 13);
        sViewsWithIds.put(R.id.tv_changpwd, 14);
        sViewsWithIds.put(R.id.tv_serversetting, 15);
        sViewsWithIds.put(R.id.tv_meetingMode, 16);
        sViewsWithIds.put(R.id.tv_net_flow_detect, 17);
        sViewsWithIds.put(R.id.s_net_flow_detect, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.tv_logout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held privately so executeBindings can switch this view's visibility together with the other
     * bind-phone views.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root once and fills a 21-entry array. The private constructor then
     * casts that array into typed fields.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, as dispatched in
        // onFieldChange. Each cast depends on its slot holding exactly that view type.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[8]
            );
        // Clearing the tag that mapping used to find a view leaves the tag free for other uses.
        this.ivBindPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBindPhone.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvVersion.setTag(null);
        // Links the included title binding to this one as a contained child.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned, not or-ed, so the starting all-ones value is replaced. 0x20 alone
        // overlaps every mask tested in executeBindings (0x3e, 0x30, 0x32, 0x34, 0x38 all contain
        // it), so one full pass follows. The bits are 0x1 title binding, 0x2 phoneNum, 0x4
        // userName, 0x8 isShowBindPhone, 0x10 viewModel and 0x20 full invalidation.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views are rewritten in the same
        // pass.
        viewCommonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written from setters and observer callbacks, so they are read under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, for example after a change has set bit
        // 0x1.
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 18 is the id of the "viewModel" variable
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the version mask 0x20. A new model therefore re-reads
            // the title, back and search flags and all three LiveData, and swaps their observer
            // registrations.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its LiveData against the same
        // lifecycle.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowBindPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        // Only fieldId 0 is treated as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBindPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBindPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBindPhoneGetValue = false;
        java.lang.Boolean viewModelIsShowBindPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBindPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        boolean backVisible = false;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        int viewModelPhoneNumGetValueLength = 0;
        boolean viewModelPhoneNumGetValueLengthInt0 = false;
        int viewModelIsShowBindPhoneViewVISIBLEViewGONE = 0;
        com.aldavia.cloud.meeting.viewmodel.MeViewModel viewModel = mViewModel;
        boolean ivSearchVisible = false;
        int viewModelPhoneNumViewVISIBLEViewGONE = 0;

        // 0x3e covers bits 0x2 to 0x20. If only 0x1 (a title binding change) is set, all reads are
        // skipped and only executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


                // Title, back and search visibility are plain getters, not LiveData, so they are
                // re-read only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isIvSearchVisible()
                            ivSearchVisible = viewModel.isIvSearchVisible();
                            // read viewModel.getBackVisible()
                            backVisible = viewModel.getBackVisible();
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getPhoneNum()
                            viewModelPhoneNum = viewModel.getPhoneNum();
                        }
                        // Registers the LiveData, which may be null, under local field 1. Its
                        // later changes then set 0x2 through onChangeViewModelPhoneNum.
                        updateLiveDataRegistration(1, viewModelPhoneNum);


                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.getValue()
                            viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                        }


                        // read viewModel.phoneNum.getValue().length()
                        viewModelPhoneNumGetValueLength = ((viewModelPhoneNumGetValue)!= null ? viewModelPhoneNumGetValue.length() : 0);


                        // read viewModelPhoneNum.length() > 0
                        viewModelPhoneNumGetValueLengthInt0 = (viewModelPhoneNumGetValueLength) > (0);
                    // Example: a value of "12345" has length 5, so tvPhoneNum becomes VISIBLE. A
                    // null or "" value gives length 0, so it becomes GONE.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelPhoneNumGetValueLengthInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModelPhoneNum.length() > 0 ? View.VISIBLE : View.GONE
                    viewModelPhoneNumViewVISIBLEViewGONE = ((viewModelPhoneNumGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getUserName()
                            viewModelUserName = viewModel.getUserName();
                        }
                        // Observed under local field 2, so changes set 0x4.
                        updateLiveDataRegistration(2, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowBindPhone()
                            viewModelIsShowBindPhone = viewModel.isShowBindPhone();
                        }
                        // Observed under local field 3, so changes set 0x8.
                        updateLiveDataRegistration(3, viewModelIsShowBindPhone);


                        if (viewModelIsShowBindPhone != null) {
                            // read viewModel.isShowBindPhone().getValue()
                            viewModelIsShowBindPhoneGetValue = viewModelIsShowBindPhone.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBindPhone().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBindPhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBindPhoneGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        // safeUnbox turns a null Boolean into false. A missing model or missing
                        // value therefore hides the bind-phone views, and only TRUE shows them.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBindPhoneGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBindPhone().getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsShowBindPhoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBindPhoneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Four views share one visibility value, so they always appear or disappear together.
            this.ivBindPhone.setVisibility(viewModelIsShowBindPhoneViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsShowBindPhoneViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowBindPhoneViewVISIBLEViewGONE);
            this.tvBindPhone.setVisibility(viewModelIsShowBindPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and visibility are set in the same pass, so an empty number both clears and
            // hides the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, viewModelPhoneNumGetValue);
            this.tvPhoneNum.setVisibility(viewModelPhoneNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This text reads no variable, so it is written only on full invalidation. It is a
            // fixed label and a fixed build string joined by ": ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, String.join(": ", "\u7248\u672c", "1.0.1_a33bfc0_202109150937"));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Pushes the model's title-bar settings into the included binding's variables.
            this.viewCommonHead.setBackVisible(backVisible);
            this.viewCommonHead.setIsIvSearchVisible(ivSearchVisible);
            this.viewCommonHead.setTitle(viewModelTitle);
        }
        // The included binding's pending work runs on every pass, including passes where only 0x1
        // was set.
        executeBindingsOn(viewCommonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
