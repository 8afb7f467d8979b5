/*
 * Declares the typed view handles for the activity_cold_shoulder layout, a tab strip, a pager and
 * two image views, plus the static entry points that produce an instance. Every inflate overload
 * funnels into inflateInternal with R.layout.activity_cold_shoulder, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The bind overloads wrap an
 * already inflated view in the same way. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvovel.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Declares no bindable variables, so a subclass only has to supply the four views and its own
 * dirty-flag handling.
 */
public abstract class ActivityColdShoulderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout coldTabLayout;

  @NonNull
  public final ViewPager coldViewpager;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView menu;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed objects. The
   * four views must already be located, because they are stored as they arrive.
   */
  protected ActivityColdShoulderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout coldTabLayout, ViewPager coldViewpager, ImageView icBack, ImageView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coldTabLayout = coldTabLayout;
    this.coldViewpager = coldViewpager;
    this.icBack = icBack;
    this.menu = menu;
  }

  @NonNull
  public static ActivityColdShoulderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; either way, the returned
    // binding holds the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cold_shoulder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityColdShoulderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColdShoulderBinding>inflateInternal(inflater, R.layout.activity_cold_shoulder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColdShoulderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cold_shoulder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityColdShoulderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityColdShoulderBinding>inflateInternal(inflater, R.layout.activity_cold_shoulder, null, false, component);
  }

  public static ActivityColdShoulderBinding bind(@NonNull View view) {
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
  public static ActivityColdShoulderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, and the result is cast
    // to this type.
    return (ActivityColdShoulderBinding)bind(component, view, R.layout.activity_cold_shoulder);
  }
}
