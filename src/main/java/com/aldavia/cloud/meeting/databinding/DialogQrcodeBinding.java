/*
 * Wraps the single ImageView of the QR code dialog layout and provides the static entry points
 * that create or attach the binding. The plain inflate and bind overloads look up
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.dialog_qrcode to ViewDataBinding, and a subclass then supplies the ImageView to the
 * constructor.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for dialog_qrcode: the QR code image.
 */
public abstract class DialogQrcodeBinding extends ViewDataBinding {
    /**
     * Final and non-null, set once in the constructor from the view found by id.
     */
    @NonNull
    public final ImageView ivQrcode;

    protected DialogQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogQrcodeBinding>inflateInternal(inflater, R.layout.dialog_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller receives a detached root view.
        return ViewDataBinding.<DialogQrcodeBinding>inflateInternal(inflater, R.layout.dialog_qrcode, null, false, component);
    }

    @NonNull
    public static DialogQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains a binding for a view that must come from dialog_qrcode; the result is cast to
        // this type.
        return (DialogQrcodeBinding)bind(component, view, R.layout.dialog_qrcode);
    }
}
