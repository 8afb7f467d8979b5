/*
 * Binds the video_push layout to a single AppCompatTextView and exposes it as textVideo. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.video_push. The overloads
 * that take no component first fill in DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that is already inflated in the same way, and a concrete subclass supplies the constructor
 * arguments.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class VideoPushBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the subclass passes the view it found in the
   * inflated tree.
   */
  @NonNull
  public final AppCompatTextView textVideo;

  protected VideoPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textVideo = textVideo;
  }

  @NonNull
  public static VideoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice pass straight through; with attachToRoot true the
    // inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPushBinding>inflateInternal(inflater, R.layout.video_push, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPushBinding>inflateInternal(inflater, R.layout.video_push, null, false, component);
  }

  public static VideoPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // layout being video_push.
    return (VideoPushBinding)bind(component, view, R.layout.video_push);
  }
}
