/*
 * Declares the views of the row_calvovel layout as final fields and holds the Match model that a
 * subclass binds into them. Callers get an instance through the inflate or bind helpers, which
 * resolve R.layout.row_calvovel and cast the base library's result. The forms that take no
 * component fall back to DataBindingUtil's default one. setModel is abstract, so the subclass must
 * store the model and schedule the view update, while getModel only returns the stored field.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.Match;

/**
 * Binding for row_calvovel: shows a Match with two names, two ages, a team image and two like
 * indicators.
 */
public abstract class RowCalvovelBinding extends ViewDataBinding {
    @NonNull
    public final TextView agePrimary;
    @NonNull
    public final TextView ageSecondary;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView appName2;
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageCard;
    @NonNull
    public final TextView likeYouTv;
    @NonNull
    public final TextView lookingFriendstv;
    @NonNull
    public final TextView lookingdatetv;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ImageView teammateApproved;
    /**
     * Written only through the subclass setter; getModel returns null until the first setModel
     * call.
     */
    @Bindable
    protected Match mModel;

    /**
     * Parameter order must match the casts in RowCalvovelBindingImpl, which pass views by binding
     * slot.
     */
    protected RowCalvovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agePrimary, TextView ageSecondary, TextView appName, TextView appName2,
            LinearLayout card, CardView cardView, ImageView imageCard, TextView likeYouTv,
            TextView lookingFriendstv, TextView lookingdatetv, LinearLayout nameLayout,
            ImageView teammateApproved) {
        // The local field count goes straight to the base class; RowCalvovelBindingImpl passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agePrimary = agePrimary;
        this.ageSecondary = ageSecondary;
        this.appName = appName;
        this.appName2 = appName2;
        this.card = card;
        this.cardView = cardView;
        this.imageCard = imageCard;
        this.likeYouTv = likeYouTv;
        this.lookingFriendstv = lookingFriendstv;
        this.lookingdatetv = lookingdatetv;
        this.nameLayout = nameLayout;
        this.teammateApproved = teammateApproved;
    }

    /**
     * Implementations must store the model and request a rebind. A null model is allowed:
     * RowCalvovelBindingImpl then passes null names, null ages and a null image, and hides both
     * like indicators.
     */
    public abstract void setModel(@Nullable Match model);

    @Nullable
    public Match getModel() {
        return mModel;
    }

    /**
     * Inflates row_calvovel using the default binding component.
     */
    @NonNull
    public static RowCalvovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCalvovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.row_calvovel; whether the view joins root depends on attachToRoot.
        return (RowCalvovelBinding)inflateInternal(inflater, R.layout.row_calvovel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCalvovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCalvovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (RowCalvovelBinding)inflateInternal(inflater, R.layout.row_calvovel, null, false, bindingComponent);
    }

    @NonNull
    public static RowCalvovelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCalvovelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated row_calvovel layout for the cast to this type
        // to hold.
        return (RowCalvovelBinding)bind(bindingComponent, view, R.layout.row_calvovel);
    }
}
