/*
 * Abstract binding for R.layout.row_date that exposes a single TextView, name, and has no
 * variables, so callers set its text directly. The inflate and bind overloads differ only in
 * whether a parent, an attach choice or a component is given. When one is missing it defaults to
 * no parent, no attaching and DataBindingUtil.getDefaultComponent(), and every overload ends in
 * ViewDataBinding with R.layout.row_date.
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
 * Binding for R.layout.row_date: one calendar row showing a name. It has no variables.
 */
public abstract class RowDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    /**
     * name is fixed at construction from the view the subclass found.
     */
    protected RowDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static RowDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, root, attachToRoot, component);
    }

    @NonNull
    public static RowDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add getRoot().
        return ViewDataBinding.<RowDateBinding>inflateInternal(inflater, R.layout.row_date, null, false, component);
    }

    @NonNull
    public static RowDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from row_date, which the cast relies on.
        return (RowDateBinding)bind(component, view, R.layout.row_date);
    }
}
