/*
 * Holds the four views of the password-entry dialog layout and offers static factories that either
 * inflate R.layout.dialog_input_password or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, and a concrete subclass constructor then fills the final view
 * fields once.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for dialog_input_password: a title, the password field and the cancel and confirm buttons.
 */
public abstract class DialogInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogConfirm;

    /**
     * The only editable view in this binding; the other three fields are TextViews.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * A subclass calls this with views it has already looked up; the fields are final, so they
     * stay fixed for the binding's lifetime.
     */
    protected DialogInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogCancel,
            TextView dialogConfirm,
            EditText etPassword,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.etPassword = etPassword;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, null, false, component);
    }

    @NonNull
    public static DialogInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id, so the view passed must be the root of a
        // dialog_input_password layout.
        return (DialogInputPasswordBinding)bind(component, view, R.layout.dialog_input_password);
    }
}
