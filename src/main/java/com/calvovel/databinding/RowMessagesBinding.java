/*
 * Holds the views of the row_messages layout as public final fields, together with a bindable
 * MessageAdapter and FirebaseCalvovelDummyDetails. The setters are abstract, so a subclass applies
 * the model; the getters return the last stored value. Each inflate and bind overload resolves to
 * a ViewDataBinding call on R.layout.row_messages, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.MessageAdapter;
import com.calvovel.firebase.FirebaseCalvovelDummyDetails;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding for row_messages: team image, name, message, time and unread count, bound to a
 * FirebaseCalvovelDummyDetails model.
 */
public abstract class RowMessagesBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView circularImg;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout messageLl;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView unReadMessage;
    @Bindable
    protected MessageAdapter mAttachmentAdapter;
    @Bindable
    protected FirebaseCalvovelDummyDetails mModel;

    /**
     * Four parameters are TextViews (message, name, time, unReadMessage), so a caller must keep
     * their order straight, because the compiler cannot catch a swap.
     */
    protected RowMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView circularImg, TextView message, LinearLayout messageLl, TextView name,
            TextView time, TextView unReadMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularImg = circularImg;
        this.message = message;
        this.messageLl = messageLl;
        this.name = name;
        this.time = time;
        this.unReadMessage = unReadMessage;
    }

    /**
     * Abstract: whether setting the adapter refreshes the row depends on the subclass.
     */
    public abstract void setAttachmentAdapter(@Nullable MessageAdapter attachmentAdapter);

    @Nullable
    public MessageAdapter getAttachmentAdapter() {
        return mAttachmentAdapter;
    }

    /**
     * The subclass decides which views the model feeds.
     */
    public abstract void setModel(@Nullable FirebaseCalvovelDummyDetails model);

    @Nullable
    public FirebaseCalvovelDummyDetails getModel() {
        return mModel;
    }

    @NonNull
    public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so XML layout parameters on the root are
        // not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowMessagesBinding>inflateInternal(inflater, R.layout.row_messages, null, false, component);
    }

    @NonNull
    public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Giving the list parent with attachToRoot false lets the parent's type resolve the root's
        // layout parameters, while the list still adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMessagesBinding>inflateInternal(inflater, R.layout.row_messages, root, attachToRoot, component);
    }

    @NonNull
    public static RowMessagesBinding bind(@NonNull View view) {
        // The view has to be the root of a row_messages layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMessagesBinding)bind(component, view, R.layout.row_messages);
    }
}
