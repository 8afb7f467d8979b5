/*
 * Holds the swipe confirmation dialog's title, message, OK and cancel views and one bindable
 * Boolean that decides which message is shown. The factories pass R.layout.dialog_left_right_swipe
 * to ViewDataBinding, which builds the implementing class with the found views. The implementing
 * class also supplies setIsLeftSwipe, which stores the value and schedules the rebind that
 * rewrites the message text.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Binding for R.layout.dialog_left_right_swipe: a title, a message chosen by isLeftSwipe, and OK and
 * cancel buttons.
 */
public abstract class DialogLeftRightSwipeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Boxed, so it may be null; the implementing class unboxes null to false and shows the
     * right-swipe sentence.
     */
    @Bindable
    protected Boolean mIsLeftSwipe;

    /**
     * message is held like the other views, but its text is written by the binding on every
     * rebind, so text set on it directly can be replaced.
     */
    protected DialogLeftRightSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.message = message;
        this.title = title;
    }

    /**
     * The message changes at the next rebind, not during this call.
     */
    public abstract void setIsLeftSwipe(@Nullable Boolean isLeftSwipe);

    @Nullable
    public Boolean getIsLeftSwipe() {
        // Returns the raw stored value, null included.
        return mIsLeftSwipe;
    }

    @NonNull
    public static DialogLeftRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLeftRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLeftRightSwipeBinding>inflateInternal(inflater, R.layout.dialog_left_right_swipe, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLeftRightSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so root attributes that need one are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLeftRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogLeftRightSwipeBinding>inflateInternal(inflater, R.layout.dialog_left_right_swipe, null, false, component);
    }

    @NonNull
    public static DialogLeftRightSwipeBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLeftRightSwipeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLeftRightSwipeBinding)bind(component, view, R.layout.dialog_left_right_swipe);
    }
}
