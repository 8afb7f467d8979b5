/*
 * Defines the typed binding for the political-views step of profile creation. It exposes an
 * included toolbar binding, a ChipGroup with eleven Chip fields, a forward arrow and a skip label.
 * The only bindable variable is a click listener, which the concrete subclass applies to the
 * toolbar, the forward view and the skip view. The chips are plain view references that this
 * binding never writes to. Reading which chips are checked is left to code that holds the binding.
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
 * Holds references and the listener. Rebinding and dirty tracking live in the subclass.
 */
public abstract class FragmentPoliticalViewsBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar, which receives the same listener as this layout.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includePoliticalToolbar;

    /**
     * Group containing the eleven chips. Its field is read-only here, so any selection handling
     * must be attached by the caller.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup politicalChipGrp;

    /**
     * The eleven chip fields are named one to eleven, and the subclass fills each from its own
     * id-mapped slot.
     */
    @NonNull
    public final com.google.android.material.chip.Chip politicalEight;

    @NonNull
    public final com.google.android.material.chip.Chip politicalEleven;

    @NonNull
    public final com.google.android.material.chip.Chip politicalFive;

    /**
     * Forward control. It and the skip label are the only views in this layout given click
     * handling by binding.
     */
    @NonNull
    public final android.widget.ImageView politicalForward;

    @NonNull
    public final com.google.android.material.chip.Chip politicalFour;

    @NonNull
    public final com.google.android.material.chip.Chip politicalNine;

    @NonNull
    public final com.google.android.material.chip.Chip politicalOne;

    @NonNull
    public final com.google.android.material.chip.Chip politicalSeven;

    @NonNull
    public final com.google.android.material.chip.Chip politicalSix;

    @NonNull
    public final android.widget.TextView politicalSkip;

    @NonNull
    public final com.google.android.material.chip.Chip politicalTen;

    @NonNull
    public final com.google.android.material.chip.Chip politicalThree;

    @NonNull
    public final com.google.android.material.chip.Chip politicalTwo;

    /**
     * Bindable, so setListener can announce changes by BR id.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Parameters are ordered alphabetically by field name, which is why the subclass passes slots
     * out of numeric order.
     */
    protected FragmentPoliticalViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includePoliticalToolbar
        , com.google.android.material.chip.ChipGroup politicalChipGrp
        , com.google.android.material.chip.Chip politicalEight
        , com.google.android.material.chip.Chip politicalEleven
        , com.google.android.material.chip.Chip politicalFive
        , android.widget.ImageView politicalForward
        , com.google.android.material.chip.Chip politicalFour
        , com.google.android.material.chip.Chip politicalNine
        , com.google.android.material.chip.Chip politicalOne
        , com.google.android.material.chip.Chip politicalSeven
        , com.google.android.material.chip.Chip politicalSix
        , android.widget.TextView politicalSkip
        , com.google.android.material.chip.Chip politicalTen
        , com.google.android.material.chip.Chip politicalThree
        , com.google.android.material.chip.Chip politicalTwo
    ) {
        // Must run before the fields are assigned, because the Java constructor rules require it.
        super(_bindingComponent, _root, _localFieldCount);
        this.includePoliticalToolbar = includePoliticalToolbar;
        this.politicalChipGrp = politicalChipGrp;
        this.politicalEight = politicalEight;
        this.politicalEleven = politicalEleven;
        this.politicalFive = politicalFive;
        this.politicalForward = politicalForward;
        this.politicalFour = politicalFour;
        this.politicalNine = politicalNine;
        this.politicalOne = politicalOne;
        this.politicalSeven = politicalSeven;
        this.politicalSix = politicalSix;
        this.politicalSkip = politicalSkip;
        this.politicalTen = politicalTen;
        this.politicalThree = politicalThree;
        this.politicalTwo = politicalTwo;
    }

    /**
     * The subclass marks the listener dirty and schedules a rebind.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Returns the last set listener, which may not be applied to views yet.
        return mListener;
    }

    @NonNull
    public static FragmentPoliticalViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_political_views, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPoliticalViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the political-views layout and returns its binding, optionally attached to
        // root.
        return ViewDataBinding.<FragmentPoliticalViewsBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_political_views, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPoliticalViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_political_views, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPoliticalViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as root null with attachToRoot false.
        return ViewDataBinding.<FragmentPoliticalViewsBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_political_views, null, false, component);
    }

    public static FragmentPoliticalViewsBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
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
    public static FragmentPoliticalViewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id choosing this binding class.
        return (FragmentPoliticalViewsBinding)bind(component, view, com.calvovel.R.layout.fragment_political_views);
    }
}
