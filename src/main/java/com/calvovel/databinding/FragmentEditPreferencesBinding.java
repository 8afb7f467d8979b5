/*
 * Declares the typed handle for the fragment_edit_preferences layout. It exposes eleven chips and
 * their chip group, four text views, a range seek bar over Integer and two edit texts, plus a
 * bindable click listener and a TeamPreference model. The inflate and bind factories all pass
 * through ViewDataBinding with that layout id. A concrete subclass implements the setters that
 * mark the variables dirty and push them to the views. The getters only return the stored
 * variables.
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
 * Abstract; the concrete type supplies setListener, setModel and the binding pass that fills these
 * views.
 */
public abstract class FragmentEditPreferencesBinding extends ViewDataBinding {
    /**
     * The concrete binding finds this chip by id only and binds no model value to it.
     */
    @NonNull
    public final com.google.android.material.chip.Chip coedCb;

    @NonNull
    public final com.google.android.material.chip.Chip gayCb;

    /**
     * Found by id only; no binding expression targets the chip group.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup genderChipGrp;

    @NonNull
    public final com.google.android.material.chip.Chip genderFluidCb;

    @NonNull
    public final com.google.android.material.chip.Chip lesbianCb;

    /**
     * Shows the model's end age as text; minRange shows the start age.
     */
    @NonNull
    public final android.widget.TextView maxRange;

    /**
     * mileOne and mileTwo show the model's mile1 and mile2 and share the click listener with the
     * two value edit texts.
     */
    @NonNull
    public final android.widget.TextView mileOne;

    @NonNull
    public final android.widget.TextView mileTwo;

    @NonNull
    public final android.widget.TextView minRange;

    @NonNull
    public final com.google.android.material.chip.Chip nonBinaryCb;

    @NonNull
    public final com.google.android.material.chip.Chip othersCb;

    @NonNull
    public final com.google.android.material.chip.Chip peepsCb;

    /**
     * Typed on Integer, so the int ages passed to its selected min and max setters are boxed.
     */
    @NonNull
    public final org.florescu.android.rangeseekbar.RangeSeekBar<java.lang.Integer> rangeSeekbar;

    @NonNull
    public final com.google.android.material.chip.Chip straightMenCb;

    @NonNull
    public final com.google.android.material.chip.Chip straightWomanCb;

    @NonNull
    public final com.google.android.material.chip.Chip transMenCb;

    @NonNull
    public final com.google.android.material.chip.Chip transWomenCb;

    /**
     * Shows value1, while valueTwoEt shows value2; both also receive the shared click listener.
     */
    @NonNull
    public final android.widget.EditText valueOneEt;

    @NonNull
    public final android.widget.EditText valueTwoEt;

    /**
     * The last listener stored by setListener; it is null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The last TeamPreference given to setModel; it is null until set, and with a null model the
     * chips are unchecked and both ages show "0".
     */
    @Bindable
    protected com.calvovel.model.TeamPreference mModel;

    /**
     * The view arguments follow the field order, and the subclass passes each one from its slot in
     * the mapped binding array.
     */
    protected FragmentEditPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.chip.Chip coedCb
        , com.google.android.material.chip.Chip gayCb
        , com.google.android.material.chip.ChipGroup genderChipGrp
        , com.google.android.material.chip.Chip genderFluidCb
        , com.google.android.material.chip.Chip lesbianCb
        , android.widget.TextView maxRange
        , android.widget.TextView mileOne
        , android.widget.TextView mileTwo
        , android.widget.TextView minRange
        , com.google.android.material.chip.Chip nonBinaryCb
        , com.google.android.material.chip.Chip othersCb
        , com.google.android.material.chip.Chip peepsCb
        , org.florescu.android.rangeseekbar.RangeSeekBar<java.lang.Integer> rangeSeekbar
        , com.google.android.material.chip.Chip straightMenCb
        , com.google.android.material.chip.Chip straightWomanCb
        , com.google.android.material.chip.Chip transMenCb
        , com.google.android.material.chip.Chip transWomenCb
        , android.widget.EditText valueOneEt
        , android.widget.EditText valueTwoEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coedCb = coedCb;
        this.gayCb = gayCb;
        this.genderChipGrp = genderChipGrp;
        this.genderFluidCb = genderFluidCb;
        this.lesbianCb = lesbianCb;
        this.maxRange = maxRange;
        this.mileOne = mileOne;
        this.mileTwo = mileTwo;
        this.minRange = minRange;
        this.nonBinaryCb = nonBinaryCb;
        this.othersCb = othersCb;
        this.peepsCb = peepsCb;
        this.rangeSeekbar = rangeSeekbar;
        this.straightMenCb = straightMenCb;
        this.straightWomanCb = straightWomanCb;
        this.transMenCb = transMenCb;
        this.transWomenCb = transWomenCb;
        this.valueOneEt = valueOneEt;
        this.valueTwoEt = valueTwoEt;
    }

    /**
     * Implementations mark the listener dirty and schedule a rebind; the four clickable views get
     * it on the next pass.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so the chips, texts
     * and seek bar update on the next pass rather than during the call.
     */
    public abstract void setModel(@Nullable com.calvovel.model.TeamPreference model);

    @Nullable
    public com.calvovel.model.TeamPreference getModel() {
        return mModel;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEditPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_preferences, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentEditPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_edit_preferences and returns it cast to this type.
        return ViewDataBinding.<FragmentEditPreferencesBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_edit_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, the same as passing a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_preferences, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentEditPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPreferencesBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_edit_preferences, null, false, component);
    }

    /**
     * For a view already inflated from fragment_edit_preferences, using the default component.
     */
    public static FragmentEditPreferencesBinding bind(@NonNull View view) {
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
    public static FragmentEditPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from fragment_edit_preferences.
        return (FragmentEditPreferencesBinding)bind(component, view, com.calvovel.R.layout.fragment_edit_preferences);
    }
}
