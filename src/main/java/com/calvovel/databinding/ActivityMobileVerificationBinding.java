/*
 * Abstract binding for the mobile-verification layout. It exposes the code entry field, a number
 * view, three action text views and an included primary toolbar, plus two bindable variables: a
 * click listener and a phone number string. The setters are abstract, but the getters read
 * mListener and mPhoneNumber directly, so an implementation has to store values in those fields.
 * The static inflate and bind overloads use DataBindingUtil's default component when none is
 * passed and target R.layout.activity_mobile_verification.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;
import java.lang.String;

public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtVerificationCode;

  /**
   * This field is a nested binding, not a view.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeMobileVerification;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView txtChangeNumber;

  @NonNull
  public final TextView txtExpireOtp;

  @NonNull
  public final TextView txtResendCode;

  /**
   * Protected so the implementing setter can write it; getListener returns it as is, and it stays
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Written by the implementing setter; getPhoneNumber returns it unchanged.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * The subclass must pass views in this parameter order.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtVerificationCode, CustomToolbarPrimaryBinding includeMobileVerification, TextView number, TextView txtChangeNumber, TextView txtExpireOtp, TextView txtResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtVerificationCode = edtVerificationCode;
    this.includeMobileVerification = includeMobileVerification;
    this.number = number;
    this.txtChangeNumber = txtChangeNumber;
    this.txtExpireOtp = txtExpireOtp;
    this.txtResendCode = txtResendCode;
  }

  /**
   * Left to the implementation, which decides how the listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Left to the implementation; a null value is allowed by the annotation.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mobile_verification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    // Fills in the default component for an already inflated view.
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
  public static ActivityMobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_mobile_verification.
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
