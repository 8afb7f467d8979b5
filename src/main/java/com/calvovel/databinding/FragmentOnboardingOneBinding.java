/*
 * Binds the fragment_onboarding_one layout to two typed views, onboardingImage and onboardingText,
 * with no bindable variables. All static factories funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_onboarding_one, which returns the concrete subclass
 * for that layout. The shorter overloads supply the default DataBindingComponent. The parentless
 * inflate uses a null root and attachToRoot false, so the view comes back unattached.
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

/**
 * Callers use this abstract type. The subclass assigns both view fields exactly once.
 */
public abstract class FragmentOnboardingOneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView onboardingImage;

    @NonNull
    public final android.widget.TextView onboardingText;

    /**
     * _localFieldCount is 0 from the subclass because nothing observable is tracked.
     */
    protected FragmentOnboardingOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView onboardingImage
        , android.widget.TextView onboardingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingImage = onboardingImage;
        this.onboardingText = onboardingText;
    }

    @NonNull
    public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was configured. The same inflation path runs
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_one, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_onboarding_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means container layout params are ignored and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_one, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingOneBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_onboarding_one, null, false, component);
    }

    public static FragmentOnboardingOneBinding bind(@NonNull View view) {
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
    public static FragmentOnboardingOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from fragment_onboarding_one, because the base bind
        // selects the binding class by that layout id.
        return (FragmentOnboardingOneBinding)bind(component, view, com.calvovel.R.layout.fragment_onboarding_one);
    }
}
