/*
 * Typed view holder for the fragment_work layout: a nested toolbar binding, an EditText, a forward
 * image and a skip text, with bindable listener and value variables. It has the same shape as
 * FragmentUniversityBinding but with a plain EditText for input. Its static inflate and bind
 * factories pass R.layout.fragment_work to ViewDataBinding, which creates the concrete subclass
 * for that layout. Listener and value are set through the abstract setters, while the getters only
 * read the stored fields.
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

public abstract class FragmentWorkBinding extends ViewDataBinding {
    /**
     * A child binding for the included toolbar layout, not a plain view, so it has its own
     * variables and rebind cycle.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeWorkToolbar;

    @NonNull
    public final android.widget.EditText work;

    @NonNull
    public final android.widget.ImageView workForward;

    @NonNull
    public final android.widget.TextView workSkip;

    /**
     * getListener reads this field directly, so a setListener implementation has to store into it.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Backing field for getValue, written by the subclass's setValue.
     */
    @Bindable
    protected java.lang.String mValue;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
     * the subclass tracks.
     */
    protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeWorkToolbar
        , android.widget.EditText work
        , android.widget.ImageView workForward
        , android.widget.TextView workSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeWorkToolbar = includeWorkToolbar;
        this.work = work;
        this.workForward = workForward;
        this.workSkip = workSkip;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_work, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_work into root, attaching only when attachToRoot is true, and returns
        // the binding ViewDataBinding made for it.
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_work, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_work, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back unattached and its root layout params are not
        // resolved against one.
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_work, null, false, component);
    }

    public static FragmentWorkBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_work view with the default component.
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
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for the view's layout id is a FragmentWorkBinding.
        return (FragmentWorkBinding)bind(component, view, com.calvovel.R.layout.fragment_work);
    }
}
