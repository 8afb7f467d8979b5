/*
 * Binds the fragment_children layout to a chip group, a forward button, a skip label and an
 * included toolbar binding. Two bindable inputs drive it: a click listener and a string value. As
 * in the other bindings, every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Both setters are abstract; the
 * subclass stores each input and requests a rebind, which wires clicks and checks the chip
 * matching the value.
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

public abstract class FragmentChildrenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup childrenChipGrp;

    @NonNull
    public final android.widget.ImageView childrenForward;

    @NonNull
    public final android.widget.TextView childrenSkip;

    /**
     * A nested binding rather than a view. The subclass registers it as a contained binding, so
     * its invalidation, pending state and lifecycle owner follow this one.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeChildrenToolbar;

    /**
     * Null until setListener is called. The subclass hands it to the forward and skip views
     * through a wrapper, and to the included toolbar directly.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Selects which chip is checked: the subclass compares it, ignoring case, against five fixed
     * labels. A null or unmatched value leaves every chip unchecked.
     */
    @Bindable
    protected java.lang.String mValue;

    /**
     * The included toolbar binding is passed in already built, alongside the views, and is stored
     * like them.
     */
    protected FragmentChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.ChipGroup childrenChipGrp
        , android.widget.ImageView childrenForward
        , android.widget.TextView childrenSkip
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeChildrenToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childrenChipGrp = childrenChipGrp;
        this.childrenForward = childrenForward;
        this.childrenSkip = childrenSkip;
        this.includeChildrenToolbar = includeChildrenToolbar;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * A call here changes only the chips' checked state, not the click wiring.
     */
    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_children, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // view.
        return ViewDataBinding.<FragmentChildrenBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_children, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_children, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildrenBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_children, null, false, component);
    }

    public static FragmentChildrenBinding bind(@NonNull View view) {
        // Expects the root of an inflated fragment_children layout. The layout id below tells the
        // runtime which binding to create, and the cast assumes it is this type.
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
    public static FragmentChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildrenBinding)bind(component, view, com.calvovel.R.layout.fragment_children);
    }
}
