/*
 * Declares the binding for the team report dialog: a title, a message, an editable report field,
 * and cancel and OK buttons, plus the static factories. Every inflate and bind overload ends at
 * ViewDataBinding with R.layout.dialog_report_team and returns the generated subclass that fills
 * the fields. edtReport is the only field typed as EditText, so callers reach its editing methods
 * without a cast.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_report_team: a title, a message, a reason field, and report and
 * cancel buttons. It has no variables.
 */
public abstract class DialogReportTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText edtReport;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Parameters arrive in alphabetical field order, with the EditText third; the subclass casts
     * its slots to match.
     */
    protected DialogReportTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, EditText edtReport, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edtReport = edtReport;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogReportTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout parameters for the inflated view; the view is added
        // to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReportTeamBinding>inflateInternal(inflater, R.layout.dialog_report_team, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogReportTeamBinding>inflateInternal(inflater, R.layout.dialog_report_team, null, false, component);
    }

    @NonNull
    public static DialogReportTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReportTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from dialog_report_team, because the library result is
        // cast to this class.
        return (DialogReportTeamBinding)bind(component, view, R.layout.dialog_report_team);
    }
}
