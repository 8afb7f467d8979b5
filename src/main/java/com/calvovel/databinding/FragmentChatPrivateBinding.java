/*
 * Binds the fragment_chat_private layout to typed views (attach, cardView, chatPrivate, messageEt,
 * send) and a bindable click listener. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass then runs the constructor that stores the views. Factories without a component fall
 * back to DataBindingUtil.getDefaultComponent(). setListener is abstract here; the subclass stores
 * the listener in mListener and requests the rebind that attaches it.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Only mListener can change after construction; the view references are fixed for the life of the
 * binding.
 */
public abstract class FragmentChatPrivateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView attach;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatPrivate;

    @NonNull
    public final android.widget.EditText messageEt;

    @NonNull
    public final android.widget.ImageView send;

    /**
     * Written only by the subclass setter and read by getListener and the binding pass; it is null
     * until setListener is first called.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * _localFieldCount is how many observable objects the base class should watch. The subclass
     * passes the views in this order, with cardView before chatPrivate.
     */
    protected FragmentChatPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attach
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView chatPrivate
        , android.widget.EditText messageEt
        , android.widget.ImageView send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.cardView = cardView;
        this.chatPrivate = chatPrivate;
        this.messageEt = messageEt;
        this.send = send;
    }

    /**
     * Setting a listener is what gives the attach and send views a click handler.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_private, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root; when false, root only provides
        // layout parameters and attaching is left to the caller.
        return ViewDataBinding.<FragmentChatPrivateBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_chat_private, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container and no parent
        // layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_private, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChatPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatPrivateBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_chat_private, null, false, component);
    }

    public static FragmentChatPrivateBinding bind(@NonNull View view) {
        // Expects the root view of an inflated fragment_chat_private layout. The layout id below
        // selects which binding class the runtime creates, and the cast relies on it being this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentChatPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatPrivateBinding)bind(component, view, com.calvovel.R.layout.fragment_chat_private);
    }
}
