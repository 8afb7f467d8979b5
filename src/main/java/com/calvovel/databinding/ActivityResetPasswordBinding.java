/*
 * Declares the reset-password layout's views (three edit texts, a button and the included toolbar
 * binding) and a bindable click listener. The static factories inflate or bind
 * R.layout.activity_reset_password, passing DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass implements setListener so that a new listener reaches the view
 * on the next rebind.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The final view fields are set once in the constructor from views the subclass has already
 * mapped.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtVerificationCode;

  /**
   * This is the included toolbar's binding, handled as a child binding rather than a view.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeResetPwdToolbar;

  @NonNull
  public final Button resetPwd;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The arguments are stored as passed; _localFieldCount goes to the base class.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtConfirmPassword, EditText edtPassword, EditText edtVerificationCode, CustomToolbarPrimaryBinding includeResetPwdToolbar, Button resetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.edtVerificationCode = edtVerificationCode;
    this.includeResetPwdToolbar = includeResetPwdToolbar;
    this.resetPwd = resetPwd;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the view receives it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored listener, which may be null if none was set.
    return mListener;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag keep the view tree detached.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // This binds an already inflated view with the default component.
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
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
