/*
 * Declares the views, bindable variables and factory methods of the received-chat row layout
 * row_receiver_chat. A subclass fills the final view fields through the protected constructor and
 * implements the four setters, and the getters return whatever those setters stored. Every inflate
 * and bind overload either uses the component it is given or falls back to DataBindingUtil's
 * default component, then hands off to ViewDataBinding with this layout's resource id.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.dashboard.adapter.ChatAdapter;
import com.calvovel.firebase.FirebaseChatModel;

/**
 * The view fields are final and set once in the constructor, so they stay fixed for the life of
 * the binding.
 */
public abstract class RowReceiverChatBinding extends ViewDataBinding {
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circularImg;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout receiverLl;
    /**
     * These variables are written only by subclass setters and are null until set.
     */
    @Bindable
    protected ChatAdapter mAttachmentAdapter;
    @Bindable
    protected FirebaseChatModel mModel;
    @Bindable
    protected String mPersonName;
    @Bindable
    protected String mImage;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The three views arrive already resolved and cast.
     */
    protected RowReceiverChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mikhaellopez.circularimageview.CircularImageView circularImg
        , android.widget.TextView name
        , android.widget.LinearLayout receiverLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularImg = circularImg;
        this.name = name;
        this.receiverLl = receiverLl;
    }
    public abstract void setAttachmentAdapter(@Nullable ChatAdapter AttachmentAdapter);
    @Nullable
    public ChatAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }
    public abstract void setModel(@Nullable FirebaseChatModel Model);
    @Nullable
    public FirebaseChatModel getModel() {
        return mModel;
    }
    public abstract void setPersonName(@Nullable String PersonName);
    @Nullable
    public String getPersonName() {
        return mPersonName;
    }
    public abstract void setImage(@Nullable String Image);
    @Nullable
    public String getImage() {
        return mImage;
    }
    @NonNull
    public static RowReceiverChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowReceiverChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; root may be null.
        return ViewDataBinding.<RowReceiverChatBinding>inflateInternal(inflater, com.calvovel.R.layout.row_receiver_chat, root, attachToRoot, component);
    }
    @NonNull
    public static RowReceiverChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowReceiverChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the row without a parent.
        return ViewDataBinding.<RowReceiverChatBinding>inflateInternal(inflater, com.calvovel.R.layout.row_receiver_chat, null, false, component);
    }
    @Deprecated
    public static RowReceiverChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to this binding type.
        return (RowReceiverChatBinding)bind(component, view, com.calvovel.R.layout.row_receiver_chat);
    }
    public static RowReceiverChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
