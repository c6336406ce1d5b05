/*
 * Keeps the views of the phone-binding screen in step with a ServiceSettingsViewModel. Each
 * LiveData the view model exposes is watched through a numbered slot, and a change sets one bit in
 * mDirtyFlags. executeBindings later snapshots and clears those bits, re-reads only the affected
 * values and pushes them into the views. The two edit texts write typed text back into the view
 * model's LiveData through inverse-binding listeners. Clicks on the save button and the
 * verification-code text reach the view model through _internalCallbackOnClick. The included title
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavia.cloud.meeting.R;

/**
 * Implementing the click Listener lets both wrapped OnClickListeners call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries match the seven view slots that mapBindings fills: 0 is the root, 1 to 4
        // are the bound views, 5 is the included title and 6 is cl.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Inside the root (slot 0), the layout_common_title include is mapped to slot 5, which the
        // constructor casts to LayoutCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {5},
            new int[] {com.aldavia.cloud.meeting.R.layout.layout_common_title});
        // cl has an id but no expressions, so it is only looked up by id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper with source id 2, attached to btSave in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Wrapper with source id 1, attached to tvBindVcode in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityBindPhoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 7-element array indexed by the slots
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange and the
        // updateLiveDataRegistration slots.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[5]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the references are held.
        this.btSave.setTag(null);
        this.etBindPhone.setTag(null);
        this.etBindVcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindVcode.setTag(null);
        // Registers the title binding as a child so it shares this binding's lifecycle handling.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        // listeners
        mCallback8 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every expression, including the one-time text-watcher
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is assigned rather than OR'd in. Every mask tested in executeBindings
                // contains it, so the next pass runs every block.
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated as well, otherwise its title and back button would keep
        // stale values.
        viewCommonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the child's, so a pending change in either one
            // counts.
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
        boolean variableSet = true;
        // 18 is the id this binding uses for the viewModel variable, the same one passed to
        // notifyPropertyChanged. Any other id is left untouched and false is returned.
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
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every read mask (0x301, 0x302 and so on), so a new view model
            // re-reads every LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so its own LiveData observers follow the same lifecycle.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot N sets bit 1<<N.
        // For example, an etBindVCode change arrives as slot 3 and sets 0x8. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanClickBind((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEtBindPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEtBindVCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCanClickBindVCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTvBindVCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object itself changed. Any other field id is ignored and
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelIsCanClickBind(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtBindPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtBindPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtBindVCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtBindVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanClickBindVCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickBindVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvBindVCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTvBindVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsCanClickBindVCodeGetValue = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableBtSaveAndroidRAndroidDrawableRippleLoginBtViewModelIsCanClickBindDrawableShapeLoginNoallow = null;
        java.lang.String viewModelEtBindPhoneGetValue1 = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableTvBindVcodeAndroidRAndroidDrawableShapeGetVerificationCodeViewModelIsCanClickBindVCodeDrawableShapeGetVerificationWait = null;
        java.lang.String viewModelTitleGetValue = null;
        int androidGraphicsColorColorValue = 0;
        boolean viewModelIsCanClickBindGetValue = false;
        java.lang.String viewModelEtBindVCodeGetValue1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged etBindVcodeandroidBeforeTextChanged = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        java.lang.String viewModelTvBindVCodeGetValue1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged etBindVcodeandroidOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged androidAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged androidBeforeTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged etBindVcodeandroidAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBindVCode = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidOnTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickBindVCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        java.lang.Boolean viewModelIsCanClickBindGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBindPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTvBindVCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickBind = null;
        java.lang.Boolean viewModelIsCanClickBindVCodeGetValue1 = null;

        // 0x3fb covers bits 0, 1 and 3 to 9 but not 0x4. A change reported only for the title
        // binding skips all view-model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // 0x301 is bit 0, 8 or 9: the flag LiveData changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCanClickBind
                        viewModelIsCanClickBind = viewModel.isCanClickBind();
                    }
                    // Called even when the LiveData is null, so slot 0 stops observing whatever it
                    // watched before.
                    updateLiveDataRegistration(0, viewModelIsCanClickBind);


                    // With no view model or no value, the Boolean stays null and safeUnbox turns
                    // it into false. The button then gets shape_login_noallow and is made
                    // non-clickable.
                    if (viewModelIsCanClickBind != null) {
                        // read viewModel.isCanClickBind.getValue()
                        viewModelIsCanClickBindGetValue1 = viewModelIsCanClickBind.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanClickBind.getValue())
                    viewModelIsCanClickBindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickBindGetValue1);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsCanClickBindGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isCanClickBind.getValue() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.ripple_login_bt) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.shape_login_noallow)
                    androidxAppcompatResourcesGetDrawableBtSaveAndroidRAndroidDrawableRippleLoginBtViewModelIsCanClickBindDrawableShapeLoginNoallow = ((viewModelIsCanClickBindGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.ripple_login_bt)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.shape_login_noallow)));
            }
            // 0x302 means the phone text, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x302L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.etBindPhone
                        viewModelEtBindPhone = viewModel.getEtBindPhone();
                    }
                    // Re-pointing slot 1 makes later etBindPhone updates, including ones from the
                    // inverse listener, reach onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelEtBindPhone);


                    if (viewModelEtBindPhone != null) {
                        // read viewModel.etBindPhone.getValue()
                        viewModelEtBindPhoneGetValue1 = viewModelEtBindPhone.getValue();
                    }
            }
            // 0x308 means the code text, the view model or a full invalidation changed. The value
            // read here feeds etBindVcode.
            if ((dirtyFlags & 0x308L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.etBindVCode
                        viewModelEtBindVCode = viewModel.getEtBindVCode();
                    }
                    updateLiveDataRegistration(3, viewModelEtBindVCode);


                    if (viewModelEtBindVCode != null) {
                        // read viewModel.etBindVCode.getValue()
                        viewModelEtBindVCodeGetValue1 = viewModelEtBindVCode.getValue();
                    }
            }
            // backVisible is read as a Boolean and not unboxed, so a null value is passed as is to
            // the title binding.
            if ((dirtyFlags & 0x310L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.getBackVisible();
                    }
                    updateLiveDataRegistration(4, viewModelBackVisible);


                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.getValue()
                        viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
                    }
            }
            // 0x320 means the title, the view model or a full invalidation changed. The string
            // goes to the title binding.
            if ((dirtyFlags & 0x320L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // One unboxed flag drives three outputs for tvBindVcode: background, text color and
            // clickability. A null value counts as false, giving the wait drawable and the hint
            // color.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCanClickBindVCode
                        viewModelIsCanClickBindVCode = viewModel.isCanClickBindVCode();
                    }
                    updateLiveDataRegistration(6, viewModelIsCanClickBindVCode);


                    if (viewModelIsCanClickBindVCode != null) {
                        // read viewModel.isCanClickBindVCode.getValue()
                        viewModelIsCanClickBindVCodeGetValue1 = viewModelIsCanClickBindVCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanClickBindVCode.getValue())
                    viewModelIsCanClickBindVCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickBindVCodeGetValue1);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsCanClickBindVCodeGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBindVcode.getContext(), viewModel.isCanClickBindVCode.getValue() ? R.drawable.shape_get_verification_code : R.drawable.shape_get_verification_wait)
                    androidxAppcompatResourcesGetDrawableTvBindVcodeAndroidRAndroidDrawableShapeGetVerificationCodeViewModelIsCanClickBindVCodeDrawableShapeGetVerificationWait = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBindVcode.getContext(), viewModelIsCanClickBindVCodeGetValue ? R.drawable.shape_get_verification_code : R.drawable.shape_get_verification_wait);


                    // read viewModel.isCanClickBindVCode.getValue() ? R.color.login_password : R.color.login_password_hint
                    androidGraphicsColorColorValue = viewModelIsCanClickBindVCodeGetValue ? getColorFromResource(tvBindVcode, R.color.login_password) : getColorFromResource(tvBindVcode, R.color.login_password_hint);
            }
            // 0x380 means the tvBindVCode text, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x380L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tvBindVCode
                        viewModelTvBindVCode = viewModel.getTvBindVCode();
                    }
                    updateLiveDataRegistration(7, viewModelTvBindVCode);


                    if (viewModelTvBindVCode != null) {
                        // read viewModel.tvBindVCode.getValue()
                        viewModelTvBindVCodeGetValue1 = viewModelTvBindVCode.getValue();
                    }
            }
        }


        // Apply phase. Each block uses the same mask as its read block, so it writes only values
        // computed in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSave, androidxAppcompatResourcesGetDrawableBtSaveAndroidRAndroidDrawableRippleLoginBtViewModelIsCanClickBindDrawableShapeLoginNoallow);
            // The boolean sets both the click listener and clickability, so a false flag makes the
            // button ignore taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSave, mCallback8, viewModelIsCanClickBindGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal.
            // A value the watcher just wrote back therefore does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBindPhone, viewModelEtBindPhoneGetValue1);
        }
        // Only bit 0x200 attaches the watchers, so it happens once per full invalidation. The
        // before, on and after handlers are null locals, so only the inverse listeners react to
        // edits.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindPhone, androidBeforeTextChanged, androidOnTextChanged, androidAfterTextChanged, etBindPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindVcode, etBindVcodeandroidBeforeTextChanged, etBindVcodeandroidOnTextChanged, etBindVcodeandroidAfterTextChanged, etBindVcodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBindVcode, viewModelEtBindVCodeGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Background, color and click state change together so the control never looks enabled
            // while ignoring taps.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBindVcode, androidxAppcompatResourcesGetDrawableTvBindVcodeAndroidRAndroidDrawableShapeGetVerificationCodeViewModelIsCanClickBindVCodeDrawableShapeGetVerificationWait);
            this.tvBindVcode.setTextColor(androidGraphicsColorColorValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvBindVcode, mCallback7, viewModelIsCanClickBindVCodeGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindVcode, viewModelTvBindVCodeGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // setBackVisible and setTitle only mark the child dirty; executeBindingsOn below
            // applies them.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the child's pending bindings in the same pass, so title changes show together with
        // this screen's updates.
        executeBindingsOn(viewCommonHead);
    }
    /**
     * mViewModel is read at click time. With no view model the click is dropped; otherwise source
     * id 1 runs onClickBindVCode and 2 runs onClickBind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // 1: tvBindVcode, 2: btSave
            switch (sourceId) {
                case 1:
                    viewModel.onClickBindVCode();
                    break;
                case 2:
                    viewModel.onClickBind();
                    break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBindPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etBindPhone's text changes. It copies the text into the etBindPhone LiveData,
        // which notifies slot 1, sets 0x2 and rebinds; setText then sees equal text and does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.etBindPhone.getValue()
            //         is viewModel.etBindPhone.setValue((java.lang.String) callbackArg_0)
            // viewModel.etBindPhone != null
            boolean viewModelGetEtBindPhoneJavaLangObjectNull = false;
            // viewModel.etBindPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBindPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // text currently shown in etBindPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBindPhone);

            // With no view model, or when getEtBindPhone returns null, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtBindPhone = viewModel.getEtBindPhone();

                viewModelGetEtBindPhoneJavaLangObjectNull = (viewModelEtBindPhone) != (null);
                if (viewModelGetEtBindPhoneJavaLangObjectNull) {




                    viewModelEtBindPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, but for etBindVcode into etBindVCode, which feeds
     * slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etBindVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etBindVCode.getValue()
            //         is viewModel.etBindVCode.setValue((java.lang.String) callbackArg_0)
            // viewModel.etBindVCode != null
            boolean viewModelGetEtBindVCodeJavaLangObjectNull = false;
            // viewModel.etBindVCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBindVCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // text currently shown in etBindVcode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBindVcode);

            // Null checks on the view model and on its LiveData both guard the setValue call, so a
            // missing one silently drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtBindVCode = viewModel.getEtBindVCode();

                viewModelGetEtBindVCodeJavaLangObjectNull = (viewModelEtBindVCode) != (null);
                if (viewModelGetEtBindVCodeJavaLangObjectNull) {




                    viewModelEtBindVCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCanClickBind
        flag 1 (0x2L): viewModel.etBindPhone
        flag 2 (0x4L): viewCommonHead
        flag 3 (0x8L): viewModel.etBindVCode
        flag 4 (0x10L): viewModel.backVisible
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.isCanClickBindVCode
        flag 7 (0x80L): viewModel.tvBindVCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isCanClickBindVCode.getValue() == false
        flag 11 (0x800L): viewModel.isCanClickBindVCode.getValue() == true
        flag 12 (0x1000L): viewModel.isCanClickBind.getValue() == false
        flag 13 (0x2000L): viewModel.isCanClickBind.getValue() == true
        flag 14 (0x4000L): viewModel.isCanClickBindVCode.getValue() == false
        flag 15 (0x8000L): viewModel.isCanClickBindVCode.getValue() == true
    flag mapping end*/
}
