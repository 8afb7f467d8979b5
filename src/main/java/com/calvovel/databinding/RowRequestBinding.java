/*
 * Holds the nine views of the team request row layout row_request, one bindable TeamRequest model,
 * and the ways to inflate or bind that layout. A subclass resolves the views, passes them to the
 * protected constructor and implements setModel, which decides how the model's fields appear in
 * the views. Overloads that omit a component use DataBindingUtil's default one before calling
 * ViewDataBinding.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.model.TeamRequest;

public abstract class RowRequestBinding extends ViewDataBinding {
    /**
     * Public final view fields give code that holds the binding direct access to the row's buttons
     * and layouts. They are assigned once, in the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton accept;
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancel;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView circularImg;
    @NonNull
    public final com.google.android.material.button.MaterialButton reject;
    @NonNull
    public final android.widget.Button remind;
    @NonNull
    public final android.widget.LinearLayout remindCancelLayout;
    @NonNull
    public final android.widget.LinearLayout requestLl;
    @NonNull
    public final android.widget.TextView requestText;
    /**
     * Set only through the subclass's setModel; getModel returns null until then.
     */
    @Bindable
    protected TeamRequest mModel;

    /**
     * The parameter order must match the subclass's super call, which casts each argument from a
     * particular bindings slot.
     */
    protected RowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton accept
        , android.widget.LinearLayout btnLayout
        , com.google.android.material.button.MaterialButton cancel
        , com.mikhaellopez.circularimageview.CircularImageView circularImg
        , com.google.android.material.button.MaterialButton reject
        , android.widget.Button remind
        , android.widget.LinearLayout remindCancelLayout
        , android.widget.LinearLayout requestLl
        , android.widget.TextView requestText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.btnLayout = btnLayout;
        this.cancel = cancel;
        this.circularImg = circularImg;
        this.reject = reject;
        this.remind = remind;
        this.remindCancelLayout = remindCancelLayout;
        this.requestLl = requestLl;
        this.requestText = requestText;
    }
    public abstract void setModel(@Nullable TeamRequest Model);
    @Nullable
    public TeamRequest getModel() {
        return mModel;
    }
    @NonNull
    public static RowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root.
        return ViewDataBinding.<RowRequestBinding>inflateInternal(inflater, com.calvovel.R.layout.row_request, root, attachToRoot, component);
    }
    @NonNull
    public static RowRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the row detached.
        return ViewDataBinding.<RowRequestBinding>inflateInternal(inflater, com.calvovel.R.layout.row_request, null, false, component);
    }
    @Deprecated
    public static RowRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to RowRequestBinding.
        return (RowRequestBinding)bind(component, view, com.calvovel.R.layout.row_request);
    }
    public static RowRequestBinding bind(@NonNull View view) {
        // Supplies the default component to the overload above.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
