/*
 * Typed holder for the activity_welcome layout, exposing two text views, four image views and two
 * linear layouts as fields. It has no included layouts and no bindable variables, so it serves
 * purely as a set of view references that callers read after inflation. Every static factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_welcome. Each yields the subclass that fills these fields once, in its
 * constructor.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so each reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final TextView appName;

  /**
   * The four icon fields are resolved from ids icon_part_one through icon_part_four in the
   * subclass.
   */
  @NonNull
  public final ImageView iconPartFour;

  @NonNull
  public final ImageView iconPartOne;

  @NonNull
  public final ImageView iconPartThree;

  @NonNull
  public final ImageView iconPartTwo;

  @NonNull
  public final TextView textView;

  /**
   * Typed as LinearLayout, so LinearLayout methods such as setOrientation are available without a
   * cast.
   */
  @NonNull
  public final LinearLayout welcomeBtnLl;

  @NonNull
  public final LinearLayout welcomeLl;

  /**
   * Parameters follow alphabetical field order; the subclass reads them from bindings slots 6, 4,
   * 1, 3, 2, 7, 8 and 5 in that order.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appName, ImageView iconPartFour, ImageView iconPartOne, ImageView iconPartThree, ImageView iconPartTwo, TextView textView, LinearLayout welcomeBtnLl, LinearLayout welcomeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.iconPartFour = iconPartFour;
    this.iconPartOne = iconPartOne;
    this.iconPartThree = iconPartThree;
    this.iconPartTwo = iconPartTwo;
    this.textView = textView;
    this.welcomeBtnLl = welcomeBtnLl;
    this.welcomeLl = welcomeLl;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Binds an already inflated activity_welcome tree instead of creating a new one.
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
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching subclass; the cast assumes the view came from
    // activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
