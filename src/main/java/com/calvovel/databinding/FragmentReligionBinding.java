/*
 * Typed handle for the fragment_religion layout, exposing an included toolbar, a chip group,
 * sixteen chips, forward and skip views, and one bindable click listener. Only the listener is
 * bound. The chips are plain fields for the caller to read or change, because no binding update
 * touches them. Static inflate and bind methods go through ViewDataBinding with the default
 * binding component unless one is given. The concrete subclass implements setListener.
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

public abstract class FragmentReligionBinding extends ViewDataBinding {
    /**
     * Child binding for the toolbar; the subclass passes it the same listener that forward and
     * skip receive.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeReligionToolbar;

    /**
     * Chip group located by resource id rather than by binding tag.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup religionChipGrp;

    /**
     * Chip fields are ordered alphabetically by name, not numerically. The subclass maps chips one
     * to sixteen to binding slots 5 to 20, for example eight to slot 12.
     */
    @NonNull
    public final com.google.android.material.chip.Chip religionEight;

    @NonNull
    public final com.google.android.material.chip.Chip religionEleven;

    @NonNull
    public final com.google.android.material.chip.Chip religionFifteen;

    @NonNull
    public final com.google.android.material.chip.Chip religionFive;

    /**
     * Receives the shared click listener, like religionSkip and the toolbar.
     */
    @NonNull
    public final android.widget.ImageView religionForward;

    @NonNull
    public final com.google.android.material.chip.Chip religionFour;

    @NonNull
    public final com.google.android.material.chip.Chip religionFourteen;

    @NonNull
    public final com.google.android.material.chip.Chip religionNine;

    @NonNull
    public final com.google.android.material.chip.Chip religionOne;

    @NonNull
    public final com.google.android.material.chip.Chip religionSeven;

    @NonNull
    public final com.google.android.material.chip.Chip religionSix;

    @NonNull
    public final com.google.android.material.chip.Chip religionSixteen;

    /**
     * Shares its listener with religionForward and the toolbar, so the handler must tell them
     * apart by view.
     */
    @NonNull
    public final android.widget.TextView religionSkip;

    @NonNull
    public final com.google.android.material.chip.Chip religionTen;

    @NonNull
    public final com.google.android.material.chip.Chip religionThirteen;

    @NonNull
    public final com.google.android.material.chip.Chip religionThree;

    @NonNull
    public final com.google.android.material.chip.Chip religionTwelve;

    @NonNull
    public final com.google.android.material.chip.Chip religionTwo;

    /**
     * Last listener set and the value getListener returns; null until setListener is first called.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Parameters follow the alphabetical field order, and the subclass passes its slots in exactly
     * this order. Its _localFieldCount is 1, for the toolbar.
     */
    protected FragmentReligionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeReligionToolbar
        , com.google.android.material.chip.ChipGroup religionChipGrp
        , com.google.android.material.chip.Chip religionEight
        , com.google.android.material.chip.Chip religionEleven
        , com.google.android.material.chip.Chip religionFifteen
        , com.google.android.material.chip.Chip religionFive
        , android.widget.ImageView religionForward
        , com.google.android.material.chip.Chip religionFour
        , com.google.android.material.chip.Chip religionFourteen
        , com.google.android.material.chip.Chip religionNine
        , com.google.android.material.chip.Chip religionOne
        , com.google.android.material.chip.Chip religionSeven
        , com.google.android.material.chip.Chip religionSix
        , com.google.android.material.chip.Chip religionSixteen
        , android.widget.TextView religionSkip
        , com.google.android.material.chip.Chip religionTen
        , com.google.android.material.chip.Chip religionThirteen
        , com.google.android.material.chip.Chip religionThree
        , com.google.android.material.chip.Chip religionTwelve
        , com.google.android.material.chip.Chip religionTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeReligionToolbar = includeReligionToolbar;
        this.religionChipGrp = religionChipGrp;
        this.religionEight = religionEight;
        this.religionEleven = religionEleven;
        this.religionFifteen = religionFifteen;
        this.religionFive = religionFive;
        this.religionForward = religionForward;
        this.religionFour = religionFour;
        this.religionFourteen = religionFourteen;
        this.religionNine = religionNine;
        this.religionOne = religionOne;
        this.religionSeven = religionSeven;
        this.religionSix = religionSix;
        this.religionSixteen = religionSixteen;
        this.religionSkip = religionSkip;
        this.religionTen = religionTen;
        this.religionThirteen = religionThirteen;
        this.religionThree = religionThree;
        this.religionTwelve = religionTwelve;
        this.religionTwo = religionTwo;
    }

    /**
     * Implementations record the listener and schedule a rebind; views update on the next pass.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_religion, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReligionBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_religion, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static FragmentReligionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_religion, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentReligionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReligionBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_religion, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentReligionBinding bind(@NonNull View view) {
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
    public static FragmentReligionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_religion.
        return (FragmentReligionBinding)bind(component, view, com.calvovel.R.layout.fragment_religion);
    }
}
