/*
 * Exposes the root ConstraintLayout and four AppCompatTextViews of the dialog_video_on layout as
 * final fields, and gives static inflate and bind factories. The layout has no binding variables,
 * so the class holds only views. Each inflate overload forwards to ViewDataBinding.inflateInternal
 * with R.layout.dialog_video_on. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class DialogVideoOnBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutDialog;

    @NonNull
    public final AppCompatTextView textViewGo;

    @NonNull
    public final AppCompatTextView textViewInfo;

    @NonNull
    public final AppCompatTextView textViewNo;

    @NonNull
    public final AppCompatTextView textViewTop;

    /**
     * Receives the views already resolved by the subclass and assigns each one once.
     */
    protected DialogVideoOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutDialog, AppCompatTextView textViewGo, AppCompatTextView textViewInfo,
        AppCompatTextView textViewNo, AppCompatTextView textViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDialog = layoutDialog;
        this.textViewGo = textViewGo;
        this.textViewInfo = textViewInfo;
        this.textViewNo = textViewNo;
        this.textViewTop = textViewTop;
    }

    @NonNull
    public static DialogVideoOnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoOnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot decide whether the inflated view is added to the given parent; a
        // null root leaves it detached.
        return ViewDataBinding.<DialogVideoOnBinding>inflateInternal(inflater, R.layout.dialog_video_on, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoOnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the caller receives a detached view to
        // place itself.
        return ViewDataBinding.<DialogVideoOnBinding>inflateInternal(inflater, R.layout.dialog_video_on, null, false, component);
    }

    @NonNull
    public static DialogVideoOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoOnBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view using dialog_video_on as the layout id, then
        // casts it to this type.
        return (DialogVideoOnBinding)bind(component, view, R.layout.dialog_video_on);
    }
}
