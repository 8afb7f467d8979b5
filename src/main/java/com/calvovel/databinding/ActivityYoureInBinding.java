/*
 * Base binding for activity_youre_in. It exposes the logout TextView and one bindable variable, a
 * click listener, which the layout applies to that view. Callers set the listener through the
 * abstract setListener, implemented in ActivityYoureInBindingImpl, and read it back with
 * getListener. Static inflate and bind overloads create the binding or attach it to an existing
 * view, and the overloads without a component use DataBindingUtil's default component.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityYoureInBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * logout is the only view field, taken from slot 1 of the subclass's bindings array.
   */
  protected ActivityYoureInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
  }

  /**
   * Implementations must also schedule a rebind, because storing the listener alone does not reach
   * the logout view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored listener even if the pending rebind has not yet applied it to logout.
    return mListener;
  }

  @NonNull
  public static ActivityYoureInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_youre_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYoureInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_youre_in into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityYoureInBinding>inflateInternal(inflater, R.layout.activity_youre_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoureInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_youre_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYoureInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityYoureInBinding>inflateInternal(inflater, R.layout.activity_youre_in, null, false, component);
  }

  public static ActivityYoureInBinding bind(@NonNull View view) {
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
  public static ActivityYoureInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_youre_in root, and the result is cast to this type.
    return (ActivityYoureInBinding)bind(component, view, R.layout.activity_youre_in);
  }
}
