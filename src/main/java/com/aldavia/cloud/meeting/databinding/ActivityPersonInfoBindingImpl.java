/*
 * Keeps the person-info screen's views in step with a ServiceSettingsViewModel through LiveData,
 * and writes username edits back to the view model. Setting the view model or any LiveData change
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads only the values whose
 * bits are set and pushes them into the save button, username field, phone views and the included
 * title binding. The click callback and the inverse text listener both read mViewModel at the
 * moment they fire, so they do nothing while it is null.
 */
package com.aldavia.cloud.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Ten binding slots in total; slot 0 is the root, which includes layout_common_title, and that
     * included binding is stored in slot 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {6},
            new int[] {com.aldavia.cloud.meeting.R.layout.layout_common_title});
        // These three views are found by resource id rather than by a binding tag and land in
        // slots 7, 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.tv_account, 7);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.tv_account_value, 8);
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.tv_username, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever etUsername's text changes, turning user typing into a view-model update;
        // this is the two-way half of the username binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.etUserName.getValue()
            //         is viewModel.etUserName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // viewModel.etUserName != null
            boolean viewModelEtUserNameJavaLangObjectNull = false;
            // viewModel.etUserName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no etUserName LiveData, the typed text stays in the view only
            // and nothing is written back.
            if (viewModelJavaLangObjectNull) {

                viewModelEtUserName = viewModel.getEtUserName();

                // viewModel.etUserName != null
                viewModelEtUserNameJavaLangObjectNull = (viewModelEtUserName) != (null);
                if (viewModelEtUserNameJavaLangObjectNull) {

                    // Setting the LiveData raises flag 0x4 and reruns setText on etUsername; the
                    // text adapter leaves the view alone when the text is unchanged, which stops
                    // an edit loop.
                    viewModelEtUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // id of changed fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 10-element array, indexed by the slots declared
     * in sIncludes and sViewsWithIds, before the private constructor unpacks it.
     */
    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, which must match the cases
        // handled in onFieldChange.
        super(bindingComponent, root,6
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[6]
            );
        // Clearing these tags after lookup removes the markers mapBindings used to find the views,
        // so they do not linger as view tags.
        this.btSave.setTag(null);
        this.etUsername.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindPhone.setTag(null);
        this.tvPhoneNum.setTag(null);
        // Registers the included title binding as a child, so its pending bindings and lifecycle
        // follow this one.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        // listeners
        mCallback9 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Starts with every bit set, so the first executeBindings reads all values and attaches
        // the username text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x80 is part of every section mask in
                // executeBindings, so it forces a full pass on its own.
                mDirtyFlags = 0x80L;
        }
        // The included title binding has its own dirty state, so it must be invalidated
        // separately.
        viewCommonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, even when this binding's own
        // flags are clear.
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 18 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel ViewModel) {
        // The field is written before the flag is raised, so a rebind triggered by the flag always
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every value section's mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so swapping
            // the view model rereads and re-registers all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its own LiveData observers would have no
        // lifecycle to follow.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; 0 is
        // the included title binding. A true return marks this binding dirty and leads to a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEtUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanClickSaveInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, is acted on here; any other id
        // returns false and causes no rebind. The same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanClickSaveInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickSaveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtUserName = null;
        android.graphics.drawable.Drawable viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBt = null;
        java.lang.String viewModelEtUserNameGetValue = null;
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        java.lang.Boolean viewModelIsCanClickSaveInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickSaveInfo = null;
        android.content.Context btSaveAndroidContextContext = null;
        java.lang.String viewModelPhoneNumGetValue = null;
        int viewModelPhoneNumValue = 0;
        boolean viewModelIsCanClickSaveInfoBoolean0 = false;
        boolean viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty = false;
        int viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBtAndroidDrawableRippleLoginBtBtSaveAndroidDrawableShapeLoginNoallow = 0;

        // 0xfe covers every bit except 0x1; a change only in the included title needs no value
        // reads here, since executeBindingsOn at the end handles it.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.getBackVisible();
                    }
                    // Registration runs even with a null LiveData, which drops the observer left
                    // from a previous view model.
                    updateLiveDataRegistration(1, viewModelBackVisible);


                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.getValue()
                        viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
                    }
            }
            // Example: if only the username LiveData changed, dirtyFlags is 0x4, so this block and
            // the setText at the end run while the other sections are skipped.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etUserName
                        viewModelEtUserName = viewModel.getEtUserName();
                    }
                    updateLiveDataRegistration(2, viewModelEtUserName);


                    if (viewModelEtUserName != null) {
                        // read viewModel.etUserName.getValue()
                        viewModelEtUserNameGetValue = viewModelEtUserName.getValue();
                    }
            }
            // Phone section: the emptiness result computed below drives three views at once, the
            // icon's visibility, the clickability of the bind prompt and the phone text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                    }


                    // a missing phone number counts as empty
                    viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty = ((viewModelPhoneNumGetValue != null) ? viewModelPhoneNumGetValue.length() : 0) == 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.phoneNum.getValue() empty ? View.VISIBLE : View.GONE
                    viewModelPhoneNumValue = ((viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // save button gets the disallowed drawable and is not clickable.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanClickSaveInfo
                        viewModelIsCanClickSaveInfo = viewModel.isCanClickSaveInfo();
                    }
                    updateLiveDataRegistration(5, viewModelIsCanClickSaveInfo);


                    if (viewModelIsCanClickSaveInfo != null) {
                        // read viewModel.isCanClickSaveInfo.getValue()
                        viewModelIsCanClickSaveInfoGetValue = viewModelIsCanClickSaveInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanClickSaveInfo.getValue())
                    viewModelIsCanClickSaveInfoBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickSaveInfoGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsCanClickSaveInfoBoolean0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isCanClickSaveInfo.getValue()) ? @drawable/ripple_login_bt : @drawable/shape_login_noallow
                    viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBtAndroidDrawableRippleLoginBtBtSaveAndroidDrawableShapeLoginNoallow = ((viewModelIsCanClickSaveInfoBoolean0) ? (com.aldavia.cloud.meeting.R.drawable.ripple_login_bt) : (com.aldavia.cloud.meeting.R.drawable.shape_login_noallow));


                    // read context
                    btSaveAndroidContextContext = btSave.getContext();


                    // The drawable id chosen above is resolved through the button's own context,
                    // so theme attributes in the drawable follow the button's theme.
                    viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBt = androidx.appcompat.content.res.AppCompatResources.getDrawable(btSaveAndroidContextContext, viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBtAndroidDrawableRippleLoginBtBtSaveAndroidDrawableShapeLoginNoallow);
            }
        }
        // Only the shown text is replaced; the emptiness flag stays as computed. Example: null or
        // "" becomes the bind_phone string, while a value such as "123" is shown as it is.
        if ((dirtyFlags & 0xc8L) != 0) {
            // without a phone number the "bind phone" prompt is shown instead

            if(viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty) {
                viewModelPhoneNumGetValue = tvPhoneNum.getResources().getString(R.string.bind_phone);
            }
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            // Background and clickability come from the same flag, so the button's look always
            // matches whether it can be pressed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSave, viewModelIsCanClickSaveInfoBoolean0BtSaveAndroidDrawableShapeLoginNoallowViewModelIsCanClickSaveInfoBoolean1BtSaveAndroidDrawableRippleLoginBt);
            // This adapter sets mCallback9 as the listener and applies the boolean as the button's
            // clickable state.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSave, mCallback9, viewModelIsCanClickSaveInfoBoolean0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewModelEtUserNameGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher is attached only on a full rebind (0x80); it stays in place afterwards,
            // so later passes skip it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: an empty phone number makes ivPhone VISIBLE and tvBindPhone clickable,
            // while a non-empty one makes ivPhone GONE and tvBindPhone not clickable.
            this.ivPhone.setVisibility(viewModelPhoneNumValue);
            this.tvBindPhone.setClickable(viewModelPhoneNumValueViewModelPhoneNumGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, viewModelPhoneNumGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The included binding receives the raw Boolean, which may be null when there is no
            // view model.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the included title binding's own pending updates after its title and back
        // visibility have been set above.
        executeBindingsOn(viewCommonHead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback9 is the only click callback this class
        // creates; with a null view model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.saveSingleUserInfo();
        }
    }
    /* flag mapping
        0x1L: viewCommonHead
        0x2L: viewModel.backVisible
        0x4L: viewModel.etUserName
        0x8L: viewModel.phoneNum
        0x10L: viewModel.title
        0x20L: viewModel.isCanClickSaveInfo
        0x40L: viewModel
        0x80L: initial full rebind
        0x100L - 0x800L: branches of the phone number check
        0x1000L, 0x2000L: branches of the save button drawable
    flag mapping end*/
}
