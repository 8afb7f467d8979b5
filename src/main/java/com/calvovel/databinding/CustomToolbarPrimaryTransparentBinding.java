/*
 * Declares the five views of the transparent toolbar layout as public final fields and offers
 * static factories that either inflate the layout or wrap an already inflated root. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_toolbar_primary_transparent. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Base binding for custom_toolbar_primary_transparent, an app bar without background.
 */
public abstract class CustomToolbarPrimaryTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each view is stored once here and never reassigned; _localFieldCount is passed through to the
   * superclass unchanged.
   */
  protected CustomToolbarPrimaryTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBack, TextView logout, TextView toolbarRightText, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.logout = logout;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CustomToolbarPrimaryTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarPrimaryTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added to it.
    return ViewDataBinding.<CustomToolbarPrimaryTransparentBinding>inflateInternal(inflater, R.layout.custom_toolbar_primary_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarPrimaryTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarPrimaryTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the returned view is detached, and its XML layout params get no parent
    // to resolve against.
    return ViewDataBinding.<CustomToolbarPrimaryTransparentBinding>inflateInternal(inflater, R.layout.custom_toolbar_primary_transparent, null, false, component);
  }

  public static CustomToolbarPrimaryTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarPrimaryTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (CustomToolbarPrimaryTransparentBinding)bind(component, view, R.layout.custom_toolbar_primary_transparent);
  }
}
