/*
 * Gives typed access to the get-tested and go-back text views and the two store image views of the
 * safely-retested dialog layout. Instances come from inflating R.layout.dialog_safely_retested or
 * from binding a view tree already built from it. The short overloads supply DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads alone call
 * ViewDataBinding.inflateInternal or bind. The subclass constructor assigns the four final fields
 * once.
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
 * Binding for R.layout.dialog_safely_retested: a get tested choice, the two store links and a go
 * back link. It has no variables.
 */
public abstract class DialogSafelyRetestedBinding extends ViewDataBinding {
    /**
     * Filled from the slot the id table gives image_view_apple; the field is never reassigned.
     */
    @NonNull
    public final ImageView imageViewApple;

    @NonNull
    public final ImageView imageViewGoogle;

    @NonNull
    public final TextView textViewGetTested;

    @NonNull
    public final TextView textViewGoBack;

    /**
     * Four views follow the base arguments, in the same name order as the fields.
     */
    protected DialogSafelyRetestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewApple, ImageView imageViewGoogle, TextView textViewGetTested,
        TextView textViewGoBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewApple = imageViewApple;
        this.imageViewGoogle = imageViewGoogle;
        this.textViewGetTested = textViewGetTested;
        this.textViewGoBack = textViewGoBack;
    }

    @NonNull
    public static DialogSafelyRetestedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root, so root must be a real parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyRetestedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSafelyRetestedBinding>inflateInternal(inflater, R.layout.dialog_safely_retested, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSafelyRetestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyRetestedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view is returned detached for the caller to place.
        return ViewDataBinding.<DialogSafelyRetestedBinding>inflateInternal(inflater, R.layout.dialog_safely_retested, null, false, component);
    }

    @NonNull
    public static DialogSafelyRetestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyRetestedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding on an existing view of this layout; the cast assumes
        // that layout id.
        return (DialogSafelyRetestedBinding)bind(component, view, R.layout.dialog_safely_retested);
    }
}
