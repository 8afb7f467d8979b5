/*
 * Exposes the title, the country code and phone EditTexts, and the two buttons of
 * dialog_edit_phone_number as final fields. Static factories inflate the layout or bind an
 * inflated root, and every one leads to inflateInternal or bind with
 * R.layout.dialog_edit_phone_number. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
 * Binding for R.layout.dialog_edit_phone_number: a title, country code and phone number fields, and
 * save and cancel buttons. It has no variables.
 */
public abstract class DialogEditPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final EditText edtCountryCode;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final TextView title;

    /**
     * The parameter order is btnCancel, btnOk, edtCountryCode, edtPhone, title. The subclass must
     * pass views in exactly this order, because two pairs share a type and a swap would still
     * compile.
     */
    protected DialogEditPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, EditText edtCountryCode, EditText edtPhone,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edtCountryCode = edtCountryCode;
        this.edtPhone = edtPhone;
        this.title = title;
    }

    @NonNull
    public static DialogEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; the returned binding covers the
        // inflated tree either way.
        return ViewDataBinding.<DialogEditPhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_edit_phone_number, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is returned detached.
        return ViewDataBinding.<DialogEditPhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_edit_phone_number, null, false, component);
    }

    @NonNull
    public static DialogEditPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding attached to view, or creates one; the cast assumes view is this
        // layout's root.
        return (DialogEditPhoneNumberBinding)bind(component, view, R.layout.dialog_edit_phone_number);
    }
}
