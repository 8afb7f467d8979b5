/*
 * Holds final references to the views of the dialog_sparks_flying layout and a nullable LikeModel
 * variable, and gives static factories to create a binding or attach one to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_sparks_flying, and bind casts the library's result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are set
 * once in the constructor. mModel is written by the subclass's setModel and read back unchanged by
 * getModel.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvovel.R;
import com.calvovel.model.LikeModel;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class DialogSparksFlyingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CircularImageView calvovelTeamImage;

    @NonNull
    public final TextView calvovelTeamName;

    @NonNull
    public final TextView keepSeraching;

    @NonNull
    public final LinearLayout layoutDialog;

    @NonNull
    public final MaterialButton letsCalvovel;

    @NonNull
    public final CircularImageView myTeamImage;

    @NonNull
    public final TextView myTeamName;

    @Bindable
    protected LikeModel mModel;

    /**
     * The subclass passes views it has already resolved. Each one is assigned once here, and the
     * final fields never change after construction.
     */
    protected DialogSparksFlyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, CircularImageView calvovelTeamImage,
        TextView calvovelTeamName, TextView keepSeraching, LinearLayout layoutDialog,
        MaterialButton letsCalvovel, CircularImageView myTeamImage, TextView myTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.calvovelTeamImage = calvovelTeamImage;
        this.calvovelTeamName = calvovelTeamName;
        this.keepSeraching = keepSeraching;
        this.layoutDialog = layoutDialog;
        this.letsCalvovel = letsCalvovel;
        this.myTeamImage = myTeamImage;
        this.myTeamName = myTeamName;
    }

    /**
     * Implemented by the concrete binding, which stores the model, marks the bindings dirty and
     * requests a rebind. Passing null is allowed.
     */
    public abstract void setModel(@Nullable LikeModel model);

    @Nullable
    public LikeModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogSparksFlyingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no explicit component, the default one held by DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSparksFlyingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSparksFlyingBinding>inflateInternal(inflater, R.layout.dialog_sparks_flying, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSparksFlyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSparksFlyingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned view has no parent and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<DialogSparksFlyingBinding>inflateInternal(inflater, R.layout.dialog_sparks_flying, null, false, component);
    }

    @NonNull
    public static DialogSparksFlyingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSparksFlyingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding using dialog_sparks_flying as the layout id and casts the result.
        // The cast fits only a view inflated from that layout.
        return (DialogSparksFlyingBinding)bind(component, view, R.layout.dialog_sparks_flying);
    }
}
