/*
 * Exposes the root ConstraintLayout and three AppCompatTextViews of the dialog_video_time_up
 * layout as final fields, with static factories to inflate or bind it. The layout has no binding
 * variables, so only view references are kept. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_video_time_up. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogVideoTimeUpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutDialog;

    @NonNull
    public final AppCompatTextView textViewGo;

    @NonNull
    public final AppCompatTextView textViewInfo;

    @NonNull
    public final AppCompatTextView textViewTop;

    /**
     * Stores each view passed in by the subclass exactly once.
     */
    protected DialogVideoTimeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutDialog, AppCompatTextView textViewGo, AppCompatTextView textViewInfo,
        AppCompatTextView textViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDialog = layoutDialog;
        this.textViewGo = textViewGo;
        this.textViewInfo = textViewInfo;
        this.textViewTop = textViewTop;
    }

    @NonNull
    public static DialogVideoTimeUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoTimeUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent's involvement depends on root and attachToRoot; a null root leaves the view
        // detached.
        return ViewDataBinding.<DialogVideoTimeUpBinding>inflateInternal(inflater, R.layout.dialog_video_time_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoTimeUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false attachToRoot, so the returned view has no parent until the
        // caller adds it.
        return ViewDataBinding.<DialogVideoTimeUpBinding>inflateInternal(inflater, R.layout.dialog_video_time_up, null, false, component);
    }

    @NonNull
    public static DialogVideoTimeUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoTimeUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view using dialog_video_time_up as the layout id, then casts
        // it to this type.
        return (DialogVideoTimeUpBinding)bind(component, view, R.layout.dialog_video_time_up);
    }
}
