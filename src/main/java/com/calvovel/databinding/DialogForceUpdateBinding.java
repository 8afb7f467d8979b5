/*
 * Declares the title, message and update button of dialog_force_update as final fields, plus
 * static factories that inflate the layout or wrap an inflated root. Each factory ends in
 * inflateInternal or bind with R.layout.dialog_force_update. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_force_update: a title, a message and a single update button. It has
 * no variables.
 */
public abstract class DialogForceUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Views arrive as btnUpdate, message, title and are each stored once.
     */
    protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnUpdate, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; the binding for the inflated layout is returned
        // in both cases.
        return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached with its XML layout
        // params unresolved.
        return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
    }

    @NonNull
    public static DialogForceUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns view's existing binding or makes one; the cast needs view to be this layout's
        // root.
        return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
    }
}
