/*
 * Defines the typed binding for the pet step of profile creation. It exposes an included toolbar
 * binding, a character-count label, an editable text field, a forward arrow and a skip label. It
 * also declares two bindable variables: a shared click listener and the text value. Callers
 * inflate or bind through the static methods, then set the variables, and the concrete subclass
 * turns those into a scheduled rebind that updates the views.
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
 * Holds the view references and bindable state. The subclass owns the dirty flags and decides when
 * the views are refreshed.
 */
public abstract class FragmentPetBinding extends ViewDataBinding {
    /**
     * Binding for the included toolbar layout, not a plain view. Its own variables are driven from
     * this binding.
     */
    @NonNull
    public final com.calvovel.databinding.LayoutCreateProfileToolbarBinding includePetToolbar;

    @NonNull
    public final android.widget.TextView numberOfCharacters;

    @NonNull
    public final android.widget.EditText pet;

    @NonNull
    public final android.widget.ImageView petForward;

    @NonNull
    public final android.widget.TextView petSkip;

    /**
     * Bindable, so setListener can announce changes by its BR id. It is read back through
     * getListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Text shown in the pet field. It is only written through setValue, so that setting it also
     * schedules a rebind.
     */
    @Bindable
    protected java.lang.String mValue;

    /**
     * Receives views already found in the hierarchy. Parameters follow field names, not their
     * order in the layout.
     */
    protected FragmentPetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvovel.databinding.LayoutCreateProfileToolbarBinding includePetToolbar
        , android.widget.TextView numberOfCharacters
        , android.widget.EditText pet
        , android.widget.ImageView petForward
        , android.widget.TextView petSkip
    ) {
        // Passes the local field count, which the subclass sets to 1 so the included toolbar can
        // be observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.includePetToolbar = includePetToolbar;
        this.numberOfCharacters = numberOfCharacters;
        this.pet = pet;
        this.petForward = petForward;
        this.petSkip = petSkip;
    }

    /**
     * Implemented in the subclass, which marks the listener dirty and requests a rebind rather
     * than only storing it.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Returns the stored listener even if the views have not been rebound with it yet.
        return mListener;
    }

    /**
     * Implemented in the subclass. A null value is allowed and is applied to the text field on the
     * next rebind.
     */
    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public java.lang.String getValue() {
        // May differ from the text field's current contents, because user edits are not copied
        // back here.
        return mValue;
    }

    @NonNull
    public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pet, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the pet layout and returns its binding, optionally attached to root.
        return ViewDataBinding.<FragmentPetBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_pet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root view with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pet, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing root null and attachToRoot false.
        return ViewDataBinding.<FragmentPetBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_pet, null, false, component);
    }

    public static FragmentPetBinding bind(@NonNull View view) {
        // Wraps an already inflated pet view instead of inflating anew.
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
    public static FragmentPetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class.
        return (FragmentPetBinding)bind(component, view, com.calvovel.R.layout.fragment_pet);
    }
}
