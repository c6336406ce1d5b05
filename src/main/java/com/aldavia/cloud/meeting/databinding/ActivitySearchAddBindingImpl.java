/*
 * Binds the search-and-add screen's views to an address-book view model and keeps them in step
 * with its LiveData fields. Setting the view model, calling invalidateAll, or a change in any
 * observed LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits. It reads only the view-model values whose bits are set and
 * pushes the results into the text, hint, input type and visibility of the views and into the
 * included title binding. Text typed into etSearch flows back into the view model's searchContent
 * through an inverse listener, and a click on the delete icon calls the view model's clear method.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.generated.callback.OnClickListener;

/**
 * Holds the resolved view references and a bitmask of pending changes. It also receives clicks
 * from the delete icon: the OnClickListener built with source id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ActivitySearchAddBindingImpl extends ActivitySearchAddBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout in the 20-slot binding array: the title layout sits inside root
     * slot 0 and is stored at slot 14. The superclass constructor later receives that slot as
     * viewCommonHead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to binding-array slots 15 to 19, so
     * mapBindings can place them where the superclass constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 has to match the slot count that the public constructor passes to
        // mapBindings, or the two tables and the array would disagree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {14},
            new int[] {com.aldavia.cloud.meeting.R.layout.layout_common_title});
        // Slot 15 is the guideline, 16 the background FrameLayout and 17 to 19 the three image
        // views; the constructor casts them in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.guideline, 15);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.view_bg, 16);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.iv_friend_head, 17);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.iv_friend_add, 18);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.ivEmpty, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level text views at slots 7 and 8 are kept only in this class, not in the superclass.
     * Both are shown or hidden together, based on the length of the queried phone number.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSearch once executeBindings has attached the watcher. It
        // copies the current text into viewModel.searchContent. If either the view model or that
        // LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.getValue()
            //         is viewModel.searchContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchContent = null;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel viewModel = mViewModel;



            // mViewModel was read into a local above, so both null checks and the write use one
            // instance even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContent = viewModel.getSearchContent();

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    // Once executeBindings has registered this LiveData in slot 0, setting it
                    // leads to onChangeViewModelSearchContent marking bit 0x1. A rebind then
                    // writes the value back to etSearch and updates the delete icon.
                    viewModelSearchContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 20-element array using the include and id tables
     * above; the private constructor then unpacks that array.
     */
    public ActivitySearchAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the count of locally observed fields, matching onFieldChange cases 0 to 10.
        // Each array slot is cast to the type the superclass expects, so the indices here must
        // stay in line with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[14]
            );
        // Tag clearing runs only after mapBindings has used the tags to locate the bound views.
        this.etSearch.setTag(null);
        this.groupEmpty.setTag(null);
        this.groupSearch.setTag(null);
        this.ivSearchDelete.setTag(null);
        this.layoutItemFriend.setTag(null);
        // The root and the two extra text views are the only slots kept in this class's own
        // fields; every other slot went to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchRv.setTag(null);
        this.swipeRv.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvFriendPhone.setTag(null);
        this.tvSearchCancel.setTag(null);
        // Links the included title binding to this one, so hasPendingBindings and invalidateAll
        // below can also act on it.
        setContainedBinding(this.viewCommonHead);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Starts with a full rebind. mDirtyFlags begins as all ones from its initializer and is
        // overwritten here with 0x2000, so the first executeBindings also attaches the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block mask in executeBindings contains 0x2000. That forces every read and
                // every view update, including the 0x2000-only block that attaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        // The title binding keeps its own flags apart from mDirtyFlags, so it has to be
        // invalidated separately.
        viewCommonHead.invalidateAll();
        // requestRebind only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the title binding has work. The lock
        // matches the one the change handlers take when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 18 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every block mask except the 0x2000-only listener block. A new view model
            // therefore re-reads every value and re-registers each LiveData slot against the new
            // instance's objects.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        // Schedules the rebind after notifying observers of variable 18.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes its LiveData with the same owner as this one.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << id; for example, slot 4 (isSearchEmpty) sets 0x10. Slot 9
        // belongs to the title binding. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvSearchOrCancel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFromMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelQueryRegisterUserPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSearchEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQueryRegisterUserUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsQeuryRegistEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsqueryFriendApplyEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsSearchOrganEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets the bit and returns true; any
     * other property id is reported as unhandled. The handlers below follow the same rule with
     * their own bit.
     */
    private boolean onChangeViewModelSearchContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to the text of tvSearchCancel.
     */
    private boolean onChangeViewModelTvSearchOrCancel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTvSearchOrCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the hint, input type and groupSearch visibility.
     */
    private boolean onChangeViewModelFromMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFromMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives tvFriendPhone and the visibility of mboundView7 and mboundView8.
     */
    private boolean onChangeViewModelQueryRegisterUserPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryRegisterUserPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryRegisterUserUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryRegisterUserUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQeuryRegistEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQeuryRegistEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsqueryFriendApplyEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsqueryFriendApplyEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is absent from 0x2dff and from every mask in executeBindings.
     */
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchOrganEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchOrganEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGetValue = null;
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs concurrently.
        com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel viewModel = mViewModel;
        boolean viewModelBackVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFromModeGetValue = 0;
        java.lang.String viewModelEmptyTextGetValue = null;
        java.lang.String viewModelTvSearchOrCancelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValue = false;
        java.lang.String viewModelQueryRegisterUserUserNameGetValue = null;
        java.lang.String viewModelQueryRegisterUserPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFromMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValue = false;
        java.lang.String viewModelTitle = null;
        int viewModelFromModeEqual2ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValue = false;
        boolean viewModelFromModeEqual2 = false;
        boolean viewModelFromModeEqual1 = false;
        boolean viewModelIsIvSearchVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTvSearchOrCancel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryRegisterUserUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsQeuryRegistEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsqueryFriendApplyEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchOrganEmpty = null;
        java.lang.String etSearchAndroidStringFromModeEqual1InputFriendPhoneInputSearchName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryRegisterUserPhoneNum = null;
        int viewModelSearchContentGetValueLength = 0;
        boolean viewModelSearchContentGetValueLengthInt0 = false;
        int viewModelSearchContentGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelQueryRegisterUserPhoneNumGetValueLength = 0;
        boolean viewModelQueryRegisterUserPhoneNumGetValueLengthInt0 = false;
        int viewModelQueryRegisterUserPhoneNumGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValueViewGONEViewVISIBLE = 0;
        int viewModelFromModeEqual1InputTypeNumberInputTypeText = 0;

        // 0x2dff is the union of the read masks below. Example: if only 0x1000 were set, no block
        // matches and nothing is read.
        if ((dirtyFlags & 0x2dffL) != 0) {


            // Runs when searchContent changed (0x1), the view model was replaced (0x800) or
            // everything was invalidated (0x2000). With only 0x1 set, this block runs but the
            // title block under 0x2800 does not.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.getSearchContent();
                    }
                    // Registers the LiveData just read into slot 0, so later changes to it reach
                    // onChangeViewModelSearchContent. The call is made even when the view model is
                    // null.
                    updateLiveDataRegistration(0, viewModelSearchContent);


                    // A null LiveData or null value leaves the text null, and the length step
                    // treats that as 0. Null or empty text hides the delete icon, while "ab"
                    // (length 2) shows it.
                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.getValue()
                        viewModelSearchContentGetValue = viewModelSearchContent.getValue();
                    }


                    // read viewModel.searchContent.getValue().length()
                    viewModelSearchContentGetValueLength = ((viewModelSearchContentGetValue) != null) ? (viewModelSearchContentGetValue.length()) : (0);


                    // read viewModel.searchContent.getValue().length() > 0
                    viewModelSearchContentGetValueLengthInt0 = (viewModelSearchContentGetValueLength) > (0);
                if((dirtyFlags & 0x2801L) != 0) {
                    if(viewModelSearchContentGetValueLengthInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.searchContent.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelSearchContentGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelSearchContentGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bit 0x2 reads tvSearchOrCancel; only its text is used, later set on tvSearchCancel.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvSearchOrCancel
                        viewModelTvSearchOrCancel = viewModel.getTvSearchOrCancel();
                    }
                    updateLiveDataRegistration(1, viewModelTvSearchOrCancel);


                    if (viewModelTvSearchOrCancel != null) {
                        // read viewModel.tvSearchOrCancel.getValue()
                        viewModelTvSearchOrCancelGetValue = viewModelTvSearchOrCancel.getValue();
                    }
            }

            // Title, back visibility and the search-icon flag come from plain getters with no
            // LiveData registration. They refresh only when the view model is set or everything is
            // invalidated, not when their own values change.
            if ((dirtyFlags & 0x2800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIvSearchVisible()
                        viewModelIsIvSearchVisible = viewModel.isIvSearchVisible();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.getBackVisible();
                    }
            }

            // safeUnbox turns a null fromMode into 0, so a missing mode counts as neither 1 nor 2:
            // name-search hint, text input, and groupSearch VISIBLE. Mode 1 switches to the phone
            // hint and numeric input. Mode 2 hides groupSearch but keeps the name hint and text
            // input.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromMode
                        viewModelFromMode = viewModel.getFrom_mode();
                    }
                    // Slot 2 registration makes later mode changes set 0x4 and rerun this block.
                    updateLiveDataRegistration(2, viewModelFromMode);


                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFromModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromMode != null ? viewModelFromMode.getValue() : null);


                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue()) == 2
                    viewModelFromModeEqual2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFromModeGetValue) == (2);
                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue()) == 1
                    viewModelFromModeEqual1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFromModeGetValue) == (1);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(viewModelFromModeEqual2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2804L) != 0) {
                    if(viewModelFromModeEqual1) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue()) == 2 ? View.GONE : View.VISIBLE
                    viewModelFromModeEqual2ViewGONEViewVISIBLE = ((viewModelFromModeEqual2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue()) == 1 ? @string/input_friend_phone : @string/input_search_name
                    etSearchAndroidStringFromModeEqual1InputFriendPhoneInputSearchName = etSearch.getResources().getString((viewModelFromModeEqual1) ? (com.aldavia.cloud.meeting.R.string.input_friend_phone) : (com.aldavia.cloud.meeting.R.string.input_search_name));


                    // read ViewDataBinding.safeUnbox(viewModel.fromMode.getValue()) == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT
                    viewModelFromModeEqual1InputTypeNumberInputTypeText = ((viewModelFromModeEqual1) ? (android.text.InputType.TYPE_CLASS_NUMBER) : (android.text.InputType.TYPE_CLASS_TEXT));
            }

            // When the phone number is non-empty, mboundView7 and mboundView8 are shown. When it
            // is null or empty, both are hidden, while tvFriendPhone still receives the text,
            // possibly null.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryRegisterUserPhoneNum
                        viewModelQueryRegisterUserPhoneNum = viewModel.getQueryRegisterUserPhoneNum();
                    }
                    updateLiveDataRegistration(3, viewModelQueryRegisterUserPhoneNum);


                    if (viewModelQueryRegisterUserPhoneNum != null) {
                        // read viewModel.queryRegisterUserPhoneNum.getValue()
                        viewModelQueryRegisterUserPhoneNumGetValue = viewModelQueryRegisterUserPhoneNum.getValue();
                    }


                    // read viewModel.queryRegisterUserPhoneNum.getValue().length()
                    viewModelQueryRegisterUserPhoneNumGetValueLength = ((viewModelQueryRegisterUserPhoneNumGetValue) != null) ? (viewModelQueryRegisterUserPhoneNumGetValue.length()) : (0);


                    // read viewModel.queryRegisterUserPhoneNum.getValue().length() > 0
                    viewModelQueryRegisterUserPhoneNumGetValueLengthInt0 = (viewModelQueryRegisterUserPhoneNumGetValueLength) > (0);
                if((dirtyFlags & 0x2808L) != 0) {
                    if(viewModelQueryRegisterUserPhoneNumGetValueLengthInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.queryRegisterUserPhoneNum.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelQueryRegisterUserPhoneNumGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelQueryRegisterUserPhoneNumGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The polarity differs from the other boolean flags: true makes groupEmpty VISIBLE,
            // while false or a null value (unboxed to false) makes it GONE.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchEmpty()
                        viewModelIsSearchEmpty = viewModel.isSearchEmpty();
                    }
                    updateLiveDataRegistration(4, viewModelIsSearchEmpty);


                    // read ViewDataBinding.safeUnbox(viewModel.isSearchEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchEmpty != null ? viewModelIsSearchEmpty.getValue() : null);
                if((dirtyFlags & 0x2810L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isSearchEmpty().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The user name is only read and set as the text of tvFriendName; no visibility
            // depends on it.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryRegisterUserUserName
                        viewModelQueryRegisterUserUserName = viewModel.getQueryRegisterUserUserName();
                    }
                    updateLiveDataRegistration(5, viewModelQueryRegisterUserUserName);


                    if (viewModelQueryRegisterUserUserName != null) {
                        // read viewModel.queryRegisterUserUserName.getValue()
                        viewModelQueryRegisterUserUserNameGetValue = viewModelQueryRegisterUserUserName.getValue();
                    }
            }

            // emptyText goes straight to tvEmpty; a null LiveData leaves the text null.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getEmptyText();
                    }
                    updateLiveDataRegistration(6, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.getValue()
                        viewModelEmptyTextGetValue = viewModelEmptyText.getValue();
                    }
            }

            // True hides layoutItemFriend; false or null (unboxed to false) shows it.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQeuryRegistEmpty()
                        viewModelIsQeuryRegistEmpty = viewModel.isQeuryRegistEmpty();
                    }
                    updateLiveDataRegistration(7, viewModelIsQeuryRegistEmpty);


                    // read ViewDataBinding.safeUnbox(viewModel.isQeuryRegistEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQeuryRegistEmpty != null ? viewModelIsQeuryRegistEmpty.getValue() : null);
                if((dirtyFlags & 0x2880L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isQeuryRegistEmpty().getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Same rule for swipeRv: true hides it, and a null value unboxes to false and shows
            // it.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isqueryFriendApplyEmpty
                        viewModelIsqueryFriendApplyEmpty = viewModel.getIsqueryFriendApplyEmpty();
                    }
                    updateLiveDataRegistration(8, viewModelIsqueryFriendApplyEmpty);


                    // read ViewDataBinding.safeUnbox(viewModel.isqueryFriendApplyEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsqueryFriendApplyEmpty != null ? viewModelIsqueryFriendApplyEmpty.getValue() : null);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isqueryFriendApplyEmpty.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Slot 10, bit 0x400: true hides searchRv. Slot 9 is not used in the registrations
            // here because that id belongs to the title binding.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchOrganEmpty()
                        viewModelIsSearchOrganEmpty = viewModel.isSearchOrganEmpty();
                    }
                    // The registration uses slot 10 to match case 10 in onFieldChange.
                    updateLiveDataRegistration(10, viewModelIsSearchOrganEmpty);


                    // read ViewDataBinding.safeUnbox(viewModel.isSearchOrganEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchOrganEmpty != null ? viewModelIsSearchOrganEmpty.getValue() : null);
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isSearchOrganEmpty().getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2804L) != 0) {

            // Each view below changes only when its source bit, 0x800 or 0x2000 is set, using the
            // values computed above. The hint text is resolved from etSearch's resources in the
            // read phase.
            this.etSearch.setHint(etSearchAndroidStringFromModeEqual1InputFriendPhoneInputSearchName);
            this.groupSearch.setVisibility(viewModelFromModeEqual2ViewGONEViewVISIBLE);
            // setInputType is guarded by a build SDK check of at least 3; otherwise etSearch keeps
            // the input type it was inflated with.
            if(getBuildSdkInt() >= 3) {
                this.etSearch.setInputType(viewModelFromModeEqual1InputTypeNumberInputTypeText);
            }
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The text and the delete icon share one mask, so both reflect the same read of
            // searchContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGetValue);
            this.ivSearchDelete.setVisibility(viewModelSearchContentGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // Updated on 0x40, 0x800 or 0x2000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, viewModelEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // Updated on 0x2, 0x800 or 0x2000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchCancel, viewModelTvSearchOrCancelGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The text watcher and the delete click listener are attached only on 0x2000, that is,
            // after invalidateAll. A new view model does not reattach them. Both read mViewModel
            // when the event fires, so they follow the current instance.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivSearchDelete.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // Uses the GONE-when-true value computed from isQeuryRegistEmpty.
            this.layoutItemFriend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsQeuryRegistEmptyGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // Both views get the same visibility value from one length check.
            this.mboundView7.setVisibility(viewModelQueryRegisterUserPhoneNumGetValueLengthInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelQueryRegisterUserPhoneNumGetValueLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendPhone, viewModelQueryRegisterUserPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // Uses the value computed under slot 10.
            this.searchRv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchOrganEmptyGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.swipeRv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsqueryFriendApplyEmptyGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // Uses the VISIBLE-when-true value, the opposite of the lists above.
            this.groupEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, viewModelQueryRegisterUserUserNameGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // The title values are handed to the included binding as its variables; the
            // executeBindingsOn call below applies them in this same pass.
            this.viewCommonHead.setBackVisible(viewModelBackVisible);
            this.viewCommonHead.setIsIvSearchVisible(viewModelIsIvSearchVisible);
            this.viewCommonHead.setTitle(viewModelTitle);
        }
        // Runs the title binding's pending work right after its variables are set, so the header
        // updates together with this layout.
        executeBindingsOn(viewCommonHead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel viewModel = mViewModel;



        // sourceId is not checked; only mCallback13, created with source id 1, routes here. With
        // no view model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickClearEtSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
