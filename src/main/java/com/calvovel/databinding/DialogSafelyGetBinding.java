/*
 * Exposes the two store image views and the go-back text view of the safely-get dialog layout as
 * typed final fields. Callers either inflate R.layout.dialog_safely_get or bind a view tree
 * already built from it. The overloads without a component pass DataBindingUtil's default one to
 * the deprecated overloads. Those overloads hold the only calls into ViewDataBinding. No variables
 * exist, so the binding only gives direct access to these views.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_safely_get: the two store links and a go back link. It has no
 * variables.
 */
public abstract class DialogSafelyGetBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the slot the id table gives image_view_apple, and final
     * thereafter.
     */
    @NonNull
    public final ImageView imageViewApple;

    @NonNull
    public final ImageView imageViewGoogle;

    @NonNull
    public final TextView textViewGoBack;

    /**
     * _localFieldCount is the number of observed fields; 0 comes up from the subclass here.
     */
    protected DialogSafelyGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewApple, ImageView imageViewGoogle, TextView textViewGoBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewApple = imageViewApple;
        this.imageViewGoogle = imageViewGoogle;
        this.textViewGoBack = textViewGoBack;
    }

    @NonNull
    public static DialogSafelyGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null only when attachToRoot is false, since nothing can be attached to a
        // missing parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSafelyGetBinding>inflateInternal(inflater, R.layout.dialog_safely_get, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSafelyGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyGetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to add the returned root view.
        return ViewDataBinding.<DialogSafelyGetBinding>inflateInternal(inflater, R.layout.dialog_safely_get, null, false, component);
    }

    @NonNull
    public static DialogSafelyGetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyGetBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout; the cast assumes the view's
        // layout id is this one.
        return (DialogSafelyGetBinding)bind(component, view, R.layout.dialog_safely_get);
    }
}
