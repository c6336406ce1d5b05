/*
 * Connects the verification-code login screen's views to a LoginViewModle. Six LiveData values of
 * the view model drive field text, the login button's image and clickability, the get-code label's
 * look and clickability, and whether a progress bar and a phone-clearing icon are shown. Updates
 * happen in two steps. First, setViewModel, invalidateAll and LiveData callbacks through
 * onFieldChange only set bits in mDirtyFlags and request a rebind. Later, executeBindings takes
 * those bits, rereads the values they cover and applies them. Typed phone and code text flows back
 * through two inverse listeners, and two clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import com.aldavia.cloud.meeting.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x20 are the six LiveData slots in the order onFieldChange
 * lists them, 0x40 marks a new view model and 0x80 a full invalidation. Every read mask in
 * executeBindings includes both 0x40 and 0x80.
 */
public class ActivityLoginVcodeBindingImpl extends ActivityLoginVcodeBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 10 of the bindings array; these views get fields in the base
        // class but receive no values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.ivLoginLogo, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tvChangeMode, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginVcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot: 0 is the root ConstraintLayout, 1 to 6 are the views that
     * receive values in executeBindings, and 7 to 10 come from sViewsWithIds.
     */
    private ActivityLoginVcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registration slots, matching the local field ids 0 to 5 that
        // onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Tags of the bound views are cleared once the views are collected; only the root keeps a
        // tag, set by setRootTag.
        this.etInputVerificationCode.setTag(null);
        this.etUserPhone.setTag(null);
        this.ivBtLogin.setTag(null);
        this.ivDelEtUserPhone.setTag(null);
        this.ivLoginLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 so the first executeBindings runs every block, including the one-time listener
        // setup. This also replaces the all-ones starting value of mDirtyFlags, because field
        // initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no update is lost: 0x80 is in every mask
                // executeBindings tests, so all values are reread.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the view model's variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.LoginViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldavia.cloud.meeting.viewmodel.LoginViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every read block in executeBindings run against the new view model, which
            // also moves the six LiveData registrations off the old one. The listener setup
            // guarded by 0x80 is not repeated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // get-code label text, 1 its clickability, 2 login allowed, 3 loading visible, 4 typed
        // code, 5 phone number. Returning true asks the base class for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanClickVeri((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCanLoginVCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsivLoginLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetVerificationCode, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. The bit is ORed in under the lock
        // so bits already set by other slots are kept; the five handlers below follow the same
        // pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanClickVeri(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickVeri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanLoginVCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanLoginVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsivLoginLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsivLoginLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two view models
        // within one pass. With a null view model every value below stays null, false or 0.
        com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetVerificationCode = null;
        java.lang.String viewModelGetVerificationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickVeri = null;
        java.lang.Boolean viewModelIsCanClickVeriGetValue = null;
        boolean isCanClickVeri = false;
        int tvGetVerificationCodeTextColor = 0;
        android.graphics.drawable.Drawable tvGetVerificationCodeBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanLoginVCode = null;
        java.lang.Boolean viewModelIsCanLoginVCodeGetValue = null;
        boolean isCanLoginVCode = false;
        android.graphics.drawable.Drawable ivBtLoginDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsivLoginLoadingVisible = null;
        java.lang.Boolean viewModelIsivLoginLoadingVisibleGetValue = null;
        boolean isivLoginLoadingVisible = false;
        int ivLoginLoadingVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerification = null;
        java.lang.String viewModelVerificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGetValue = null;
        int viewModelPhoneNumLength = 0;
        boolean hasPhoneNum = false;
        int ivDelEtUserPhoneVisibility = 0;

        // Read phase: each block fetches one LiveData and derives view values only when its own
        // bit, 0x40 or 0x80 is set. Example: a phoneNum change alone sets 0x20, which passes only
        // the 0xe0 mask.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.getGet_verification_code()
                        viewModelGetVerificationCode = viewModel.getGet_verification_code();
                    }
                    // Points slot 0 at the current LiveData, or at none when it is null, so later
                    // changes come back through onFieldChange as local field 0.
                    updateLiveDataRegistration(0, viewModelGetVerificationCode);


                    if (viewModelGetVerificationCode != null) {
                        // read ViewModel.getGet_verification_code().getValue()
                        viewModelGetVerificationCodeGetValue = viewModelGetVerificationCode.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. So with no view model or no value, the
            // get-code label gets the hint colour and waiting background and is not clickable.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCanClickVeri()
                        viewModelIsCanClickVeri = viewModel.isCanClickVeri();
                    }
                    updateLiveDataRegistration(1, viewModelIsCanClickVeri);


                    if (viewModelIsCanClickVeri != null) {
                        // read ViewModel.isCanClickVeri().getValue()
                        viewModelIsCanClickVeriGetValue = viewModelIsCanClickVeri.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanClickVeri().getValue())
                    isCanClickVeri = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickVeriGetValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(isCanClickVeri) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read isCanClickVeri ? @color/login_password : @color/login_password_hint
                    tvGetVerificationCodeTextColor = getColorFromResource(tvGetVerificationCode, isCanClickVeri ? R.color.login_password : R.color.login_password_hint);
                    // read isCanClickVeri ? @drawable/shape_get_verification_code : @drawable/shape_get_verification_wait
                    tvGetVerificationCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGetVerificationCode.getContext(), isCanClickVeri ? R.drawable.shape_get_verification_code : R.drawable.shape_get_verification_wait);
            }
            // A true isCanLoginVCode picks the ripple drawable and makes the login image
            // clickable; false or null picks the not-allowed shape and disables clicks.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCanLoginVCode()
                        viewModelIsCanLoginVCode = viewModel.isCanLoginVCode();
                    }
                    updateLiveDataRegistration(2, viewModelIsCanLoginVCode);


                    if (viewModelIsCanLoginVCode != null) {
                        // read ViewModel.isCanLoginVCode().getValue()
                        viewModelIsCanLoginVCodeGetValue = viewModelIsCanLoginVCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanLoginVCode().getValue())
                    isCanLoginVCode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanLoginVCodeGetValue);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(isCanLoginVCode) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isCanLoginVCode ? @drawable/ripple_login_bt : @drawable/shape_login_noallow
                    ivBtLoginDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBtLogin.getContext(), isCanLoginVCode ? R.drawable.ripple_login_bt : R.drawable.shape_login_noallow);
            }
            // Null or false hides the progress bar with GONE, so it takes no layout space; true
            // shows it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getIsivLoginLoadingVisible()
                        viewModelIsivLoginLoadingVisible = viewModel.getIsivLoginLoadingVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsivLoginLoadingVisible);


                    if (viewModelIsivLoginLoadingVisible != null) {
                        // read ViewModel.getIsivLoginLoadingVisible().getValue()
                        viewModelIsivLoginLoadingVisibleGetValue = viewModelIsivLoginLoadingVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getIsivLoginLoadingVisible().getValue())
                    isivLoginLoadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsivLoginLoadingVisibleGetValue);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(isivLoginLoadingVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isivLoginLoadingVisible ? View.VISIBLE : View.GONE
                    ivLoginLoadingVisibility = ((isivLoginLoadingVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // The typed code needs no derived value; its text goes to etInputVerificationCode in
            // the apply phase.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getVerification()
                        viewModelVerification = viewModel.getVerification();
                    }
                    updateLiveDataRegistration(4, viewModelVerification);


                    if (viewModelVerification != null) {
                        // read ViewModel.getVerification().getValue()
                        viewModelVerificationGetValue = viewModelVerification.getValue();
                    }
            }
            // The clear icon shows only for a non-empty number. A null value keeps the length at 0
            // and gives GONE, while "13" has length 2 and gives VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getPhoneNum()
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read ViewModel.getPhoneNum().getValue()
                        viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                    }


                    if (viewModelPhoneNumGetValue != null) {
                        // read ViewModel.getPhoneNum().getValue().length()
                        viewModelPhoneNumLength = viewModelPhoneNumGetValue.length();
                    }


                    // read ViewModel.getPhoneNum().getValue().length() > 0
                    hasPhoneNum = viewModelPhoneNumLength > 0;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(hasPhoneNum) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.getPhoneNum().getValue().length() > 0 ? View.VISIBLE : View.GONE
                    ivDelEtUserPhoneVisibility = ((hasPhoneNum) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Apply phase, guarded by the same masks as the reads. The setText adapter skips fields
        // that already hold equal text. That keeps the round trip from typing, through the inverse
        // listener and LiveData, back to setText from resetting the cursor.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerificationCode, viewModelVerificationGetValue);
        }
        // Runs only after invalidateAll, so the text watchers and the clear-icon click listener
        // are attached once rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserPhoneandroidTextAttrChanged);
            this.ivDelEtUserPhone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserPhone, viewModelPhoneNumGetValue);
            this.ivDelEtUserPhone.setVisibility(ivDelEtUserPhoneVisibility);
        }
        // Clickability and image both come from the same isCanLoginVCode value in one block, so
        // they always change together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ivBtLogin.setClickable(isCanLoginVCode);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBtLogin, ivBtLoginDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivLoginLoading.setVisibility(ivLoginLoadingVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGetVerificationCode, tvGetVerificationCodeBackground);
            this.tvGetVerificationCode.setTextColor(tvGetVerificationCodeTextColor);
            // setOnClick attaches mCallback2 and sets clickable to isCanClickVeri, so the label
            // stops taking taps while a code cannot be requested.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetVerificationCode, mCallback2, isCanClickVeri);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When the view model or its LiveData is null, the label text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, viewModelGetVerificationCodeGetValue);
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



        // Each case uses the view model captured above and does nothing when it is null, so a tap
        // before setViewModel is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGetVeri();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDeletePhone();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into viewModel.verification. Nothing is written when the
        // view model or that LiveData is null. The write fires slot 4, so the field is rebound to
        // the text it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.verification.getValue()
            //         is viewModel.verification.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerificationCode);
            // localize variables for thread safety
            // viewModel.verification
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerification = null;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verification != null
            boolean viewModelVerificationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerification = viewModel.getVerification();

                viewModelVerificationJavaLangObjectNull = (viewModelVerification) != (null);
                if (viewModelVerificationJavaLangObjectNull) {




                    viewModelVerification.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way flow for the phone field: typed text goes into viewModel.phoneNum, and the
     * resulting slot-5 change also updates the clear icon's visibility.
     */
    private androidx.databinding.InverseBindingListener etUserPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.getValue()
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserPhone);
            // localize variables for thread safety
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.LoginViewModle viewModel = mViewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
