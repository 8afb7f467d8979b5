/*
 * Abstract binding for the join-wait-list layout. It exposes the form's text fields, a country
 * code picker, two FAQ text views, a join button and an included primary toolbar as public final
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_join_wait_list, using DataBindingUtil's default component when none is
 * given. A concrete subclass supplies the located views through the protected constructor. No
 * bindable variables are declared, so the class only gives typed access to views.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import com.hbb20.CountryCodePicker;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityJoinWaitListBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFn;

  @NonNull
  public final EditText edtFrnds;

  @NonNull
  public final EditText edtLn;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final TextView faqPopup;

  /**
   * This field is a nested binding, not a view; its views live inside this layout.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeSignupToolbar;

  @NonNull
  public final Button joinNow;

  @NonNull
  public final TextView reportFaqText;

  /**
   * The subclass passes views in this parameter order from its bindings array. Swapping two
   * EditText arguments would still compile but would wire the wrong fields.
   */
  protected ActivityJoinWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, EditText edtCity, EditText edtCountry, EditText edtDob, EditText edtEmail, EditText edtFn, EditText edtFrnds, EditText edtLn, EditText edtPhone, EditText edtState, TextView faqPopup, CustomToolbarPrimaryBinding includeSignupToolbar, Button joinNow, TextView reportFaqText) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtFn = edtFn;
    this.edtFrnds = edtFrnds;
    this.edtLn = edtLn;
    this.edtPhone = edtPhone;
    this.edtState = edtState;
    this.faqPopup = faqPopup;
    this.includeSignupToolbar = includeSignupToolbar;
    this.joinNow = joinNow;
    this.reportFaqText = reportFaqText;
  }

  @NonNull
  public static ActivityJoinWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_join_wait_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJoinWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityJoinWaitListBinding>inflateInternal(inflater, R.layout.activity_join_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_join_wait_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJoinWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityJoinWaitListBinding>inflateInternal(inflater, R.layout.activity_join_wait_list, null, false, component);
  }

  public static ActivityJoinWaitListBinding bind(@NonNull View view) {
    // Fills in the default component for a view that is already inflated.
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
  public static ActivityJoinWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type; the cast assumes the view was inflated from
    // activity_join_wait_list.
    return (ActivityJoinWaitListBinding)bind(component, view, R.layout.activity_join_wait_list);
  }
}
