/*
 * Keeps direct references to the generic list dialog's title, list view, OK and cancel buttons,
 * with no bound variables. The inflate and bind factories all pass R.layout.dialog_list to
 * ViewDataBinding, which constructs the implementing class with the views it found, so the fields
 * are final and non-null. Callers attach their adapter and click handlers to those fields
 * themselves.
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
 * Binding for R.layout.dialog_list: a title, a list filled by the caller's adapter, and OK and cancel
 * buttons. It has no variables.
 */
public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView title;

    /**
     * The base class is told how many observable fields to watch; with no variables, the
     * implementing class can pass 0.
     */
    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, ListView listView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.listView = listView;
        this.title = title;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. A non-null root with attachToRoot false gives the
        // inflated view layout parameters without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so parent-dependent root attributes are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from R.layout.dialog_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base-class result to this layout's binding type.
        return (DialogListBinding)bind(component, view, R.layout.dialog_list);
    }
}
