/*
 * Holds fixed references to the four views of the gender selection dialog and offers the ways to
 * get an instance: inflate a new view tree, with or without a parent, or wrap a root view that
 * already exists. Every path ends in ViewDataBinding, which builds the implementing subclass for
 * R.layout.dialog_gender_selection and calls the protected constructor with the views it has
 * already found. The public fields are therefore set once, during construction, and never change
 * afterwards.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_gender_selection: a title, a list of choices filled by the caller, and
 * OK and cancel buttons. It has no variables.
 */
public abstract class DialogGenderSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView title;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; the implementing
     * class passes 0 because the layout observes nothing.
     */
    protected DialogGenderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, ListView listView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.listView = listView;
        this.title = title;
    }

    @NonNull
    public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that supplies the app-wide default component. A non-null root
        // with attachToRoot false still lets the inflated root take its layout parameters from
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGenderSelectionBinding>inflateInternal(inflater, R.layout.dialog_gender_selection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so root layout attributes that need a parent
        // to resolve are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogGenderSelectionBinding>inflateInternal(inflater, R.layout.dialog_gender_selection, null, false, component);
    }

    @NonNull
    public static DialogGenderSelectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGenderSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGenderSelectionBinding)bind(component, view, R.layout.dialog_gender_selection);
    }
}
