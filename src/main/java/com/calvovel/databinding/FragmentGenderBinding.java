/*
 * Gives typed access to the views of the fragment_gender layout. These include a group of gender
 * Chips, a switch with a text view, and the binding of an included toolbar layout. It also holds
 * two bindable variables: a click listener and a string value. The inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and the bind methods attach to an existing root
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so an implementing class must supply the views to the constructor and implement both
 * setters, while the getters return the stored fields unchanged.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Chip cisMan;

  @NonNull
  public final Chip cisWoman;

  @NonNull
  public final ImageView faqPopup;

  @NonNull
  public final ChipGroup genderChipgrp;

  @NonNull
  public final Chip genderFluid;

  @NonNull
  public final ImageView genderForward;

  @NonNull
  public final LinearLayout genderInfo;

  @NonNull
  public final Switch hiddenSwitch;

  @NonNull
  public final TextView hiddenTV;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding of an included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutCreateProfileToolbarBinding includeGenderToolbar;

  @NonNull
  public final Chip nonBinary;

  @NonNull
  public final Chip other;

  @NonNull
  public final Chip questioning;

  @NonNull
  public final Chip transMan;

  @NonNull
  public final Chip transWoman;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The string variable for this layout. getValue returns it as stored, and it may be null.
   */
  @Bindable
  protected String mValue;

  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Chip cisMan, Chip cisWoman, ImageView faqPopup, ChipGroup genderChipgrp,
      Chip genderFluid, ImageView genderForward, LinearLayout genderInfo, Switch hiddenSwitch,
      TextView hiddenTV, ImageView imageView, LayoutCreateProfileToolbarBinding includeGenderToolbar,
      Chip nonBinary, Chip other, Chip questioning, Chip transMan, Chip transWoman) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the implementing class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cisMan = cisMan;
    this.cisWoman = cisWoman;
    this.faqPopup = faqPopup;
    this.genderChipgrp = genderChipgrp;
    this.genderFluid = genderFluid;
    this.genderForward = genderForward;
    this.genderInfo = genderInfo;
    this.hiddenSwitch = hiddenSwitch;
    this.hiddenTV = hiddenTV;
    this.imageView = imageView;
    this.includeGenderToolbar = includeGenderToolbar;
    this.nonBinary = nonBinary;
    this.other = other;
    this.questioning = questioning;
    this.transMan = transMan;
    this.transWoman = transWoman;
  }

  /**
   * Abstract, so how the listener reaches the views is decided by the implementing class.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so where the string is shown is decided by the implementing class.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by inference from the return type and comes from inflating
    // R.layout.fragment_gender.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument is needed because null is passed in place of a parent.
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
  }

  public static FragmentGenderBinding bind(@NonNull View view) {
    // Delegates using whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view. The cast fails if a different
    // binding class is returned.
    return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
  }
}
