/*
 * Gives typed access to the activity_sign_in layout: email and password fields, a keep-me-logged
 * checkbox and the included sign-in toolbar binding. The static inflate and bind methods are the
 * only ways to get an instance. The overloads without a component use DataBindingUtil's default
 * and forward to the component-taking ones. Those pass R.layout.activity_sign_in to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the final fields once
 * through the protected constructor.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Exposes views and entry points; reading user input is left to the caller through these fields.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final CustomToolbarPrimaryBinding includeSigninToolbar;

  @NonNull
  public final CheckBox keepMeLoggedCb;

  /**
   * Only subclasses call this, once every view is resolved. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtEmail, EditText edtPassword, CustomToolbarPrimaryBinding includeSigninToolbar, CheckBox keepMeLoggedCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.includeSigninToolbar = includeSigninToolbar;
    this.keepMeLoggedCb = keepMeLoggedCb;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with null and false gives a detached view that has no container layout parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_sign_in rather than inflating it again.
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
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to activity_sign_in for
    // this view.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
