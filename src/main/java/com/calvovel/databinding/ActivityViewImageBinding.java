/*
 * Typed view holder for the activity_view_image layout. It exposes the included toolbar's binding
 * and an observable image string. Its static factories either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_view_image, so the object returned is the concrete
 * subclass that implements setImage, and that subclass schedules the view update after a caller
 * sets the image.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;
import java.lang.String;

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain View; it is a child binding whose rebinds
   * and lifecycle owner follow this one.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeViewImageVerification;

  /**
   * Current image value; only setImage writes it, and getImage reads it back without waiting for a
   * rebind of the view.
   */
  @Bindable
  protected String mImage;

  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarPrimaryBinding includeViewImageVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewImageVerification = includeViewImageVerification;
  }

  /**
   * Implementations must store the value and mark it dirty so the next rebind pushes it into the
   * image view; null is accepted.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default binding component to the four-argument overload;
    // attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_view_image instead of inflating a new one.
   */
  public static ActivityViewImageBinding bind(@NonNull View view) {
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
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast assumes the view
    // was inflated from activity_view_image.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
