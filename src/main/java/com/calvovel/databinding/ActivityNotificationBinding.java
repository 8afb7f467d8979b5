/*
 * Declares the view fields of the notification layout and the static factories that inflate or
 * bind it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * matching Object-typed overload. That overload hands R.layout.activity_notification to
 * ViewDataBinding, and the concrete subclass fills the fields from the mapped view tree.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The fields are final and set only in the constructor, so a subclass must have every view mapped
 * before it calls super.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's own binding, not a plain view, so it can be invalidated and
   * rebound as a child.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeNotificationToolbar;

  @NonNull
  public final TextView notificationSomethingWrong;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmptyView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * are stored exactly as passed.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarPrimaryBinding includeNotificationToolbar, TextView notificationSomethingWrong, RecyclerView rvNotification, SwipeRefreshLayout swipeRefreshLayoutEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotificationToolbar = includeNotificationToolbar;
    this.notificationSomethingWrong = notificationSomethingWrong;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayoutEmptyView = swipeRefreshLayoutEmptyView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag produce a detached view tree.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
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
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for an existing view; the cast holds
    // only if the view was inflated from R.layout.activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
