/*
 * Declares a binding for the privacy popup that exposes no views, only the static inflate and bind
 * factories. The factories that take no component look up the default one and pass it on; the rest
 * reach ViewDataBinding with R.layout.popup_privacy and cast what comes back.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_privacy, a layout without views of its own.
 */
public abstract class PopupPrivacyBinding extends ViewDataBinding {
    /**
     * Takes no views, so callers reach the layout only through getRoot.
     */
    protected PopupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, with no parent to attach to.
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, null, false, component);
    }

    @NonNull
    public static PopupPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a popup_privacy layout for the cast to hold.
        return (PopupPrivacyBinding)bind(component, view, R.layout.popup_privacy);
    }
}
