/*
 * Declares the typed view fields of the call screen layout and its one bindable variable, a click
 * listener, whose setter is left to a concrete subclass. All static inflate and bind helpers
 * funnel into the ViewDataBinding entry points with R.layout.activity_call, so the object returned
 * is the subclass that layout maps to. Overloads without a component fill it in from
 * DataBindingUtil's default component.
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
import com.mikhaellopez.circularimageview.CircularImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView circularImg;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView textViewReject;

  /**
   * Backing field for getListener; only the subclass's setListener writes it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView circularImg, TextView teamName, TextView textViewAccept, TextView textViewReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImg = circularImg;
    this.teamName = teamName;
    this.textViewAccept = textViewAccept;
    this.textViewReject = textViewReject;
  }

  /**
   * Null is allowed; implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    // For a view already inflated from activity_call elsewhere.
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
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really came from activity_call, since the lookup is keyed
    // by that layout id.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
