/*
 * Binds the password-change screen's views to a ServiceSettingsViewModel: fourteen LiveData fields
 * of the model drive texts, drawables, visibility and clickability, while four edit texts write
 * typed text back into their LiveData. Setting the model, a LiveData change or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the LiveData whose own bit or a shared "everything" bit is set,
 * and pushes the results to the views. Clicks on the save button and the verification-code view go
 * through two click callbacks that route by source id back to the view model, and the included
 * title layout receives the title and back-button state and is rebound in the same pass.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.aldavia.cloud.meeting.BR;
import com.aldavia.cloud.meeting.R;

/**
 * Implements the binding in two ways. It casts the slots of the mapped view array into the base
 * class's view fields. It also acts as the listener that both click callbacks call through
 * _internalCallbackOnClick, passing the source id they were built with.
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding implements com.aldavia.cloud.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root view, index 0, includes layout_common_title,
     * whose binding is placed in slot 15 of the view array. The constructor later casts that slot
     * to LayoutCommonTitleBinding and passes it to the base class as viewCommonHead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their array slots. Here that is only
     * R.id.cl, placed in slot 16, which the constructor casts to a ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the view array that mapBindings fills, covering slots 0 to 16 as read
        // by the constructor; it must stay equal to the 17 passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {15},
            new int[] {com.aldavia.cloud.meeting.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldavia.cloud.meeting.R.id.cl, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the verification-code field's text changes, through the text watcher
        // installed in executeBindings. It reads the current text as a String and stores it in
        // viewModel.getEtVCode(). When the model or that LiveData is null, the edit is dropped and
        // the model stays unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.etVCode.getValue()
            String etVCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerificationCode);
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etVCode != null
            boolean viewModelEtVCodeJavaLangObjectNull = false;
            // viewModel.etVCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtVCode = null;


            // mViewModel is read once into a local, so the null check and the later calls both use
            // the same model instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtVCode = viewModel.getEtVCode();

                viewModelEtVCodeJavaLangObjectNull = (viewModelEtVCode) != (null);
                if (viewModelEtVCodeJavaLangObjectNull) {




                    // setValue fires this binding's LiveData observer, which sets bit 0x40 and
                    // rebinds the same field with the same text. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so the round trip does not reset
                    // the cursor or loop.
                    viewModelEtVCode.setValue(((java.lang.String) (etVCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back as the verification-code listener, but from etPasswordNew into
     * viewModel.getEtNewPwd(). Its observer bit is 0x2000, and a null model or LiveData drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener etPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etNewPwd.getValue()
            String etNewPwdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordNew);
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etNewPwd != null
            boolean viewModelEtNewPwdJavaLangObjectNull = false;
            // viewModel.etNewPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtNewPwd = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtNewPwd = viewModel.getEtNewPwd();

                viewModelEtNewPwdJavaLangObjectNull = (viewModelEtNewPwd) != (null);
                if (viewModelEtNewPwdJavaLangObjectNull) {




                    viewModelEtNewPwd.setValue(((java.lang.String) (etNewPwdGetValue)));
                }
            }
        }
    };
    /**
     * Write-back from etPasswordNewConfirm into viewModel.getEtNewPwdConfirm(), observed under bit
     * 0x10. A null model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etPasswordNewConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etNewPwdConfirm.getValue()
            String etNewPwdConfirmGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordNewConfirm);
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etNewPwdConfirm != null
            boolean viewModelEtNewPwdConfirmJavaLangObjectNull = false;
            // viewModel.etNewPwdConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtNewPwdConfirm = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtNewPwdConfirm = viewModel.getEtNewPwdConfirm();

                viewModelEtNewPwdConfirmJavaLangObjectNull = (viewModelEtNewPwdConfirm) != (null);
                if (viewModelEtNewPwdConfirmJavaLangObjectNull) {




                    viewModelEtNewPwdConfirm.setValue(((java.lang.String) (etNewPwdConfirmGetValue)));
                }
            }
        }
    };
    /**
     * Write-back from etPasswordOld into viewModel.getEtOldPwd(), observed under bit 0x200. A null
     * model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etPasswordOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etOldPwd.getValue()
            String etOldPwdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordOld);
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etOldPwd != null
            boolean viewModelEtOldPwdJavaLangObjectNull = false;
            // viewModel.etOldPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtOldPwd = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtOldPwd = viewModel.getEtOldPwd();

                viewModelEtOldPwdJavaLangObjectNull = (viewModelEtOldPwd) != (null);
                if (viewModelEtOldPwdJavaLangObjectNull) {




                    viewModelEtOldPwd.setValue(((java.lang.String) (etOldPwdGetValue)));
                }
            }
        }
    };
    // End To Two-Way Databinding events.

    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view tree and fills a 17-slot array, using
     * sIncludes and sViewsWithIds to place the included title binding and the cl layout before the
     * private constructor casts the slots.
     */
    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 15 is the number of observable slots this binding tracks, matching local field ids 0 to
        // 14 in onFieldChange. The array slots that follow are cast in the base constructor's
        // parameter order, so a slot index that drifts from its layout position would fail with a
        // ClassCastException here.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so none of them keeps a
        // binding tag after construction.
        this.btSave.setTag(null);
        this.etInputVerificationCode.setTag(null);
        this.etPasswordNew.setTag(null);
        this.etPasswordNewConfirm.setTag(null);
        this.etPasswordOld.setTag(null);
        this.etUserAccount.setTag(null);
        this.groupModeCode.setTag(null);
        this.groupModeOldpwd.setTag(null);
        this.ivPasswordNew.setTag(null);
        this.ivPasswordNewConfirm.setTag(null);
        this.ivPasswordOld.setTag(null);
        // The root ConstraintLayout, slot 0, is held in this class's own field rather than passed
        // to the base constructor with the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeModeMsg.setTag(null);
        this.tvChangeModePwd.setTag(null);
        this.tvGetVerificationCode.setTag(null);
        // Registers the included title binding as a contained child, so rebind requests made by
        // the header are forwarded to this binding and scheduled together with it.
        setContainedBinding(this.viewCommonHead);
        // Stores this binding on the root view's tag, so the binding can be looked up again from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        // mCallback14, id 1, is attached to tvGetVerificationCode, and mCallback15, id 2, is
        // attached to btSave in executeBindings.
        mCallback14 = new com.aldavia.cloud.meeting.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flag value with 0x10000 and schedules the first bind. That first
        // bind also installs the four text watchers, because their block tests only bit 0x10000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000. Every block in executeBindings tests a mask that contains this bit,
     * so all values are recomputed and all views rewritten. It is also the only bit that selects
     * the text-watcher block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10000 on its own already
                // selects every block that any earlier pending bit would have selected.
                mDirtyFlags = 0x10000L;
        }
        // Invalidates the header binding as well, so its title and back-button state are rebound
        // along with this one.
        viewCommonHead.invalidateAll();
        // Schedules executeBindings for later instead of running it now. Views therefore show the
        // new state only after the scheduled pass, or after an explicit executePendingBindings.
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or the included header still has
     * unbound changes. The flag read is locked because observer callbacks, setViewModel and
     * executeBindings all change mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 18, which it routes to setViewModel. Any other id returns false, so
     * a caller can tell that this layout has no such variable. A non-null value of another type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x8000, which every value block of executeBindings also tests. A new model
     * therefore makes all fourteen LiveData be fetched again and their observers moved to the new
     * instances. With a null model, every LiveData stays null, so texts bind as null and every
     * boolean as false.
     */
    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property-change listeners of this binding that variable 18, the view model, has
        // changed.
        notifyPropertyChanged(18);
        // Only schedules the pass; the model switch reaches the views once executeBindings runs.
        super.requestRebind();
    }

    /**
     * LiveData observers are attached through the lifecycle owner, so without one the LiveData
     * fields here do not push changes into the views. The same owner is handed to the header
     * binding so its own LiveData bindings work the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Must follow the super call, so that this binding and its header use the same owner.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer callback to the handler for its local field id. Each id is the first
     * argument of an updateLiveDataRegistration call, and id n sets bit 1<<n; for example, id 13
     * (etNewPwd) sets 0x2000. Returning true makes the base class schedule a rebind, while an
     * unknown id returns false and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanClickSavePwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCanClickVeri((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEtNewPwdConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChangePwdOldMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEtVCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsNewPwdVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                // Slot 8 is the included header binding, not a LiveData.
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 9 :
                return onChangeViewModelEtOldPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTvPhoneOrName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsOldPwdVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelEtNewPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsNewPwdConfirmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached for ids outside 0 to 14; no bit is set and no rebind is requested.
        return false;
    }
    /**
     * Like every handler below it, this reacts only to BR._all, the field id that a LiveData
     * change reports. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelGetVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects only the verification-code label text, via the 0x18001 masks
                    // in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanClickSavePwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickSavePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanClickVeri(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanClickVeri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtNewPwdConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtNewPwdConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangePwdOldMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangePwdOldMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtVCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtVCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewPwdVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewPwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0x1feff outer mask in executeBindings, so a header change
     * recomputes none of this binding's values. The true return still schedules a pass, and
     * executeBindingsOn at the end of that pass rebinds the header.
     */
    private boolean onChangeViewCommonHead(com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding ViewCommonHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtOldPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvPhoneOrName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTvPhoneOrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOldPwdVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOldPwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtNewPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewPwdConfirmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewPwdConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for every LiveData whose own bit, 0x8000 (new model) or 0x10000
     * (full invalidation) is set, it re-registers the observer, reads the value and derives the
     * display values into locals. Second, it writes only the views whose masks match. A LiveData
     * left null because the model or the field is null yields null text and false booleans.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one locked step. A LiveData change that arrives while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetVerificationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickSavePwd = null;
        java.lang.Boolean viewModelIsCanClickSavePwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanClickVeri = null;
        java.lang.Boolean viewModelIsCanClickVeriGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtNewPwdConfirm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangePwdOldMode = null;
        int viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordHint = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtVCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNewPwdVisible = null;
        // The model is read once for the whole pass. A setViewModel during the pass takes effect
        // on the next pass, which its 0x8000 bit schedules.
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetVerificationCodeGetValue = null;
        int viewModelIsChangePwdOldModeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsNewPwdVisibleIvPasswordNewAndroidViewViewContextGetDrawableR1 = null;
        java.lang.String viewModelEtVCodeGetValue = null;
        boolean viewModelIsCanClickSavePwdGetValueDboolean0Rdrawable2Rdrawable3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtOldPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTvPhoneOrName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOldPwdVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtNewPwd = null;
        int viewModelIsChangePwdOldModeViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNewPwdConfirmVisible = null;
        java.lang.Boolean viewModelIsChangePwdOldModeGetValue = null;
        java.lang.String viewModelTvPhoneOrNameGetValue = null;
        java.lang.String viewModelEtNewPwdConfirmGetValue = null;
        android.graphics.drawable.Drawable viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetDrawableR11 = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6 = false;
        java.lang.String viewModelEtOldPwdGetValue = null;
        java.lang.String viewModelEtNewPwdGetValue = null;
        android.graphics.drawable.Drawable viewModelIsCanClickSavePwdBtSaveAndroidViewViewContextGetDrawableR0 = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        java.lang.Boolean viewModelIsOldPwdVisibleGetValue = null;
        android.graphics.drawable.Drawable viewModelIsOldPwdVisibleIvPasswordOldAndroidViewViewContextGetDrawableR1 = null;
        java.lang.Boolean viewModelIsNewPwdConfirmVisibleGetValue = null;
        java.lang.Boolean viewModelIsNewPwdVisibleGetValue = null;
        android.graphics.drawable.Drawable viewModelIsNewPwdConfirmVisibleIvPasswordNewConfirmAndroidViewViewContextGetDrawableR1 = null;

        // 0x1feff covers bits 0 to 16 except 0x100, the header bit, so a change to the header
        // alone skips every read below.
        if ((dirtyFlags & 0x1feffL) != 0) {


            // 0x18001 is the block's own bit 0x1 plus 0x8000 and 0x10000. Every block below
            // follows this pattern with its own bit; for example, 0x1a000 is etNewPwd's 0x2000
            // plus the same two bits.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGet_verification_code()
                        viewModelGetVerificationCode = viewModel.getGet_verification_code();
                    }
                    // Called even with null. Switching models, or switching to a null model, thus
                    // detaches the observer from the old LiveData under local field id 0 and
                    // attaches one to the new LiveData.
                    updateLiveDataRegistration(0, viewModelGetVerificationCode);

                    if (viewModelGetVerificationCode != null) {
                        // read viewModel.getGet_verification_code().getValue()
                        viewModelGetVerificationCodeGetValue = viewModelGetVerificationCode.getValue();
                    }
            }
            // Save-button block. safeUnbox turns a null Boolean into false, so with no model or no
            // value the button gets shape_login_noallow and is made non-clickable by setOnClick
            // below; a true value gives ripple_login_bt and a clickable button.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanClickSavePwd()
                        viewModelIsCanClickSavePwd = viewModel.isCanClickSavePwd();
                    }
                    updateLiveDataRegistration(1, viewModelIsCanClickSavePwd);

                    if (viewModelIsCanClickSavePwd != null) {
                        // read viewModel.isCanClickSavePwd().getValue()
                        viewModelIsCanClickSavePwdGetValue = viewModelIsCanClickSavePwd.getValue();
                    }


                    // read safe_unbox(viewModel.isCanClickSavePwd().getValue())
                    viewModelIsCanClickSavePwdGetValueDboolean0Rdrawable2Rdrawable3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickSavePwdGetValue);
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelIsCanClickSavePwdGetValueDboolean0Rdrawable2Rdrawable3) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safe_unbox(viewModel.isCanClickSavePwd().getValue()) ? @drawable/ripple_login_bt : @drawable/shape_login_noallow
                    viewModelIsCanClickSavePwdBtSaveAndroidViewViewContextGetDrawableR0 = AppCompatResources.getDrawable(btSave.getContext(),
                        viewModelIsCanClickSavePwdGetValueDboolean0Rdrawable2Rdrawable3 ? R.drawable.ripple_login_bt : R.drawable.shape_login_noallow);
            }
            // Verification-code view block, where one boolean picks three things: text colour
            // login_password or login_password_hint, background shape_get_verification_code or
            // shape_get_verification_wait, and whether the view is clickable. A null value counts
            // as false, which gives the hint colour, the wait background and no clicks.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanClickVeri()
                        viewModelIsCanClickVeri = viewModel.isCanClickVeri();
                    }
                    updateLiveDataRegistration(2, viewModelIsCanClickVeri);

                    if (viewModelIsCanClickVeri != null) {
                        // read viewModel.isCanClickVeri().getValue()
                        viewModelIsCanClickVeriGetValue = viewModelIsCanClickVeri.getValue();
                    }


                    // read safe_unbox(viewModel.isCanClickVeri().getValue())
                    viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanClickVeriGetValue);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read safe_unbox(viewModel.isCanClickVeri().getValue()) ? @color/login_password : @color/login_password_hint
                    viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordHint = getColorFromResource(tvGetVerificationCode, viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6 ? R.color.login_password : R.color.login_password_hint);

                    // read safe_unbox(viewModel.isCanClickVeri().getValue()) ? @drawable/shape_get_verification_code : @drawable/shape_get_verification_wait
                    viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetDrawableR11 = viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6
                        ? AppCompatResources.getDrawable(tvGetVerificationCode.getContext(), R.drawable.shape_get_verification_code)
                        : AppCompatResources.getDrawable(tvGetVerificationCode.getContext(), R.drawable.shape_get_verification_wait);
            }
            // The title is only read here and passed to the header binding near the end of the
            // pass. With a null model or a null LiveData, the header receives null.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Reads the confirm field's text. This is the LiveData that the etPasswordNewConfirm
            // write-back listener fills, so its value is normally what the user just typed.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEtNewPwdConfirm()
                        viewModelEtNewPwdConfirm = viewModel.getEtNewPwdConfirm();
                    }
                    updateLiveDataRegistration(4, viewModelEtNewPwdConfirm);

                    if (viewModelEtNewPwdConfirm != null) {
                        // read viewModel.getEtNewPwdConfirm().getValue()
                        viewModelEtNewPwdConfirmGetValue = viewModelEtNewPwdConfirm.getValue();
                    }
            }
            // Mode block, where one value yields two opposite visibilities. True shows
            // groupModeOldpwd and tvChangeModeMsg and hides groupModeCode and tvChangeModePwd with
            // GONE; false or null does the reverse, so only one of the two groups is laid out at a
            // time.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangePwdOldMode()
                        viewModelIsChangePwdOldMode = viewModel.isChangePwdOldMode();
                    }
                    updateLiveDataRegistration(5, viewModelIsChangePwdOldMode);

                    if (viewModelIsChangePwdOldMode != null) {
                        // read viewModel.isChangePwdOldMode().getValue()
                        viewModelIsChangePwdOldModeGetValue = viewModelIsChangePwdOldMode.getValue();
                    }


                    // read safe_unbox(viewModel.isChangePwdOldMode().getValue())
                    viewModelIsChangePwdOldModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangePwdOldModeGetValue);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelIsChangePwdOldModeGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read safe_unbox(viewModel.isChangePwdOldMode().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsChangePwdOldModeViewVISIBLEViewGONE = ((viewModelIsChangePwdOldModeGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read safe_unbox(viewModel.isChangePwdOldMode().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsChangePwdOldModeViewVISIBLEViewGONE1 = ((viewModelIsChangePwdOldModeGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads the verification-code text. The write-back listener for
            // etInputVerificationCode fills this same LiveData.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etVCode
                        viewModelEtVCode = viewModel.getEtVCode();
                    }
                    updateLiveDataRegistration(6, viewModelEtVCode);

                    if (viewModelEtVCode != null) {
                        // read viewModel.etVCode.getValue()
                        viewModelEtVCodeGetValue = viewModelEtVCode.getValue();
                    }
            }
            // New-password eye icon: true gives icon_eye_open, and false or null gives
            // icon_eye_close. This binding sets only the icon; it never changes the field's input
            // type.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewPwdVisible()
                        viewModelIsNewPwdVisible = viewModel.isNewPwdVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsNewPwdVisible);

                    if (viewModelIsNewPwdVisible != null) {
                        // read viewModel.isNewPwdVisible().getValue()
                        viewModelIsNewPwdVisibleGetValue = viewModelIsNewPwdVisible.getValue();
                    }


                    // read safe_unbox(viewModel.isNewPwdVisible().getValue())
                    viewModelIsNewPwdVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewPwdVisibleGetValue);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelIsNewPwdVisibleGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safe_unbox(viewModel.isNewPwdVisible().getValue()) ? @drawable/icon_eye_open : @drawable/icon_eye_close
                    viewModelIsNewPwdVisibleIvPasswordNewAndroidViewViewContextGetDrawableR1 = viewModelIsNewPwdVisibleGetValue
                        ? AppCompatResources.getDrawable(ivPasswordNew.getContext(), R.drawable.icon_eye_open)
                        : AppCompatResources.getDrawable(ivPasswordNew.getContext(), R.drawable.icon_eye_close);
            }
            // Reads the old-password text, which the etPasswordOld write-back listener fills,
            // under local field id 9.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEtOldPwd()
                        viewModelEtOldPwd = viewModel.getEtOldPwd();
                    }
                    updateLiveDataRegistration(9, viewModelEtOldPwd);

                    if (viewModelEtOldPwd != null) {
                        // read viewModel.getEtOldPwd().getValue()
                        viewModelEtOldPwdGetValue = viewModelEtOldPwd.getValue();
                    }
            }
            // The value is kept boxed, so a possibly null Boolean is passed as-is to the header's
            // setBackVisible.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackVisible()
                        viewModelBackVisible = viewModel.getBackVisible();
                    }
                    updateLiveDataRegistration(10, viewModelBackVisible);

                    if (viewModelBackVisible != null) {
                        // read viewModel.getBackVisible().getValue()
                        viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
                    }
            }
            // Account text for etUserAccount. That view has no write-back listener, so edits made
            // in it do not reach the model.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTvPhoneOrName()
                        viewModelTvPhoneOrName = viewModel.getTvPhoneOrName();
                    }
                    updateLiveDataRegistration(11, viewModelTvPhoneOrName);

                    if (viewModelTvPhoneOrName != null) {
                        // read viewModel.getTvPhoneOrName().getValue()
                        viewModelTvPhoneOrNameGetValue = viewModelTvPhoneOrName.getValue();
                    }
            }
            // Old-password eye icon, chosen the same way as the new-password icon. Null is treated
            // as false and gives icon_eye_close.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOldPwdVisible()
                        viewModelIsOldPwdVisible = viewModel.isOldPwdVisible();
                    }
                    updateLiveDataRegistration(12, viewModelIsOldPwdVisible);

                    if (viewModelIsOldPwdVisible != null) {
                        // read viewModel.isOldPwdVisible().getValue()
                        viewModelIsOldPwdVisibleGetValue = viewModelIsOldPwdVisible.getValue();
                    }


                    // read safe_unbox(viewModel.isOldPwdVisible().getValue())
                    viewModelIsOldPwdVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldPwdVisibleGetValue);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelIsOldPwdVisibleGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read safe_unbox(viewModel.isOldPwdVisible().getValue()) ? @drawable/icon_eye_open : @drawable/icon_eye_close
                    viewModelIsOldPwdVisibleIvPasswordOldAndroidViewViewContextGetDrawableR1 = viewModelIsOldPwdVisibleGetValue
                        ? AppCompatResources.getDrawable(ivPasswordOld.getContext(), R.drawable.icon_eye_open)
                        : AppCompatResources.getDrawable(ivPasswordOld.getContext(), R.drawable.icon_eye_close);
            }
            // Reads the new-password text under mask 0x1a000. The etPasswordNew write-back
            // listener fills this LiveData.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEtNewPwd()
                        viewModelEtNewPwd = viewModel.getEtNewPwd();
                    }
                    updateLiveDataRegistration(13, viewModelEtNewPwd);

                    if (viewModelEtNewPwd != null) {
                        // read viewModel.getEtNewPwd().getValue()
                        viewModelEtNewPwdGetValue = viewModelEtNewPwd.getValue();
                    }
            }
            // Confirm-field eye icon under mask 0x1c000, with the same open/close choice. A null
            // value gives icon_eye_close.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewPwdConfirmVisible()
                        viewModelIsNewPwdConfirmVisible = viewModel.isNewPwdConfirmVisible();
                    }
                    updateLiveDataRegistration(14, viewModelIsNewPwdConfirmVisible);

                    if (viewModelIsNewPwdConfirmVisible != null) {
                        // read viewModel.isNewPwdConfirmVisible().getValue()
                        viewModelIsNewPwdConfirmVisibleGetValue = viewModelIsNewPwdConfirmVisible.getValue();
                    }


                    // read safe_unbox(viewModel.isNewPwdConfirmVisible().getValue())
                    viewModelIsNewPwdConfirmVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewPwdConfirmVisibleGetValue);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelIsNewPwdConfirmVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safe_unbox(viewModel.isNewPwdConfirmVisible().getValue()) ? @drawable/icon_eye_open : @drawable/icon_eye_close
                    viewModelIsNewPwdConfirmVisibleIvPasswordNewConfirmAndroidViewViewContextGetDrawableR1 = viewModelIsNewPwdConfirmVisibleGetValue
                        ? AppCompatResources.getDrawable(ivPasswordNewConfirm.getContext(), R.drawable.icon_eye_open)
                        : AppCompatResources.getDrawable(ivPasswordNewConfirm.getContext(), R.drawable.icon_eye_close);
            }
        }
        // Second phase. Each write uses the same mask as the block that computed its value, so a
        // view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSave, viewModelIsCanClickSavePwdBtSaveAndroidViewViewContextGetDrawableR0);
            // setOnClick attaches mCallback15 and sets clickable from the same flag, so a disabled
            // save button ignores taps instead of reaching editUserPassword.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSave, mCallback15, viewModelIsCanClickSavePwdGetValueDboolean0Rdrawable2Rdrawable3);
        }
        // Pushes the model's verification code into the field. An equal text is skipped by the
        // adapter, which stops the write-back loop.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerificationCode, viewModelEtVCodeGetValue);
        }
        // Only bit 0x10000 selects this block, so the four text watchers are installed on full
        // invalidation, not on every model switch. The listeners read mViewModel each time the
        // text changes, so they keep working after setViewModel.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The InverseBindingListener in the last argument is called after each text change;
            // the three nulls mean no before, on or after hooks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordNewConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordNewConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordOldandroidTextAttrChanged);
        }
        // Writes the new-password text. Because the mask includes 0x8000, switching models
        // overwrites whatever the field showed with the new model's value.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordNew, viewModelEtNewPwdGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordNewConfirm, viewModelEtNewPwdConfirmGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordOld, viewModelEtOldPwdGetValue);
        }
        // Account text is one-way: it comes from getTvPhoneOrName and has no watcher, unlike the
        // four password and code fields.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserAccount, viewModelTvPhoneOrNameGetValue);
        }
        // Both visibility values come from the mode block and are written together, so the two
        // groups always switch in the same pass.
        if ((dirtyFlags & 0x18020L) != 0) {

            // groupModeCode and tvChangeModePwd take the inverted value, while groupModeOldpwd and
            // tvChangeModeMsg take the direct one.
            this.groupModeCode.setVisibility(viewModelIsChangePwdOldModeViewVISIBLEViewGONE1);
            this.groupModeOldpwd.setVisibility(viewModelIsChangePwdOldModeViewVISIBLEViewGONE);
            this.tvChangeModeMsg.setVisibility(viewModelIsChangePwdOldModeViewVISIBLEViewGONE);
            this.tvChangeModePwd.setVisibility(viewModelIsChangePwdOldModeViewVISIBLEViewGONE1);
        }
        // Each eye icon has its own mask, so toggling one field's visibility flag redraws only
        // that field's icon.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordNew, viewModelIsNewPwdVisibleIvPasswordNewAndroidViewViewContextGetDrawableR1);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordNewConfirm, viewModelIsNewPwdConfirmVisibleIvPasswordNewConfirmAndroidViewViewContextGetDrawableR1);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordOld, viewModelIsOldPwdVisibleIvPasswordOldAndroidViewViewContextGetDrawableR1);
        }
        // The background, text colour and clickable state all come from isCanClickVeri and are
        // applied together in this pass.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGetVerificationCode, viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetDrawableR11);
            this.tvGetVerificationCode.setTextColor(viewModelIsCanClickVeriTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordTvGetVerificationCodeAndroidViewViewContextGetColorColorLoginPasswordHint);
            // mCallback14 is attached with clickable set to isCanClickVeri. While the wait
            // background is shown, taps do not reach onClickGetVeri.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetVerificationCode, mCallback14, viewModelIsCanClickVeriGetValueDboolean0Rdrawable5Rdrawable6);
        }
        // The label text comes from a separate LiveData under bit 0x1, so it can change without
        // the clickable state or the styling being recomputed, and vice versa.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, viewModelGetVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The title and back state are handed to the header binding here. The header applies
            // them in executeBindingsOn below, not at once.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the header's pending bindings inside this pass, after its title and back visibility
        // have been set above, so the header shows those values in the same frame.
        executeBindingsOn(viewCommonHead);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id given when each callback was built: 2 is the save button and 1
        // is the verification-code view. With a null model, a click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;


                // The model is read into a local once, so the null check and the call use the same
                // instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The button reaches this case only while it is clickable, and executeBindings
                    // ties clickability to isCanClickSavePwd.
                    viewModel.editUserPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached only while tvGetVerificationCode is clickable, which executeBindings
                    // ties to isCanClickVeri.
                    viewModel.onClickGetVeri();
                }
                break;
            }
        }
    }
}
