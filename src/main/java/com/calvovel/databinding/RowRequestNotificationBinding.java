/*
 * Declares the views, bindable variables and factory methods of the request-notification row
 * layout row_request_notification. Four views are exposed as public final fields. A Notification
 * model and a NotificationAdapter are stored for a subclass that implements both setters.
 * Overloads that omit a component use DataBindingUtil's default one and pass through to
 * ViewDataBinding with this layout's resource id.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.dashboard.adapter.NotificationAdapter;
import com.calvovel.model.Notification;

public abstract class RowRequestNotificationBinding extends ViewDataBinding {
    /**
     * The subclass binds no data to close, noNotification or yesNotification; code that holds the
     * binding reaches them through these fields.
     */
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView noNotification;
    @NonNull
    public final android.widget.LinearLayout requestLl;
    @NonNull
    public final android.widget.TextView yesNotification;
    /**
     * Both variables are null until their setters run; the getters return them unchanged.
     */
    @Bindable
    protected NotificationAdapter mAttachmentAdapter;
    @Bindable
    protected Notification mModel;

    /**
     * The views must be passed in the order the subclass's super call uses.
     */
    protected RowRequestNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView noNotification
        , android.widget.LinearLayout requestLl
        , android.widget.TextView yesNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.noNotification = noNotification;
        this.requestLl = requestLl;
        this.yesNotification = yesNotification;
    }
    public abstract void setAttachmentAdapter(@Nullable NotificationAdapter AttachmentAdapter);
    @Nullable
    public NotificationAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }
    public abstract void setModel(@Nullable Notification Model);
    @Nullable
    public Notification getModel() {
        return mModel;
    }
    @NonNull
    public static RowRequestNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRequestNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root.
        return ViewDataBinding.<RowRequestNotificationBinding>inflateInternal(inflater, com.calvovel.R.layout.row_request_notification, root, attachToRoot, component);
    }
    @NonNull
    public static RowRequestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRequestNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<RowRequestNotificationBinding>inflateInternal(inflater, com.calvovel.R.layout.row_request_notification, null, false, component);
    }
    @Deprecated
    public static RowRequestNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to this binding type.
        return (RowRequestNotificationBinding)bind(component, view, com.calvovel.R.layout.row_request_notification);
    }
    public static RowRequestNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
