/*
 * Typed holder for the activity_view_viewpager_image layout. It gives direct fields for the
 * included toolbar binding, a ViewPager, a page-indicator layout and four indicator views. It
 * declares no bindable variables, so its role is to spare callers id lookups. The static inflate
 * and bind factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and return the concrete subclass, whose constructor fills every field exactly
 * once.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityViewViewpagerImageBinding extends ViewDataBinding {
  /**
   * Child binding of the included toolbar rather than a View; this binding drives its rebinds and
   * lifecycle owner.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeViewpagerImage;

  /**
   * LinearLayout that the subclass resolves from R.id.page_indicator.
   */
  @NonNull
  public final LinearLayout pageIndicator;

  /**
   * The four indicator views are typed as plain View, so only View methods such as setSelected or
   * setBackground are available without a cast.
   */
  @NonNull
  public final View viewPagerFour;

  @NonNull
  public final View viewPagerOne;

  @NonNull
  public final View viewPagerThree;

  @NonNull
  public final View viewPagerTwo;

  /**
   * No adapter is set anywhere in this class, so the pager shows pages only after the hosting code
   * supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters after _localFieldCount arrive in case-sensitive alphabetical field order, not
   * layout order; the subclass maps each one to its slot in the bindings array.
   */
  protected ActivityViewViewpagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarPrimaryBinding includeViewpagerImage, LinearLayout pageIndicator, View viewPagerFour, View viewPagerOne, View viewPagerThree, View viewPagerTwo, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpagerImage = includeViewpagerImage;
    this.pageIndicator = pageIndicator;
    this.viewPagerFour = viewPagerFour;
    this.viewPagerOne = viewPagerOne;
    this.viewPagerThree = viewPagerThree;
    this.viewPagerTwo = viewPagerTwo;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityViewViewpagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_viewpager_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewViewpagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewViewpagerImageBinding>inflateInternal(inflater, R.layout.activity_view_viewpager_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewViewpagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_viewpager_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewViewpagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewViewpagerImageBinding>inflateInternal(inflater, R.layout.activity_view_viewpager_image, null, false, component);
  }

  public static ActivityViewViewpagerImageBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout rather than creating one.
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
  public static ActivityViewViewpagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching subclass; the cast assumes the view
    // came from activity_view_viewpager_image.
    return (ActivityViewViewpagerImageBinding)bind(component, view, R.layout.activity_view_viewpager_image);
  }
}
