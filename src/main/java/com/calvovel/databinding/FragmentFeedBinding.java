/*
 * Declares the binding for the feed screen: public final references to twelve chips, the ChipGroup
 * that holds them, a forward image, a skip text view and the nested toolbar binding, plus one
 * bindable click listener. The static inflate and bind factories pass the layout to the
 * data-binding library, which builds the concrete subclass. That subclass implements setListener
 * and pushes the listener onto the views and the toolbar. Callers get an instance from a factory,
 * set the listener, then reach views directly through the fields.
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

public abstract class FragmentFeedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip feedEight;

    @NonNull
    public final com.google.android.material.chip.Chip feedEleven;

    @NonNull
    public final com.google.android.material.chip.Chip feedFive;

    @NonNull
    public final android.widget.ImageView feedForward;

    @NonNull
    public final com.google.android.material.chip.Chip feedFour;

    @NonNull
    public final com.google.android.material.chip.Chip feedNine;

    @NonNull
    public final com.google.android.material.chip.Chip feedOne;

    @NonNull
    public final com.google.android.material.chip.Chip feedSeven;

    @NonNull
    public final com.google.android.material.chip.Chip feedSix;

    @NonNull
    public final android.widget.TextView feedSkip;

    @NonNull
    public final com.google.android.material.chip.Chip feedTen;

    @NonNull
    public final com.google.android.material.chip.Chip feedThree;

    @NonNull
    public final com.google.android.material.chip.Chip feedTwelve;

    @NonNull
    public final com.google.android.material.chip.Chip feedTwo;

    @NonNull
    public final com.google.android.material.chip.ChipGroup feedmeChipGrp;

    /**
     * Holds the included toolbar's own binding object rather than a view, so the toolbar's views
     * and its click variable are reached through it. The subclass keeps it in step with this
     * binding's listener and lifecycle owner.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeFeedToolbar;

    /**
     * Written only by the subclass's setListener and read back by getListener. Changes are
     * announced by property id; a null value leaves the forward, skip and toolbar views with no
     * click handler after the next rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Receives each view already located by the subclass, in this fixed parameter order, and only
     * stores it. _localFieldCount tells the base class how many observed fields it must track; the
     * subclass passes 1, for the toolbar include.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip feedEight
        , com.google.android.material.chip.Chip feedEleven
        , com.google.android.material.chip.Chip feedFive
        , android.widget.ImageView feedForward
        , com.google.android.material.chip.Chip feedFour
        , com.google.android.material.chip.Chip feedNine
        , com.google.android.material.chip.Chip feedOne
        , com.google.android.material.chip.Chip feedSeven
        , com.google.android.material.chip.Chip feedSix
        , android.widget.TextView feedSkip
        , com.google.android.material.chip.Chip feedTen
        , com.google.android.material.chip.Chip feedThree
        , com.google.android.material.chip.Chip feedTwelve
        , com.google.android.material.chip.Chip feedTwo
        , com.google.android.material.chip.ChipGroup feedmeChipGrp
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includeFeedToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedEight = feedEight;
        this.feedEleven = feedEleven;
        this.feedFive = feedFive;
        this.feedForward = feedForward;
        this.feedFour = feedFour;
        this.feedNine = feedNine;
        this.feedOne = feedOne;
        this.feedSeven = feedSeven;
        this.feedSix = feedSix;
        this.feedSkip = feedSkip;
        this.feedTen = feedTen;
        this.feedThree = feedThree;
        this.feedTwelve = feedTwelve;
        this.feedTwo = feedTwo;
        this.feedmeChipGrp = feedmeChipGrp;
        this.includeFeedToolbar = includeFeedToolbar;
    }

    /**
     * The implementation stores the value, marks the listener bit dirty and schedules a rebind, so
     * the views change only when the pending bindings execute.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_feed and returns its binding. When attachToRoot is
        // false, a non-null root still supplies layout parameters, but the caller must add the
        // returned root view itself.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_feed, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated view gets no parent layout parameters and
        // stays detached until the caller adds it.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_feed, null, false, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating; the view is expected to be the
     * root of a fragment_feed layout.
     */
    public static FragmentFeedBinding bind(@NonNull View view) {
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
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to the feed binding class.
        return (FragmentFeedBinding)bind(component, view, com.calvovel.R.layout.fragment_feed);
    }
}
