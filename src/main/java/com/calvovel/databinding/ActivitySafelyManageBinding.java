/*
 * Gives typed access to the activity_safely_manage layout: two chips and the included sign toolbar
 * binding. Instances come only from the static inflate and bind methods. The component-free
 * overloads add DataBindingUtil's default component and forward to the component-taking ones.
 * Those hand R.layout.activity_safely_manage to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the found views to the protected constructor, and the final
 * fields never change afterwards.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import com.google.android.material.chip.Chip;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Holds references and entry points only; the dirty flags live in the subclass.
 */
public abstract class ActivitySafelyManageBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipISee;

  @NonNull
  public final Chip chipOfCourse;

  @NonNull
  public final LayoutCreateProfileToolbarBinding includeSignToolbar;

  /**
   * Only subclasses call this, once the views are resolved. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivitySafelyManageBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipISee, Chip chipOfCourse, LayoutCreateProfileToolbarBinding includeSignToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipISee = chipISee;
    this.chipOfCourse = chipOfCourse;
    this.includeSignToolbar = includeSignToolbar;
  }

  @NonNull
  public static ActivitySafelyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates, so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely_manage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ActivitySafelyManageBinding>inflateInternal(inflater, R.layout.activity_safely_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafelyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_safely_manage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySafelyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no container layout parameters.
    return ViewDataBinding.<ActivitySafelyManageBinding>inflateInternal(inflater, R.layout.activity_safely_manage, null, false, component);
  }

  public static ActivitySafelyManageBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_safely_manage without inflating it again.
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
  public static ActivitySafelyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to activity_safely_manage
    // for this view.
    return (ActivitySafelyManageBinding)bind(component, view, R.layout.activity_safely_manage);
  }
}
