/*
 * Abstract binding for R.layout.row_contacts. It exposes the CheckBox and the invite TextView and
 * holds two bindable variables, a Contact and a Boolean. The getters read the protected fields
 * directly, while the setters are abstract, so only a subclass that stores the field and schedules
 * a rebind can change what the row shows. The static inflate and bind overloads all go to
 * ViewDataBinding with R.layout.row_contacts, using the default DataBindingComponent when none is
 * given.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.Contact;

/**
 * Binding for R.layout.row_contacts: one phone contact with its name and number from model; flagList
 * (registered) shows the check box, otherwise the invite button.
 */
public abstract class RowContactsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox contactCb;

    @NonNull
    public final TextView invite;

    /**
     * May be null; RowContactsBindingImpl then passes null text to both the name and number views.
     */
    @Bindable
    protected Contact mModel;

    /**
     * Boxed, so it may be null. RowContactsBindingImpl unboxes it with safeUnbox, which turns null
     * into false.
     */
    @Bindable
    protected Boolean mFlagList;

    protected RowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox contactCb, TextView invite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactCb = contactCb;
        this.invite = invite;
    }

    /**
     * Implementations must store the value in mModel, because getModel reads only that field.
     */
    public abstract void setModel(@Nullable Contact model);

    @Nullable
    public Contact getModel() {
        return mModel;
    }

    /**
     * Like setModel, an implementation must write mFlagList for getFlagList to see the value.
     */
    public abstract void setFlagList(@Nullable Boolean flagList);

    @Nullable
    public Boolean getFlagList() {
        return mFlagList;
    }

    @NonNull
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the caller attaches getRoot() itself.
        return ViewDataBinding.<RowContactsBinding>inflateInternal(inflater, R.layout.row_contacts, null, false, component);
    }

    @NonNull
    public static RowContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_contacts.
        return (RowContactsBinding)bind(component, view, R.layout.row_contacts);
    }
}
