/*
 * Binds the fragment_chat_group layout to five typed view fields and one bindable click listener.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The data-binding runtime therefore picks the concrete
 * subclass, and that subclass's constructor fills the view fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Setting the listener is abstract here: the
 * subclass stores it in mListener and requests the rebind that attaches it to views.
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
 * The view fields are read-only handles set once at construction, and the listener is the only
 * input that can change later.
 */
public abstract class FragmentChatGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView attach;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatGroup;

    @NonNull
    public final androidx.cardview.widget.CardView initialTagCardView;

    @NonNull
    public final android.widget.EditText messageEt;

    @NonNull
    public final android.widget.ImageView send;

    /**
     * Only the subclass setter writes this field. It stays null until setListener is called, and
     * getListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable objects the base class tracks for change
     * callbacks. The views arrive already resolved and cast, in this parameter order.
     */
    protected FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attach
        , androidx.recyclerview.widget.RecyclerView chatGroup
        , androidx.cardview.widget.CardView initialTagCardView
        , android.widget.EditText messageEt
        , android.widget.ImageView send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.chatGroup = chatGroup;
        this.initialTagCardView = initialTagCardView;
        this.messageEt = messageEt;
        this.send = send;
    }

    /**
     * A call to this method is what causes the attach and send views to get a click handler.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_group, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller adds getRoot() to a parent.
        return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_chat_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters and stays
        // detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_group, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_chat_group, null, false, component);
    }

    public static FragmentChatGroupBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_chat_group layout. The
        // layout id passed below tells the runtime which binding class to build, and the cast
        // assumes it is this type.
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
    public static FragmentChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatGroupBinding)bind(component, view, com.calvovel.R.layout.fragment_chat_group);
    }
}
