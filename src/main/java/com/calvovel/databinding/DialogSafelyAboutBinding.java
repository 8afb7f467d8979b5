/*
 * Exposes the date, now and later text views of the safely-about dialog layout as typed final
 * fields. Instances come from inflating R.layout.dialog_safely_about or from binding a view tree
 * that already exists. The overloads that omit a component forward DataBindingUtil's default
 * component to the deprecated overloads that take one. Those overloads call into ViewDataBinding,
 * so this layout id is chosen in one place per path.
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
 * Binding for R.layout.dialog_safely_about: date safely, now and later choices. It has no
 * variables.
 */
public abstract class DialogSafelyAboutBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the slot the id table assigns; never reassigned.
     */
    @NonNull
    public final TextView textViewDateSafely;

    @NonNull
    public final TextView textViewLater;

    @NonNull
    public final TextView textViewNow;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0 because this layout observes
     * nothing.
     */
    protected DialogSafelyAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textViewDateSafely, TextView textViewLater, TextView textViewNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewDateSafely = textViewDateSafely;
        this.textViewLater = textViewLater;
        this.textViewNow = textViewNow;
    }

    @NonNull
    public static DialogSafelyAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the result is not added to root, but root still supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSafelyAboutBinding>inflateInternal(inflater, R.layout.dialog_safely_about, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSafelyAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent at all, so the caller must attach the returned root view itself.
        return ViewDataBinding.<DialogSafelyAboutBinding>inflateInternal(inflater, R.layout.dialog_safely_about, null, false, component);
    }

    @NonNull
    public static DialogSafelyAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSafelyAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view of this layout; the cast assumes the
        // view's layout id matches.
        return (DialogSafelyAboutBinding)bind(component, view, R.layout.dialog_safely_about);
    }
}
