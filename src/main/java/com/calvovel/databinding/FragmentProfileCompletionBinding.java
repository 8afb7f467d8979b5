/*
 * Typed handle for the fragment_profile_completion layout: two buttons, an included primary
 * toolbar and one bindable click listener. The static inflate and bind methods go through
 * ViewDataBinding and use the default binding component unless one is given. The concrete subclass
 * implements setListener and installs the listener on both buttons during its update pass.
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

public abstract class FragmentProfileCompletionBinding extends ViewDataBinding {
    /**
     * Shares one click listener with coach, so a handler must branch on the view it receives.
     */
    @NonNull
    public final android.widget.Button additionalQuestions;

    @NonNull
    public final android.widget.Button coach;

    /**
     * Child binding for the included toolbar. The subclass passes it the lifecycle owner and runs
     * its bindings, but sets none of its variables.
     */
    @NonNull
    public final com.calvovel.databinding.CustomToolbarPrimaryBinding includeProfileCompletionToolbar;

    /**
     * Value that getListener returns; null until setListener is first called.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The subclass passes 1 as _localFieldCount, for the toolbar binding it observes.
     */
    protected FragmentProfileCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button additionalQuestions
        , android.widget.Button coach
        , com.calvovel.databinding.CustomToolbarPrimaryBinding includeProfileCompletionToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalQuestions = additionalQuestions;
        this.coach = coach;
        this.includeProfileCompletionToolbar = includeProfileCompletionToolbar;
    }

    /**
     * Implementations store the listener and schedule a rebind, so the buttons change on the next
     * binding pass, not right away.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentProfileCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentProfileCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileCompletionBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_profile_completion, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentProfileCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileCompletionBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_profile_completion, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentProfileCompletionBinding bind(@NonNull View view) {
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
    public static FragmentProfileCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_profile_completion.
        return (FragmentProfileCompletionBinding)bind(component, view, com.calvovel.R.layout.fragment_profile_completion);
    }
}
