/*
 * Declares the typed handles for the activity_contact_us layout: a button, two text fields and the
 * binding of an included toolbar layout. It also holds the bindable click listener that a subclass
 * applies. The inflate overloads all reach inflateInternal with R.layout.activity_contact_us,
 * substituting DataBindingUtil.getDefaultComponent() when no component is given, and bind wraps an
 * already inflated view. setListener is abstract so that the subclass can mark its dirty state and
 * schedule a rebind, while getListener just returns the stored field.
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

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUs;

  /**
   * The included toolbar is exposed as its own binding object rather than as a View, so its views
   * and variables are reached through it.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeContactUsToolbar;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText subject;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button contactUs, CustomToolbarPrimaryBinding includeContactUsToolbar, EditText message, EditText subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.includeContactUsToolbar = includeContactUsToolbar;
    this.message = message;
    this.subject = subject;
  }

  /**
   * Implementations store the value in mListener and request a rebind; the views change only after
   * that rebind runs.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value passed to setListener, which may be null. It reflects the stored
    // field even before the views have been rebound.
    return mListener;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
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
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
