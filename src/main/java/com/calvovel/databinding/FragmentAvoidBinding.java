/*
 * Holds final references to the views of the fragment_avoid layout and a nullable
 * View.OnClickListener variable, with static factories to inflate or bind the layout. The views
 * are a button, a text view and an image, two text-input fields with their TextInputLayout
 * wrappers, and the surrounding LinearLayout and ScrollView. The listener is stored by the
 * concrete subclass's setListener and returned unchanged by getListener. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_avoid. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAvoidBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton avoid;

    @NonNull
    public final TextView avoidFaqText;

    @NonNull
    public final LinearLayout avoidLl;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtPhone;

    @NonNull
    public final ImageView faqPopup;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextInputLayout textInputEmail;

    @NonNull
    public final TextInputLayout textInputPhone;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Views are already resolved when they arrive and are assigned once; the final fields never
     * change afterwards.
     */
    protected FragmentAvoidBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton avoid, TextView avoidFaqText, LinearLayout avoidLl,
        TextInputEditText edtEmail, TextInputEditText edtPhone, ImageView faqPopup,
        ScrollView scrollview, TextInputLayout textInputEmail, TextInputLayout textInputPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avoid = avoid;
        this.avoidFaqText = avoidFaqText;
        this.avoidLl = avoidLl;
        this.edtEmail = edtEmail;
        this.edtPhone = edtPhone;
        this.faqPopup = faqPopup;
        this.scrollview = scrollview;
        this.textInputEmail = textInputEmail;
        this.textInputPhone = textInputPhone;
    }

    /**
     * The subclass implementation stores the listener and schedules a rebind so views can pick it
     * up. Null is accepted.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        // Returns the stored value as is, which is null before any setListener call.
        return mListener;
    }

    @NonNull
    public static FragmentAvoidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvoidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only serves
        // as the parent during inflation.
        return ViewDataBinding.<FragmentAvoidBinding>inflateInternal(inflater, R.layout.fragment_avoid, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvoidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvoidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false attachToRoot, giving a view with no parent that the caller
        // must place.
        return ViewDataBinding.<FragmentAvoidBinding>inflateInternal(inflater, R.layout.fragment_avoid, null, false, component);
    }

    @NonNull
    public static FragmentAvoidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvoidBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view using fragment_avoid as the layout id and casts it. The
        // cast fits only a view inflated from that layout.
        return (FragmentAvoidBinding)bind(component, view, R.layout.fragment_avoid);
    }
}
