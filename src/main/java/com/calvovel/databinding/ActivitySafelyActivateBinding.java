/*
 * Gives typed access to the views of the activity_safely_activate layout: two chips, two text
 * views and the nested toolbar binding. The static inflate and bind methods are the entry points.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which build the concrete subclass and hand the found views to the protected constructor. The
 * fields are therefore set once and never change afterwards.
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
import com.google.android.material.chip.Chip;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Holds only view references and entry points; the concrete subclass owns the dirty flags and the
 * rebind logic.
 */
public abstract class ActivitySafelyActivateBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipISee;

  @NonNull
  public final Chip chipOfCourse;

  @NonNull
  public final TextView imageViewApple;

  @NonNull
  public final TextView imageViewGoogle;

  @NonNull
  public final LayoutCreateProfileToolbarBinding includeSignToolbar;

  /**
   * Only subclasses call this, once the views are already resolved. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivitySafelyActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipISee, Chip chipOfCourse, TextView imageViewApple, TextView imageViewGoogle, LayoutCreateProfileToolbarBinding includeSignToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipISee = chipISee;
    this.chipOfCourse = chipOfCourse;
    this.imageViewApple = imageViewApple;
    this.imageViewGoogle = imageViewGoogle;
    this.includeSignToolbar = includeSignToolbar;
  }

  @NonNull
  public static ActivitySafelyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is the same as calling the four-argument overload with DataBindingUtil's current
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely_activate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, though root can still supply
    // its layout parameters.
    return ViewDataBinding.<ActivitySafelyActivateBinding>inflateInternal(inflater, R.layout.activity_safely_activate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafelyActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the two-argument overload below with the default component, so the view comes
    // back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely_activate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // attached somewhere.
    return ViewDataBinding.<ActivitySafelyActivateBinding>inflateInternal(inflater, R.layout.activity_safely_activate, null, false, component);
  }

  public static ActivitySafelyActivateBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from this layout, for example one set as an
    // activity's content.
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
  public static ActivitySafelyActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class mapped to activity_safely_activate
    // for this view.
    return (ActivitySafelyActivateBinding)bind(component, view, R.layout.activity_safely_activate);
  }
}
