/*
 * Declares the typed view holder for the row_match_notification layout. It exposes a close
 * ImageView, two circular team images and the row's LinearLayout, and holds a bindable
 * NotificationAdapter and Notification. Only the getters have bodies; the setters are left
 * abstract for a subclass that applies the model to the views. All inflate and bind overloads end
 * in ViewDataBinding calls tied to R.layout.row_match_notification, and the shorter ones supply
 * DataBindingUtil's default component.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowMatchNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final CircularImageView calvovelTeamImage;
    @NonNull
    public final CircularImageView myTeamImage;
    @NonNull
    public final LinearLayout notificationMatchLl;
    @Bindable
    protected NotificationAdapter mAttachmentAdapter;
    @Bindable
    protected Notification mModel;

    /**
     * Takes the views in the order close, calvovelTeamImage, myTeamImage, then the LinearLayout.
     * Both team images share a type, so swapping them would still compile.
     */
    protected RowMatchNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, CircularImageView calvovelTeamImage, CircularImageView myTeamImage,
            LinearLayout notificationMatchLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.calvovelTeamImage = calvovelTeamImage;
        this.myTeamImage = myTeamImage;
        this.notificationMatchLl = notificationMatchLl;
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
    public static RowMatchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from XML are not applied against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowMatchNotificationBinding>inflateInternal(inflater, R.layout.row_match_notification, null, false, component);
    }

    @NonNull
    public static RowMatchNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing the list parent lets the root's layout parameters resolve, while attachToRoot
        // false leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMatchNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMatchNotificationBinding>inflateInternal(inflater, R.layout.row_match_notification, root, attachToRoot, component);
    }

    @NonNull
    public static RowMatchNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMatchNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMatchNotificationBinding)bind(component, view, R.layout.row_match_notification);
    }
}
