/*
 * Declares the view holder for the forgot-password layout. It exposes the email field, the submit
 * button and the included toolbar's binding, plus one bindable click listener. Instances come from
 * inflate or bind, which go through the data binding library with R.layout.activity_forgot_pwd and
 * the default component unless another is passed. setListener is abstract so the subclass can flag
 * the change and schedule a rebind, while getListener returns the stored field.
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

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  /**
   * The only view that receives the bound listener.
   */
  @NonNull
  public final Button forgotPwd;

  /**
   * This is the binding of the included custom_toolbar_primary layout, not a view.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeForgotToolbar;

  /**
   * Null until setListener runs; getListener returns null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes 1 for _localFieldCount, covering the included toolbar. Arguments are
   * stored in this order.
   */
  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtEmail, Button forgotPwd, CustomToolbarPrimaryBinding includeForgotToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.forgotPwd = forgotPwd;
    this.includeForgotToolbar = includeForgotToolbar;
  }

  /**
   * Implementations must request a rebind for the button to receive the new listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result is never attached to a parent here.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_forgot_pwd.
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
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, hence the cast.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
