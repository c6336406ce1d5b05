/*
 * Presents the popup_conference_id layout as a typed binding with an ImageView and a TextView,
 * plus the static entry points that produce it. Inflating fresh, inflating into an optional
 * parent, or wrapping an existing view all resolve through ViewDataBinding with
 * R.layout.popup_conference_id. The overloads that lack a component pass DataBindingUtil's
 * default. Callers then use ivCopy and tvContent directly.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

/**
 * Binding for popup_conference_id: the meeting ID with its copy button.
 */
public abstract class PopupConferenceIdBinding extends ViewDataBinding {
    /**
     * PopupConferenceIdBindingImpl takes this from bindings[2], although it is listed first here.
     */
    @NonNull
    public final ImageView ivCopy;

    /**
     * PopupConferenceIdBindingImpl takes this from bindings[1].
     */
    @NonNull
    public final TextView tvContent;

    protected PopupConferenceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCopy,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopy = ivCopy;
        this.tvContent = tvContent;
    }

    /**
     * Uses the default component; with attachToRoot true the popup content is added to root at
     * once.
     */
    @NonNull
    public static PopupConferenceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupConferenceIdBinding>inflateInternal(inflater, R.layout.popup_conference_id, root, attachToRoot, component);
    }

    /**
     * No parent is given: null and false, so the root's layout_ attributes have no parent to apply
     * to.
     */
    @NonNull
    public static PopupConferenceIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupConferenceIdBinding>inflateInternal(inflater, R.layout.popup_conference_id, null, false, component);
    }

    /**
     * Wraps a view already inflated from popup_conference_id.
     */
    @NonNull
    public static PopupConferenceIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupConferenceIdBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupConferenceIdBinding)bind(component, view, R.layout.popup_conference_id);
    }
}
