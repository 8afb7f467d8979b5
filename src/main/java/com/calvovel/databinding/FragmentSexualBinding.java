/*
 * Declares the view fields and two bindable variables, a click listener and a selected string, for
 * the fragment_sexual layout, leaving setListener and setValue to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_sexual, using the default binding component when none is passed. The view
 * fields are final and set once in the constructor, so they keep pointing at the same views for
 * the binding's whole life. The toolbar is held as its own nested binding rather than as a plain
 * view.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSexualBinding extends ViewDataBinding {

    @NonNull
    public final CardView  cardView;
    @NonNull
    public final ImageView  faqPopup;
    @NonNull
    public final Switch  hiddenSwitch;
    @NonNull
    public final TextView  hiddenTV;
    @NonNull
    public final ImageView  imageView;
    /**
     * Returned by getListener; subclasses assign it in setListener, which also schedules a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    /**
     * FragmentSexualBindingImpl compares this string, ignoring case, with the chip labels to
     * decide which chips are checked.
     */
    @Bindable
    protected String mValue;
    /**
     * Nested binding for the included toolbar layout; the subclass registers it as a contained
     * binding and passes invalidation and rebinds on to it.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding  includeSexualToolbar;
    @NonNull
    public final ChipGroup  sexualChip;
    @NonNull
    public final ImageView  sexualForward;
    @NonNull
    public final Chip  stat1;
    @NonNull
    public final Chip  stat2;
    @NonNull
    public final Chip  stat3;
    @NonNull
    public final Chip  stat4;
    @NonNull
    public final Chip  stat5;
    @NonNull
    public final Chip  stat6;
    @NonNull
    public final Chip  stat7;
    @NonNull
    public final Chip  stat8;
    @NonNull
    public final Chip  stat9;
    @NonNull
    public final LinearLayout  workingInfo;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass tracks;
     * FragmentSexualBindingImpl passes 1.
     */
    protected FragmentSexualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView  cardView
        , ImageView  faqPopup
        , Switch  hiddenSwitch
        , TextView  hiddenTV
        , ImageView  imageView
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding  includeSexualToolbar
        , ChipGroup  sexualChip
        , ImageView  sexualForward
        , Chip  stat1
        , Chip  stat2
        , Chip  stat3
        , Chip  stat4
        , Chip  stat5
        , Chip  stat6
        , Chip  stat7
        , Chip  stat8
        , Chip  stat9
        , LinearLayout  workingInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.faqPopup = faqPopup;
        this.hiddenSwitch = hiddenSwitch;
        this.hiddenTV = hiddenTV;
        this.imageView = imageView;
        this.includeSexualToolbar = includeSexualToolbar;
        this.sexualChip = sexualChip;
        this.sexualForward = sexualForward;
        this.stat1 = stat1;
        this.stat2 = stat2;
        this.stat3 = stat3;
        this.stat4 = stat4;
        this.stat5 = stat5;
        this.stat6 = stat6;
        this.stat7 = stat7;
        this.stat8 = stat8;
        this.stat9 = stat9;
        this.workingInfo = workingInfo;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind; getListener only
     * returns the stored field.
     */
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

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * for the inflated view.
     */
    @NonNull
    public static FragmentSexualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_sexual.
        return (FragmentSexualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sexual, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSexualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false inflates the view detached and without parent layout
        // parameters.
        return (FragmentSexualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sexual, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSexualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSexualBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSexualBinding)bind(bindingComponent, view, R.layout.fragment_sexual);
    }

}
