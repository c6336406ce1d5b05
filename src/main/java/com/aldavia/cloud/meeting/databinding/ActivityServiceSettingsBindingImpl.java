/*
 * Connects the service settings screen to its view model in both directions. The port and url
 * LiveData values fill the two EditTexts, and the two inverse listeners write edits back into the
 * same LiveData. Setting the view model, or a change in any observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits to decide
 * which LiveData to refetch, re-observe and push to views. Title and backVisible are forwarded to
 * the included common title binding, whose pending state, lifecycle owner and execution are
 * chained to this binding.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class ActivityServiceSettingsBindingImpl extends ActivityServiceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the array mapBindings returns: 0 is the root, 1 and 2 are the url and
        // port EditTexts, 3 is the included title binding and 4 is the save button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included under the root view (index 0), and its binding lands in
        // slot 3, which the constructor casts to LayoutCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        // bt_save has no binding expression, so it is located by id and placed in slot 4; the
        // constructor passes it to the base class as a Button.
        sViewsWithIds.put(R.id.bt_save, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etSettingsPortandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the port EditText once the watcher is installed. It copies
        // the text into viewModel.port and does nothing when the view model or its port LiveData
        // is null, so edits made before a view model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.port.getValue()
            //         is viewModel.port.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSettingsPort);
            // localize variables for thread safety
            // viewModel.port != null
            boolean viewModelPortJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPort = null;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPort = viewModel.getPort();

                viewModelPortJavaLangObjectNull = (viewModelPort) != (null);
                if (viewModelPortJavaLangObjectNull) {




                    // setValue notifies observers at once, which sets flag 0x1 through
                    // onChangeViewModelPort. The rebind that follows calls setText with the same
                    // string, and the adapter skips unchanged text, so the round trip stops there.
                    viewModelPort.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the port listener, but from etSettingsUrl into viewModel.url. Both listeners
     * are attached together, and only in a pass where flag 0x40 is set.
     */
    private InverseBindingListener etSettingsUrlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.getValue()
            //         is viewModel.url.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSettingsUrl);
            // localize variables for thread safety
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel.url
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {




                    viewModelUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityServiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observed local fields, matching onFieldChange ids 0 to 4. The
        // casts rely on the slot order set in the static block.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) bindings[3]
            );
        // Tags that mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.etSettingsPort.setTag(null);
        this.etSettingsUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so the base class tracks it alongside this one.
        setContainedBinding(this.viewCommonHead);
        setRootTag(root);
        // Last step of construction, so the first executeBindings sees flag 0x40, binds every view
        // and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask in
                // executeBindings. 0x61, 0x62, 0x68, 0x70 and 0x7b all contain 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (viewCommonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied.
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four LiveData masks, so a new view model, or null, makes the next
            // pass refetch and re-register port, title, url and backVisible. The bit is not 0x40,
            // so the text watchers are not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same id 18 that setVariable routes here, and only then
        // schedules the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        viewCommonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // port, 1 title, 3 url, 4 backVisible. Slot 2 carries the included title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCommonHead((com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPort, int fieldId) {
        // For LiveData, fieldId is 0 on every change. Setting the bit and returning true tells the
        // base class that a rebind is needed; the other handlers follow the same pattern with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. Bits that a LiveData change sets while this
        // pass runs stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelPortGetValue = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelBackVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;

        // 0x7b is the union of every bit that needs a LiveData read: 0x1, 0x2, 0x8, 0x10, 0x20 and
        // 0x40. Example: if only url changed, the flags are 0x8, which passes here, and then only
        // the 0x68 block runs, because 0x8 & 0x61 is 0.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Each mask is the field's own bit plus 0x20 (view model replaced) plus 0x40 (full
            // rebind).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                            viewModelPort = viewModel.getPort();
                    }
                    // Called even when the LiveData is null, which drops the old observer in slot
                    // 0 so a replaced view model no longer drives this view. The slot number must
                    // match the case in onFieldChange.
                    updateLiveDataRegistration(0, viewModelPort);


                    if (viewModelPort != null) {
                        // If the view model or its port is null, the value stays null and setText
                        // below receives null.
                        viewModelPortGetValue = viewModelPort.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                            viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(3, viewModelUrl);


                    if (viewModelUrl != null) {
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                            viewModelBackVisible = viewModel.getBackVisible();
                    }
                    updateLiveDataRegistration(4, viewModelBackVisible);


                    if (viewModelBackVisible != null) {
                        viewModelBackVisibleGetValue = viewModelBackVisible.getValue();
                    }
            }
        }
        // Writes to views are kept apart from reads but use the same masks, so each view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingsPort, viewModelPortGetValue);
        }
        // Runs only in a pass after invalidateAll, so the watchers are attached on the first pass
        // and not on every view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingsPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingsPortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingsUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingsUrlandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingsUrl, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The Boolean is passed as it is, including null when the view model or its LiveData
            // is missing.
            this.viewCommonHead.setBackVisible(viewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.viewCommonHead.setTitle(viewModelTitleGetValue);
        }
        // Runs the included binding after its variables were set above, so the title and back
        // button reflect this same pass.
        executeBindingsOn(viewCommonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.port
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewCommonHead
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel.backVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
