/*
 * Gives typed access to the activity_safely layout: the included notification toolbar binding and
 * two text views. Callers get an instance through inflate or bind. The overloads without a
 * component use DataBindingUtil's default and forward to the component-taking ones. Those pass
 * R.layout.activity_safely to ViewDataBinding, which creates the concrete subclass. That subclass
 * fills the final fields through the protected constructor, and they are never reassigned.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Holds only view references and entry points; the subclass keeps the rebind state.
 */
public abstract class ActivitySafelyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarPrimaryBinding includeNotificationToolbar;

  @NonNull
  public final TextView textViewGet;

  @NonNull
  public final TextView textViewMoreInfo;

  /**
   * Only subclasses call this, once the views are found. _localFieldCount tells the base class how
   * many observed-field slots to allocate.
   */
  protected ActivitySafelyBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarPrimaryBinding includeNotificationToolbar, TextView textViewGet, TextView textViewMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotificationToolbar = includeNotificationToolbar;
    this.textViewGet = textViewGet;
    this.textViewMoreInfo = textViewMoreInfo;
  }

  @NonNull
  public static ActivitySafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers do not need one and avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivitySafelyBinding>inflateInternal(inflater, R.layout.activity_safely, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivitySafelyBinding>inflateInternal(inflater, R.layout.activity_safely, null, false, component);
  }

  public static ActivitySafelyBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_safely, rather than inflating it again.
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
  public static ActivitySafelyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to activity_safely for
    // this view.
    return (ActivitySafelyBinding)bind(component, view, R.layout.activity_safely);
  }
}
