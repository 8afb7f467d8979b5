/*
 * Declares the two views of the row_image_receiver layout that have public fields, a
 * CircularImageView and a LinearLayout, plus four bindable variables: a ChatAdapter, a
 * FirebaseChatModel, an image string and a person name. Each variable has an abstract setter and a
 * plain getter, and the subclass decides which setters trigger a rebind. The inflate and bind
 * helpers resolve R.layout.row_image_receiver and cast the base library's result, using
 * DataBindingUtil's default component when none is given.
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

public abstract class RowImageReceiverBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView circularImg;
    @NonNull
    public final LinearLayout receiverImageLl;
    /**
     * In RowImageReceiverBindingImpl this adapter is stored but never passed to any view.
     */
    @Bindable
    protected ChatAdapter mAttachmentAdapter;
    /**
     * Supplies the message and timestamp that RowImageReceiverBindingImpl binds; null leaves them
     * at null and 0.
     */
    @Bindable
    protected FirebaseChatModel mModel;
    /**
     * Passed to BindingUtils.loadImage for circularImg.
     */
    @Bindable
    protected String mImage;
    /**
     * Bound as the text of the sender name view.
     */
    @Bindable
    protected String mPersonName;

    protected RowImageReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView circularImg, LinearLayout receiverImageLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularImg = circularImg;
        this.receiverImageLl = receiverImageLl;
    }

    /**
     * RowImageReceiverBindingImpl only stores the value here, with no rebind.
     */
    public abstract void setAttachmentAdapter(@Nullable ChatAdapter attachmentAdapter);

    @Nullable
    public ChatAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }

    /**
     * Each of the three non-adapter setters in RowImageReceiverBindingImpl sets its own dirty bit,
     * so only the views that depend on that variable are refreshed.
     */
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

    public abstract void setPersonName(@Nullable String personName);

    @Nullable
    public String getPersonName() {
        return mPersonName;
    }

    @NonNull
    public static RowImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.row_image_receiver.
        return (RowImageReceiverBinding)inflateInternal(inflater, R.layout.row_image_receiver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowImageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (RowImageReceiverBinding)inflateInternal(inflater, R.layout.row_image_receiver, null, false, bindingComponent);
    }

    @NonNull
    public static RowImageReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowImageReceiverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated row_image_receiver layout for the cast to hold.
        return (RowImageReceiverBinding)bind(bindingComponent, view, R.layout.row_image_receiver);
    }
}
