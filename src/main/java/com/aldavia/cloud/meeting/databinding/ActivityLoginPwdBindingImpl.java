/*
 * Keeps the password-login screen's views in step with a LoginViewModle through four LiveData
 * values: a loading flag, the account, a can-login flag and the password. mDirtyFlags is a bitmask
 * of pending work: 0x1, 0x2, 0x4 and 0x8 mark each LiveData, 0x10 marks a new view model and 0x20
 * a full refresh. onFieldChange and setViewModel set bits and request a rebind, then
 * executeBindings takes and clears the mask and updates only the views whose bits are set. Edits
 * in the two text fields flow back through the inverse listeners into the account and password
 * LiveData, and a click on the delete-account icon calls the view model's onClickDelete.
 */
package com.aldavia.cloud.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.aldavia.cloud.meeting.R;

/**
 * Implements the click listener interface so that mCallback3 forwards its clicks, with source id
 * 1, to _internalCallbackOnClick.
 */
public class ActivityLoginPwdBindingImpl extends ActivityLoginPwdBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have ids but no bound
        // expressions (slots 6 to 12). Slots 0 to 5 are found through the views' tags, which is
        // why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.ivLoginLogo, 7);
        sViewsWithIds.put(R.id.iv_login_password, 8);
        sViewsWithIds.put(R.id.cbRememberPwd, 9);
        sViewsWithIds.put(R.id.cbAutoLogin, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.tvChangeMode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and installed on ivDelUserAccount only
     * during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edited password text and stores it in viewModel.password. If the view model or
        // its LiveData is null, the edit is dropped. mViewModel is read once into a local so the
        // null check and the write act on the same object even if setViewModel runs in between.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            // is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    // setValue fires onChangeViewModelPassword, which sets bit 0x8 and leads
                    // executeBindings to write the same text back. TextViewBindingAdapter.setText
                    // skips that write when the content is unchanged, so the cursor is not reset
                    // and no loop starts.
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etUserAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the password listener, but writes the account field's text into
        // viewModel.accout. That change also shows or hides the delete icon on the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.accout
            // is viewModel.accout.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserAccount);
            // localize variables for thread safety
            // viewModel.accout
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccout = null;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccout = viewModel.getAccout();

                if (viewModelAccout != null) {
                    viewModelAccout.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills 13 slots, indexes 0 to 12, from tags
     * and sViewsWithIds.
     */
    public ActivityLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // 4 is the number of observed LiveData slots (0 to 3), used by updateLiveDataRegistration
        // and onFieldChange. The bindings indexes must follow the parent constructor's parameter
        // order, or views are cast to the wrong fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.etLoginPassword.setTag(null);
        this.etUserAccount.setTag(null);
        this.ivBtLogin.setTag(null);
        this.ivDelUserAccount.setTag(null);
        this.ivLoginLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and installs
        // the text watchers and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x20 is part of every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38), so every branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this layout uses for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.LoginViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.LoginViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each per-LiveData mask, so a new view model makes all four LiveData be
            // re-read and their observers re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 account, 2
        // can-login, 3 password. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsivLoginLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCanLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsivLoginLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsivLoginLoadingVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccout(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsivLoginLoadingVisible = false;
        java.lang.String viewModelAccout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanLoginJavaLangObjectNull = null;
        java.lang.String viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccoutJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewModelIsCanLoginBooleanIvBtLogi = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsivLoginLoadingVisibleJavaLang = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordJavaLangObjectNull = null;
        boolean viewModelIsCanLoginBoolean = false;
        boolean viewModelAccoutJavaLangObjectNullViewModelAccoutGetInt = false;
        int viewModelAccoutGetIntInt0ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsCanLoginGetValue = null;
        int viewModelAccoutGetInt = 0;
        int viewModelIsivLoginLoadingVisibleGetValueViewModelII = 0;
        java.lang.Boolean viewModelIsivLoginLoadingVisibleGetValue = null;
        com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;

        // 0x3f covers all six input bits. When none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model, null is registered, which drops the old observer in slot
                    // 0. The flag then unboxes to false and the spinner is hidden.
                    if (viewModel != null) {
                        // read viewModel.isivLoginLoadingVisible
                        viewModelIsivLoginLoadingVisibleJavaLang = viewModel.getIsivLoginLoadingVisible();
                    }
                    // Observes this LiveData so that later changes to it reach onFieldChange with
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelIsivLoginLoadingVisibleJavaLang);

                    if (viewModelIsivLoginLoadingVisibleJavaLang != null) {
                        // read viewModel.isivLoginLoadingVisible.getValue()
                        viewModelIsivLoginLoadingVisibleGetValue = viewModelIsivLoginLoadingVisibleJavaLang.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isivLoginLoadingVisible.getValue())
                    viewModelIsivLoginLoadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsivLoginLoadingVisibleGetValue);

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsivLoginLoadingVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isivLoginLoadingVisible.getValue())) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    viewModelIsivLoginLoadingVisibleGetValueViewModelII = viewModelIsivLoginLoadingVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Recomputed when the account, the view model or everything changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accout
                        viewModelAccoutJavaLangObjectNull = viewModel.getAccout();
                    }
                    updateLiveDataRegistration(1, viewModelAccoutJavaLangObjectNull);

                    if (viewModelAccoutJavaLangObjectNull != null) {
                        // read viewModel.accout.getValue()
                        viewModelAccout = viewModelAccoutJavaLangObjectNull.getValue();
                    }


                    // read (viewModel.accout.getValue()).length(), 0 when there is no value
                    viewModelAccoutGetInt = viewModelAccout != null ? (viewModelAccout).length() : 0;
                    // read (viewModel.accout.getValue()).length() > 0
                    viewModelAccoutJavaLangObjectNullViewModelAccoutGetInt = (viewModelAccoutGetInt) > (0);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelAccoutJavaLangObjectNullViewModelAccoutGetInt) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ((viewModel.accout.getValue()).length() > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    viewModelAccoutGetIntInt0ViewVISIBLEViewGONE = viewModelAccoutJavaLangObjectNullViewModelAccoutGetInt ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One boolean drives both clickability and the button image, so the two always agree.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanLogin
                        viewModelIsCanLoginJavaLangObjectNull = viewModel.isCanLogin();
                    }
                    updateLiveDataRegistration(2, viewModelIsCanLoginJavaLangObjectNull);

                    if (viewModelIsCanLoginJavaLangObjectNull != null) {
                        // read viewModel.isCanLogin.getValue()
                        viewModelIsCanLoginGetValue = viewModelIsCanLoginJavaLangObjectNull.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanLogin.getValue())
                    viewModelIsCanLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanLoginGetValue);

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsCanLoginBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanLogin.getValue()) ? @drawable/ripple_login_bt : @drawable/shape_login_noallow
                    viewModelIsCanLoginBooleanIvBtLogi = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBtLogin.getContext(), viewModelIsCanLoginBoolean ? R.drawable.ripple_login_bt : R.drawable.shape_login_noallow);
            }
            // Only read here and written to the field below. Edits travel the other way through
            // etLoginPasswordandroidTextAttrChanged.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordJavaLangObjectNull = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordJavaLangObjectNull);

                    if (viewModelPasswordJavaLangObjectNull != null) {
                        // read viewModel.password.getValue()
                        viewModelPassword = viewModelPasswordJavaLangObjectNull.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, viewModelPassword);
        }
        // Listeners are installed only on a full refresh. They read mViewModel each time they
        // fire, so swapping the view model does not require reinstalling them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserAccountandroidTextAttrChanged);
            this.ivDelUserAccount.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserAccount, viewModelAccout);
            // Visibility follows the account length worked out above.
            this.ivDelUserAccount.setVisibility(viewModelAccoutGetIntInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Turning off clickability blocks taps while login is not allowed, not just the image
            // change.
            this.ivBtLogin.setClickable(viewModelIsCanLoginBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBtLogin, viewModelIsCanLoginBooleanIvBtLogi);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // VISIBLE when the loading flag is true, GONE when it is false or null.
            this.ivLoginLoading.setVisibility(viewModelIsivLoginLoadingVisibleGetValueViewModelII);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3 is the only callback. Without a view model
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickDelete();
        }
    }
}
