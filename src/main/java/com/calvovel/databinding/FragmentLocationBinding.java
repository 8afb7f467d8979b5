/*
 * Binds the fragment_location layout to typed fields: an included toolbar binding, the location
 * TextView and the locationForward ImageView. It also holds two bindable variables, a click
 * listener and a string value. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_location, so the
 * object returned is the concrete subclass tied to that layout. The setters are abstract here. The
 * subclass stores the value, marks it dirty and schedules a rebind, while the getters here only
 * read the stored field back.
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
 * Callers hold this abstract type. The three view fields are assigned once in the constructor and
 * never reassigned.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeLocationToolbar;

    @NonNull
    public final android.widget.TextView location;

    @NonNull
    public final android.widget.ImageView locationForward;

    /**
     * Last listener passed to setListener, or null until one is set. The subclass reads it during
     * each rebind pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Text that goes into the location view on the next rebind. It is null until setValue is
     * called.
     */
    @Bindable
    protected java.lang.String mValue;

    /**
     * _localFieldCount is the number of observed child objects the base class tracks. The subclass
     * passes 1, for the included toolbar.
     */
    protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeLocationToolbar
        , android.widget.TextView location
        , android.widget.ImageView locationForward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLocationToolbar = includeLocationToolbar;
        this.location = location;
        this.locationForward = locationForward;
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
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which may be null if the application never
        // set one. The inflation path is the same either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_location, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_location, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_location, null, false, component);
    }

    public static FragmentLocationBinding bind(@NonNull View view) {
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
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_location, because the base bind
        // chooses the binding class from the layout id.
        return (FragmentLocationBinding)bind(component, view, com.calvovel.R.layout.fragment_location);
    }
}
