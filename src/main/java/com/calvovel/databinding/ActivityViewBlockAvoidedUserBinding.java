/*
 * Holds typed references for the screen that lists blocked and avoided users: a RecyclerView, two
 * TextViews for the no-blocked-user and no-avoided-user cases, and a nested toolbar binding. The
 * static factories inflate the layout or attach to an existing tree and return the concrete
 * subclass. That subclass fills these fields through the protected constructor and keeps the
 * toolbar binding refreshed along with its own.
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
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityViewBlockAvoidedUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blockAvoidedUserRv;

  /**
   * This is a nested binding, not a view. The subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeCreateTeamToolbar;

  @NonNull
  public final TextView noAvoidUser;

  @NonNull
  public final TextView noBlockUser;

  /**
   * The subclass passes 1 local field, the toolbar, together with the views, which must be
   * non-null and arrive in this parameter order.
   */
  protected ActivityViewBlockAvoidedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView blockAvoidedUserRv, CustomToolbarPrimaryBinding includeCreateTeamToolbar, TextView noAvoidUser, TextView noBlockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAvoidedUserRv = blockAvoidedUserRv;
    this.includeCreateTeamToolbar = includeCreateTeamToolbar;
    this.noAvoidUser = noAvoidUser;
    this.noBlockUser = noBlockUser;
  }

  /**
   * This form uses the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityViewBlockAvoidedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_block_avoided_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewBlockAvoidedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBlockAvoidedUserBinding>inflateInternal(inflater, R.layout.activity_view_block_avoided_user, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityViewBlockAvoidedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_block_avoided_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewBlockAvoidedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBlockAvoidedUserBinding>inflateInternal(inflater, R.layout.activity_view_block_avoided_user, null, false, component);
  }

  /**
   * The view must be the root of this layout, and the default component is used.
   */
  public static ActivityViewBlockAvoidedUserBinding bind(@NonNull View view) {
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
  public static ActivityViewBlockAvoidedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the result is cast to this type.
    return (ActivityViewBlockAvoidedUserBinding)bind(component, view, R.layout.activity_view_block_avoided_user);
  }
}
