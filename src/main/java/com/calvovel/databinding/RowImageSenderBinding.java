/*
 * Declares the typed view holder for the row_image_sender layout. It exposes the circular image
 * and the sender LinearLayout as fields and holds three bindable values: a ChatAdapter, a
 * FirebaseChatModel and an image string. The setters are abstract and left to a subclass, while
 * the getters only return what was last stored. Every static inflate and bind method routes into
 * ViewDataBinding with R.layout.row_image_sender, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ChatAdapter;
import com.calvovel.firebase.FirebaseChatModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowImageSenderBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView circularImg;
    @NonNull
    public final LinearLayout senderImageLl;
    @Bindable
    protected ChatAdapter mAttachmentAdapter;
    @Bindable
    protected FirebaseChatModel mModel;
    @Bindable
    protected String mImage;

    /**
     * Receives the two views already located in the inflated layout; _localFieldCount tells the
     * base class how many observable fields it watches.
     */
    protected RowImageSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView circularImg, LinearLayout senderImageLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularImg = circularImg;
        this.senderImageLl = senderImageLl;
    }

    public abstract void setAttachmentAdapter(@Nullable ChatAdapter attachmentAdapter);

    @Nullable
    public ChatAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }

    public abstract void setModel(@Nullable FirebaseChatModel model);

    @Nullable
    public FirebaseChatModel getModel() {
        return mModel;
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    @NonNull
    public static RowImageSenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are
        // not resolved against any parent; the three-argument form below lets a list parent supply
        // them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowImageSenderBinding>inflateInternal(inflater, R.layout.row_image_sender, null, false, component);
    }

    @NonNull
    public static RowImageSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowImageSenderBinding>inflateInternal(inflater, R.layout.row_image_sender, root, attachToRoot, component);
    }

    @NonNull
    public static RowImageSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageSenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowImageSenderBinding)bind(component, view, R.layout.row_image_sender);
    }
}
