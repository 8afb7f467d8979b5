/*
 * Abstract binding that exposes the two ImageButtons of R.layout.layout_like_unlike and offers
 * static factories that inflate that layout or wrap an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and passes the default
 * DataBindingComponent when none is given. The binding has no variables, so callers only read like
 * and unlike.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

/**
 * Base binding for layout_like_unlike, the like and dislike buttons over the card stack.
 */
public abstract class LayoutLikeUnlikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton like;

  @NonNull
  public final ImageButton unlike;

  /**
   * The subclass passes in the views it already found in the inflated tree. The fields are final,
   * so they never change for this binding.
   */
  protected LayoutLikeUnlikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton like, ImageButton unlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.unlike = unlike;
  }

  @NonNull
  public static LayoutLikeUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLikeUnlikeBinding>inflateInternal(inflater, R.layout.layout_like_unlike, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLikeUnlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeUnlikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<LayoutLikeUnlikeBinding>inflateInternal(inflater, R.layout.layout_like_unlike, null, false, component);
  }

  public static LayoutLikeUnlikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLikeUnlikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when that view comes from
    // layout_like_unlike.
    return (LayoutLikeUnlikeBinding)bind(component, view, R.layout.layout_like_unlike);
  }
}
