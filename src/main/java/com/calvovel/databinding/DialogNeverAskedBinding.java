/*
 * Declares the binding for the never-asked dialog, exposing its title, message and single OK
 * button, and provides the static factories. Each overload names R.layout.dialog_never_asked and
 * defers to ViewDataBinding, which creates the generated subclass. That subclass's constructor is
 * what fills these final fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(); the ones taking a component are marked deprecated.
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
 * Binding for R.layout.dialog_never_asked: a title, a message and an OK button. It has no
 * variables.
 */
public abstract class DialogNeverAskedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Parameters come in the alphabetical order of the fields, which is the order the subclass
     * casts its slots in.
     */
    protected DialogNeverAskedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOk, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogNeverAskedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNeverAskedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNeverAskedBinding>inflateInternal(inflater, R.layout.dialog_never_asked, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNeverAskedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // wherever it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNeverAskedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNeverAskedBinding>inflateInternal(inflater, R.layout.dialog_never_asked, null, false, component);
    }

    @NonNull
    public static DialogNeverAskedBinding bind(@NonNull View view) {
        // Use this when the dialog_never_asked view already exists and only the binding is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNeverAskedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNeverAskedBinding)bind(component, view, R.layout.dialog_never_asked);
    }
}
