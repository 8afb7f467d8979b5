/*
 * Declares the view fields and two bindable variables, a click listener and a string value, for
 * the fragment_sign layout, leaving setListener and setValue to a concrete subclass. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_sign,
 * filling in the default binding component when none is passed. The view references are final and
 * assigned once in the constructor. The toolbar is a nested LayoutCreateProfileToolbarBinding
 * rather than a plain view.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSignBinding extends ViewDataBinding {

    @NonNull
    public final CardView  cardView;
    @NonNull
    public final ImageView  imageView;
    /**
     * Returned by getListener; subclasses assign it through setListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    /**
     * Only stored and returned here; how it affects the views is up to the subclass's setValue.
     */
    @Bindable
    protected String mValue;
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding  includeSignToolbar;
    @NonNull
    public final ChipGroup  signChipGrp;
    @NonNull
    public final ImageView  signForward;
    @NonNull
    public final TextView  signSkip;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observed-field slots from
     * it.
     */
    protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView  cardView
        , ImageView  imageView
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding  includeSignToolbar
        , ChipGroup  signChipGrp
        , ImageView  signForward
        , TextView  signSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.includeSignToolbar = includeSignToolbar;
        this.signChipGrp = signChipGrp;
        this.signForward = signForward;
        this.signSkip = signSkip;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the view is inflated detached and without parent layout parameters.
        return (FragmentSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSignBinding)bind(bindingComponent, view, R.layout.fragment_sign);
    }

}
