/*
 * Typed holder for the views of the activity_subscription_info layout and its one bindable
 * variable, a click listener. Each static inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.activity_subscription_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the protected
 * constructor, so a binding keeps the same views for its whole life. Only mListener changes,
 * through the subclass's setListener.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class ActivitySubscriptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeSubscriptionToolbar;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewEndDate;

  @NonNull
  public final AppCompatTextView textViewEndDateLab;

  @NonNull
  public final AppCompatTextView textViewLink;

  @NonNull
  public final AppCompatTextView textViewStartDate;

  /**
   * Read by getListener and by ActivitySubscriptionInfoBindingImpl.executeBindings, and written
   * only in that subclass's setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivitySubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView imageView, CustomToolbarPrimaryBinding includeSubscriptionToolbar,
      AppCompatTextView textViewDetails, AppCompatTextView textViewEndDate,
      AppCompatTextView textViewEndDateLab, AppCompatTextView textViewLink,
      AppCompatTextView textViewStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.imageView = imageView;
    this.includeSubscriptionToolbar = includeSubscriptionToolbar;
    this.textViewDetails = textViewDetails;
    this.textViewEndDate = textViewEndDate;
    this.textViewEndDateLab = textViewEndDateLab;
    this.textViewLink = textViewLink;
    this.textViewStartDate = textViewStartDate;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind, so the click
   * handler reaches textViewLink only when bindings next execute.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionInfoBinding>inflateInternal(inflater, R.layout.activity_subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that has no parent, and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<ActivitySubscriptionInfoBinding>inflateInternal(inflater, R.layout.activity_subscription_info, null, false, component);
  }

  public static ActivitySubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // cast assumes that view's tree was inflated from activity_subscription_info.
    return (ActivitySubscriptionInfoBinding)bind(component, view, R.layout.activity_subscription_info);
  }
}
