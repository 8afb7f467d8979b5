/*
 * Declares the public face of the fragment_smoke layout binding: view fields filled once by the
 * constructor, two bindable variables with getters, and static inflate and bind factories. A
 * subclass must implement the setters and keep mListener and mValue current, because the getters
 * return those fields as they are.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSmokeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutCreateProfileToolbarBinding includeSmokeToolbar;

  @NonNull
  public final ChipGroup smokeChipGrp;

  @NonNull
  public final ImageView smokeForward;

  @NonNull
  public final TextView smokeSkip;

  @Bindable
  protected OnClickListener mListener;

  @Bindable
  protected String mValue;

  /**
   * Stores the views a subclass has already resolved in final fields; the local field count goes
   * to ViewDataBinding, which uses it to track observed fields.
   */
  protected FragmentSmokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LayoutCreateProfileToolbarBinding includeSmokeToolbar,
      ChipGroup smokeChipGrp, ImageView smokeForward, TextView smokeSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.includeSmokeToolbar = includeSmokeToolbar;
    this.smokeChipGrp = smokeChipGrp;
    this.smokeForward = smokeForward;
    this.smokeSkip = smokeSkip;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Inflates fragment_smoke with the default component; the next overload passes root and
   * attachToRoot straight to inflateInternal.
   */
  @NonNull
  public static FragmentSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmokeBinding>inflateInternal(inflater, R.layout.fragment_smoke, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by passing null and false to inflateInternal.
   */
  @NonNull
  public static FragmentSmokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmokeBinding>inflateInternal(inflater, R.layout.fragment_smoke, null, false, component);
  }

  /**
   * Binds a view that already holds the fragment_smoke layout, using the default component; the
   * next overload casts the result to this type, so the view must come from that layout.
   */
  @NonNull
  public static FragmentSmokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmokeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmokeBinding)bind(component, view, R.layout.fragment_smoke);
  }
}
