/*
 * Gives callers typed access to the modify-or-delete dialog's message and two buttons and supplies
 * the static ways to obtain it. The inflate overloads build a new view tree from
 * R.layout.dialog_modify_delete, while bind wraps a view already inflated from that layout. All of
 * them route through ViewDataBinding and return the generated subclass, with the component-free
 * forms filling in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_modify_delete: a message and two buttons (OK and cancel) whose texts
 * the caller sets. It has no variables.
 */
public abstract class DialogModifyDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView message;

    /**
     * The three views arrive already found by the subclass; _localFieldCount tells the base class
     * how many observable fields to watch, and the subclass passes 0.
     */
    protected DialogModifyDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.message = message;
    }

    @NonNull
    public static DialogModifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, if given, is used for the root's layout parameters; attachToRoot decides
        // only whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogModifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogModifyDeleteBinding>inflateInternal(inflater, R.layout.dialog_modify_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogModifyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogModifyDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogModifyDeleteBinding>inflateInternal(inflater, R.layout.dialog_modify_delete, null, false, component);
    }

    @NonNull
    public static DialogModifyDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogModifyDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_modify_delete tree.
        return (DialogModifyDeleteBinding)bind(component, view, R.layout.dialog_modify_delete);
    }
}
