/*
 * Exposes typed references to the birthday form's views, the nested toolbar binding, and one
 * bindable click listener. Static factories inflate fragment_birthday or attach to an already
 * inflated root. Every factory routes through ViewDataBinding helpers with the fragment_birthday
 * layout id, falling back to the default component when none is given. Subclasses must implement
 * setListener so that a new listener reaches the views; the getter only reads mListener.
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

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView age;

    @NonNull
    public final android.widget.ImageView bithdayForward;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDay;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtMonth;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtYear;

    /**
     * Holds the binding of the included toolbar layout, not a view, and the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeBirthdayToolbar;

    @NonNull
    public final android.widget.TextView textDay;

    @NonNull
    public final android.widget.TextView textMonth;

    @NonNull
    public final android.widget.TextView textYear;

    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Each final field is set once here from the views the subclass found, and the nine arguments
     * must arrive in this declared order.
     */
    protected FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView age
        , android.widget.ImageView bithdayForward
        , com.google.android.material.textfield.TextInputEditText edtDay
        , com.google.android.material.textfield.TextInputEditText edtMonth
        , com.google.android.material.textfield.TextInputEditText edtYear
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeBirthdayToolbar
        , android.widget.TextView textDay
        , android.widget.TextView textMonth
        , android.widget.TextView textYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.bithdayForward = bithdayForward;
        this.edtDay = edtDay;
        this.edtMonth = edtMonth;
        this.edtYear = edtYear;
        this.includeBirthdayToolbar = includeBirthdayToolbar;
        this.textDay = textDay;
        this.textMonth = textMonth;
        this.textYear = textYear;
    }

    /**
     * Implementations store the listener and schedule a rebind. The views only change when the
     * bindings run.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Returns the last listener set, which may be null. The object installed on the views may
        // instead be a wrapper around it.
        return mListener;
    }

    @NonNull
    public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time, so a component set later is not used for this
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_birthday, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_birthday, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_birthday, null, false, component);
    }

    public static FragmentBirthdayBinding bind(@NonNull View view) {
        // Attaches to an existing root using the default component read now.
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
    public static FragmentBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which implementation to create for view.
        return (FragmentBirthdayBinding)bind(component, view, com.calvovel.R.layout.fragment_birthday);
    }
}
