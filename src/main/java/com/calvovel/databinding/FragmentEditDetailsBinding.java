/*
 * Declares the typed handle for the fragment_edit_details layout: public references to two edit
 * texts, a delete text and an image recycler, plus a bindable click listener and a TeamDetail
 * model. The factories route inflation or binding through ViewDataBinding with that layout id. A
 * concrete subclass implements the setters that push the variables to the views. The getters
 * return the stored variable without reading any view.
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
 * Abstract; the concrete type supplies setListener, setModel and the binding pass.
 */
public abstract class FragmentEditDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText aboutUs;

    @NonNull
    public final android.widget.TextView deleteTeam;

    @NonNull
    public final android.widget.EditText dreamTeam;

    /**
     * The concrete binding finds this recycler by id only and binds no variable to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImg;

    /**
     * The last listener stored by setListener; it is null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The last TeamDetail given to setModel; it is null until set, and a null model leaves both
     * edit texts empty on the next pass.
     */
    @Bindable
    protected com.calvovel.model.TeamDetail mModel;

    /**
     * The subclass passes the views already cast; the local field count tells the base class how
     * many observable fields it tracks.
     */
    protected FragmentEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText aboutUs
        , android.widget.TextView deleteTeam
        , android.widget.EditText dreamTeam
        , androidx.recyclerview.widget.RecyclerView rvImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.deleteTeam = deleteTeam;
        this.dreamTeam = dreamTeam;
        this.rvImg = rvImg;
    }

    /**
     * Implementations mark the listener dirty and schedule a rebind; the delete text gets it on
     * the next pass.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the edit texts
     * change on the next binding pass rather than during the call.
     */
    public abstract void setModel(@Nullable com.calvovel.model.TeamDetail model);

    @Nullable
    public com.calvovel.model.TeamDetail getModel() {
        return mModel;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_details, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_edit_details and returns it cast to this type.
        return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_edit_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, the same as passing a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_details, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_edit_details, null, false, component);
    }

    /**
     * For a view already inflated from fragment_edit_details, using the default component.
     */
    public static FragmentEditDetailsBinding bind(@NonNull View view) {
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
    public static FragmentEditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from fragment_edit_details.
        return (FragmentEditDetailsBinding)bind(component, view, com.calvovel.R.layout.fragment_edit_details);
    }
}
