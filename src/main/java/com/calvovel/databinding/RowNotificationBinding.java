/*
 * Declares the typed holder for the row_notification layout. It exposes the close ImageView and
 * the request LinearLayout, and holds a bindable NotificationAdapter and Notification. The setters
 * are abstract, so how the model reaches the views is up to a subclass; the getters return the
 * last stored value. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.row_notification, filling in DataBindingUtil's default component when none is given.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.NotificationAdapter;
import com.calvovel.model.Notification;

public abstract class RowNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout requestLl;
    @Bindable
    protected NotificationAdapter mAttachmentAdapter;
    @Bindable
    protected Notification mModel;

    /**
     * Receives the views already located in the inflated layout; _localFieldCount is how many
     * observable fields the base class watches.
     */
    protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, LinearLayout requestLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.requestLl = requestLl;
    }

    public abstract void setAttachmentAdapter(@Nullable NotificationAdapter attachmentAdapter);

    @Nullable
    public NotificationAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }

    public abstract void setModel(@Nullable Notification model);

    @Nullable
    public Notification getModel() {
        return mModel;
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does not attach, so the root's XML layout parameters are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
    }

    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a parent and attachToRoot false, the root's layout parameters are resolved while
        // the caller still adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
    }

    @NonNull
    public static RowNotificationBinding bind(@NonNull View view) {
        // The view must be the root of a row_notification layout, and the base lookup's result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
    }
}
