/*
 * Wraps the item_progressbar layout in a typed object that holds its one progress bar. The inflate
 * methods build the view tree from the layout resource, and bind wraps a tree that already exists.
 * All of them go through ViewDataBinding helpers keyed by R.layout.item_progressbar, and the
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class ItemProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The local field count goes to the ViewDataBinding superclass, which sizes its table of
   * observed fields from it; progressBar must belong to the tree rooted at _root.
   */
  protected ItemProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, root only lends layout parameters to the new
    // view and does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater,
        R.layout.item_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view that has no layout parameters from a parent.
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater,
        R.layout.item_progressbar, null, false, component);
  }

  @NonNull
  public static ItemProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_progressbar tree, because the
    // layout id selects which binding class is built.
    return (ItemProgressbarBinding) bind(component, view, R.layout.item_progressbar);
  }
}
