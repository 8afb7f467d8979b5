/*
 * Typed view holder for the fragment_team layout: a floating button, a RecyclerView and two
 * SwipeRefreshLayout containers, plus one bindable click listener. The static inflate and bind
 * factories pass R.layout.fragment_team to ViewDataBinding, which builds FragmentTeamBindingImpl.
 * That subclass implements setListener and attaches the listener to addFloat only. Callers set the
 * listener and then read views through the public fields.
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

public abstract class FragmentTeamBinding extends ViewDataBinding {
    /**
     * Receives the bound listener through FragmentTeamBindingImpl. Setting the listener to null
     * also clears this button's click handler on the next rebind.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addFloat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTeam;

    /**
     * Two separate refresh containers are kept, one named for an empty view; this class does not
     * switch between them.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutEmptyView;

    /**
     * Read back by getListener and written by the subclass's setListener, which also schedules a
     * rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Passes _localFieldCount through unchanged; FragmentTeamBindingImpl supplies 0 because it
     * watches no observable fields.
     */
    protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addFloat
        , androidx.recyclerview.widget.RecyclerView rvTeam
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutEmptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFloat = addFloat;
        this.rvTeam = rvTeam;
        this.swipeContainer = swipeContainer;
        this.swipeRefreshLayoutEmptyView = swipeRefreshLayoutEmptyView;
    }

    /**
     * FragmentTeamBindingImpl stores the listener in mListener, marks it dirty and requests a
     * rebind.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_team, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_team into root, attaching only when attachToRoot is true, and returns
        // the binding ViewDataBinding created for that layout.
        return ViewDataBinding.<FragmentTeamBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_team, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with the default component; the work is done by the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_team, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is unattached and its root layout params are
        // not resolved against a parent.
        return ViewDataBinding.<FragmentTeamBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_team, null, false, component);
    }

    public static FragmentTeamBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_team, using the default component.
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
    public static FragmentTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view; the cast
        // assumes it is this one.
        return (FragmentTeamBinding)bind(component, view, com.calvovel.R.layout.fragment_team);
    }
}
