/*
 * Declares the typed view holder for the request list screen: a RecyclerView, two
 * SwipeRefreshLayouts, an empty-state text and a floating add button, all final and non-null. It
 * declares no bindable variables, so it gives typed access to the views found when the layout is
 * inflated or bound and nothing more. The static inflate methods create R.layout.fragment_request,
 * and bind attaches to an existing root of that layout. The overloads that take no component
 * forward the default component to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentRequestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noRequestFound;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton requestAddFloat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequest;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutEmptyView;

    /**
     * Each field is assigned once here and never reassigned, so callers may keep references for as
     * long as the binding lives.
     */
    protected FragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noRequestFound
        , com.google.android.material.floatingactionbutton.FloatingActionButton requestAddFloat
        , androidx.recyclerview.widget.RecyclerView rvRequest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutEmptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRequestFound = noRequestFound;
        this.requestAddFloat = requestAddFloat;
        this.rvRequest = rvRequest;
        this.swipeContainer = swipeContainer;
        this.swipeRefreshLayoutEmptyView = swipeRefreshLayoutEmptyView;
    }

    @NonNull
    public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the binding's root is the new, detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_request, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_request, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_request, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false yields a detached tree that the caller must add to a
        // container itself.
        return ViewDataBinding.<FragmentRequestBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_request, null, false, component);
    }

    public static FragmentRequestBinding bind(@NonNull View view) {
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
    public static FragmentRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose the binding for fragment_request before the
        // cast.
        return (FragmentRequestBinding)bind(component, view, com.calvovel.R.layout.fragment_request);
    }
}
