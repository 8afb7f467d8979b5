/*
 * Holds typed references to the views of the sign-up screen layout and to a nested toolbar
 * binding, plus the bindable user model that fills some of its fields. The static factories either
 * inflate the layout or attach to a view tree that already exists, and both routes return the
 * concrete subclass that the data binding runtime builds. That subclass assigns every view through
 * the protected constructor and implements setModel. Callers read the public final fields to reach
 * views and call setModel to push data into them.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import com.calvovel.model.UserModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFn;

  @NonNull
  public final EditText edtFrnds;

  @NonNull
  public final EditText edtFrndsEmailPhn;

  @NonNull
  public final EditText edtLn;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView faqPopup;

  @NonNull
  public final ScrollView fieldLayout;

  /**
   * This is a nested binding for the included toolbar, not a plain view. Its views and refresh
   * cycle are reached through it, and the subclass forwards invalidation, pending-binding checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeSignupToolbar;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView reportFaqText;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final ImageView userImage;

  @Bindable
  protected UserModel mModel;

  /**
   * The _localFieldCount argument tells the base class how many observed fields to track. Every
   * view argument must be non-null, as the field annotations promise, and the views must arrive in
   * the order that the subclass reads them from its mapped array.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker ccp, TextInputEditText edtConfirmPassword, EditText edtEmail, EditText edtFn, EditText edtFrnds, EditText edtFrndsEmailPhn, EditText edtLn, TextInputEditText edtPassword, EditText edtPhone, TextView faqPopup, ScrollView fieldLayout, CustomToolbarPrimaryBinding includeSignupToolbar, LinearLayout profileLayout, ProgressBar progressbar, TextView reportFaqText, TextView termsOfUse, TextInputLayout textInputConfirmPassword, TextInputLayout textInputPassword, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFn = edtFn;
    this.edtFrnds = edtFrnds;
    this.edtFrndsEmailPhn = edtFrndsEmailPhn;
    this.edtLn = edtLn;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.faqPopup = faqPopup;
    this.fieldLayout = fieldLayout;
    this.includeSignupToolbar = includeSignupToolbar;
    this.profileLayout = profileLayout;
    this.progressbar = progressbar;
    this.reportFaqText = reportFaqText;
    this.termsOfUse = termsOfUse;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputPassword = textInputPassword;
    this.userImage = userImage;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so passing null clears
   * the bound text fields on the next pass.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  /**
   * This form uses the process-wide default binding component. When attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached to anything and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The view must be the root of this layout, and the default component is used.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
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
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up for this layout id, and the result is cast to this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
