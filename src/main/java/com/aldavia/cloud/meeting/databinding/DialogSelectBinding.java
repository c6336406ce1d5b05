/*
 * Exposes the title, message and two button TextViews of a confirm-style dialog layout, along with
 * the static methods that produce the binding. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and route to deprecated overloads that carry
 * R.layout.dialog_select into ViewDataBinding. A subclass constructor then receives the four views
 * and stores them in final fields in the order cancel, confirm, content, title.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for dialog_select: a title, a message and the cancel and confirm buttons.
 */
public abstract class DialogSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogConfirm;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The views arrive by position, and all four are TextViews. Swapping two parameters here or at
     * the call site would still compile but would swap the fields.
     */
    protected DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogCancel,
            TextView dialogConfirm,
            TextView tvDialogContent,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is typed Object and is passed through unchanged.
        return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, nothing is attached and no parent layout
        // params apply.
        return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
    }

    @NonNull
    public static DialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a dialog_select layout for the cast to hold.
        return (DialogSelectBinding)bind(component, view, R.layout.dialog_select);
    }
}
