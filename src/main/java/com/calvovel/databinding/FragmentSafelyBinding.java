/*
 * Declares the typed view holder for a two-choice screen: two chips inside a chip group, a forward
 * image and a skip text, and an included toolbar binding. It also carries two bindable variables,
 * a click listener and a string value. Subclasses implement setListener and setValue so that the
 * stored values drive the views, and the getters only return what was last stored. Instances come
 * from inflate, which creates R.layout.fragment_safely, or from bind on an existing root. The
 * overloads that take no component forward the default one to the deprecated variants, which
 * delegate to ViewDataBinding.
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

public abstract class FragmentSafelyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip chipImNotSure;

    @NonNull
    public final com.google.android.material.chip.Chip chipOfCourse;

    /**
     * The included toolbar is exposed as its own binding rather than as a view, so its variables
     * are set through that object.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeSignToolbar;

    @NonNull
    public final com.google.android.material.chip.ChipGroup signChipGrp;

    @NonNull
    public final android.widget.ImageView signForward;

    @NonNull
    public final android.widget.TextView signSkip;

    /**
     * Read by the subclass during a binding pass. Null is allowed and removes the click handlers
     * it had installed.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The subclass compares this case-insensitively against the two chip labels. Null or any other
     * text leaves both chips unchecked.
     */
    @Bindable
    protected java.lang.String mValue;

    protected FragmentSafelyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip chipImNotSure
        , com.google.android.material.chip.Chip chipOfCourse
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeSignToolbar
        , com.google.android.material.chip.ChipGroup signChipGrp
        , android.widget.ImageView signForward
        , android.widget.TextView signSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipImNotSure = chipImNotSure;
        this.chipOfCourse = chipOfCourse;
        this.includeSignToolbar = includeSignToolbar;
        this.signChipGrp = signChipGrp;
        this.signForward = signForward;
        this.signSkip = signSkip;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations must store the string in mValue and request a rebind so the chips reflect
     * it.
     */
    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    @NonNull
    public static FragmentSafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_safely, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSafelyBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_safely, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSafelyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_safely, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentSafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false produces a detached tree whose root the caller must attach.
        return ViewDataBinding.<FragmentSafelyBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_safely, null, false, component);
    }

    public static FragmentSafelyBinding bind(@NonNull View view) {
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
    public static FragmentSafelyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching binding for fragment_safely before the result is
        // cast.
        return (FragmentSafelyBinding)bind(component, view, com.calvovel.R.layout.fragment_safely);
    }
}
