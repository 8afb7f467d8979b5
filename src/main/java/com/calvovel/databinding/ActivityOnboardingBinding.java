/*
 * Declares the onboarding layout's view fields (a pager, a page-indicator container and a next
 * button) and the static factories that inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their Object-typed counterparts, which call
 * ViewDataBinding with R.layout.activity_onboarding.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The final fields are filled once by the concrete subclass from the mapped view tree.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to the base class; the three views are stored as passed.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPageIndicator, Button next, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPageIndicator = llPageIndicator;
    this.next = next;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag keep the new tree detached.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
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
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
