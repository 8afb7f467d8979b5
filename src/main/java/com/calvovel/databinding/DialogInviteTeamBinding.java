/*
 * Exposes the invite dialog's five views as fixed fields, plus one bindable variable: the click
 * listener the layout attaches to its back and send views. Instances come from the inflate and
 * bind factories, which defer to ViewDataBinding for R.layout.dialog_invite_team. setListener is
 * left to the implementing class, which stores the value in mListener and schedules a rebind. That
 * rebind pushes the listener onto both views.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_invite_team: a back button, a contact search field, the contact list
 * with its empty text, and a send request button; the back and send views use listener.
 */
public abstract class DialogInviteTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView noTextFound;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final TextView sendRequest;

    /**
     * Written only through setListener and null until a caller supplies one. A null value leaves
     * the back and send views without a click handler after the next bind.
     */
    @Bindable
    protected OnClickListener mListener;

    /**
     * The search field, contact list and empty-text view are only held here; nothing in the
     * binding writes to them, so callers fill and show them directly.
     */
    protected DialogInviteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, TextView noTextFound, RecyclerView rvContacts, EditText searchEt,
        TextView sendRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.noTextFound = noTextFound;
        this.rvContacts = rvContacts;
        this.searchEt = searchEt;
        this.sendRequest = sendRequest;
    }

    /**
     * The views change only when the pending bind runs, not inside this call. Call
     * executePendingBindings when the handler must be active at once.
     */
    public abstract void setListener(@Nullable OnClickListener listener);

    @Nullable
    public OnClickListener getListener() {
        // Returns the stored value even when the views have not yet been rebound to it.
        return mListener;
    }

    @NonNull
    public static DialogInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated form that uses the default component; the root lends layout parameters
        // unless attachToRoot adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteTeamBinding>inflateInternal(inflater, R.layout.dialog_invite_team, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInviteTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, dropping parent-dependent root attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInviteTeamBinding>inflateInternal(inflater, R.layout.dialog_invite_team, null, false, component);
    }

    @NonNull
    public static DialogInviteTeamBinding bind(@NonNull View view) {
        // Wraps an already inflated invite dialog view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInviteTeamBinding)bind(component, view, R.layout.dialog_invite_team);
    }
}
