/*
 * Gives typed access to the layout_create_profile_toolbar tree: two image views, the toolbar, its
 * frame container, a title text and a save text. It carries one bindable click listener in mClick.
 * setClick is abstract, so the concrete subclass stores the listener, flags it dirty and schedules
 * a rebind, while getClick only reads the field. The inflate overloads create the tree from the
 * layout resource, bind wraps an existing tree, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class LayoutCreateProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final FrameLayout relToolbar;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView txtToolbarTile;

  /**
   * Only setClick writes this field; getClick returns the last value set, which may be null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes these views in from its mapped bindings array, so each one must come from
   * the tree under _root.
   */
  protected LayoutCreateProfileToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, Toolbar customToolbar,
      AppCompatImageView forward, FrameLayout relToolbar, TextView saveText,
      TextView txtToolbarTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.customToolbar = customToolbar;
    this.forward = forward;
    this.relToolbar = relToolbar;
    this.saveText = saveText;
    this.txtToolbarTile = txtToolbarTile;
  }

  /**
   * Implementations must store the listener in mClick and request a rebind so that executeBindings
   * can attach it; null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCreateProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreateProfileToolbarBinding>inflateInternal(inflater,
        R.layout.layout_create_profile_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a tree with no parent.
    return ViewDataBinding.<LayoutCreateProfileToolbarBinding>inflateInternal(inflater,
        R.layout.layout_create_profile_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutCreateProfileToolbarBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateProfileToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of this layout, because the layout id decides which
    // binding class bind builds.
    return (LayoutCreateProfileToolbarBinding) bind(component, view, R.layout.layout_create_profile_toolbar);
  }
}
