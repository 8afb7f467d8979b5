/*
 * Abstract binding that exposes the ProgressBar of R.layout.layout_progress_loading, with static
 * factories to create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout. The bind overloads do the same through
 * ViewDataBinding.bind for a view that was inflated elsewhere.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.layout_progress_loading: a centred progress bar over a dimmed, click-absorbing
 * background. It has no variables.
 */
public abstract class LayoutProgressLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The subclass sets progressBar once from the bound view tree, and it stays fixed after that.
     */
    protected LayoutProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProgressLoadingBinding>inflateInternal(inflater, R.layout.layout_progress_loading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attaching, so the returned root gets layout params only once a
        // container adds it.
        return ViewDataBinding.<LayoutProgressLoadingBinding>inflateInternal(inflater, R.layout.layout_progress_loading, null, false, component);
    }

    @NonNull
    public static LayoutProgressLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this binding type holds only for a view inflated from
        // layout_progress_loading.
        return (LayoutProgressLoadingBinding)bind(component, view, R.layout.layout_progress_loading);
    }
}
