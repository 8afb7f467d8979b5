/*
 * Holds the views of the activity_calender layout (the included toolbar and the calendar
 * RecyclerView) and the click listener the layout binds to. The inflate overloads without a
 * component pass DataBindingUtil's default component to the matching overload, which inflates
 * R.layout.activity_calender through inflateInternal. bind does the same for a view that is
 * already inflated and casts the result. setListener is abstract, so a concrete subclass stores
 * the listener, while getListener returns the field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
  /**
   * Binding for the included toolbar layout, set once in the constructor.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeCalenderToolbar;

  /**
   * The list view whose adapter the owning activity supplies.
   */
  @NonNull
  public final RecyclerView rvCalender;

  /**
   * Read by the layout's bindings; null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives the views already found in the inflated hierarchy and keeps them in final fields.
   */
  protected ActivityCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarPrimaryBinding includeCalenderToolbar, RecyclerView rvCalender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCalenderToolbar = includeCalenderToolbar;
    this.rvCalender = rvCalender;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calender, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calender, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, null, false, component);
  }

  /**
   * The view must be the root of an activity_calender layout, as bind looks up that layout id.
   */
  public static ActivityCalenderBinding bind(@NonNull View view) {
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
  public static ActivityCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes bind's result to ActivityCalenderBinding for this layout.
    return (ActivityCalenderBinding)bind(component, view, R.layout.activity_calender);
  }
}
