/*
 * Typed view holder for the fragment_settings layout. It keeps a final reference to each view the
 * layout marks for binding, plus one bindable click listener. Callers get an instance only through
 * the static inflate or bind factories. These hand the layout id to ViewDataBinding, which creates
 * the concrete subclass registered for that layout. The listener is written through the abstract
 * setListener, so how it reaches the views depends on that subclass; getListener only reads back
 * the stored field.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base binding for fragment_settings; every row forwards its click to the listener.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calender;

  @NonNull
  public final LinearLayout changePwd;

  @NonNull
  public final LinearLayout coldShoulder;

  @NonNull
  public final LinearLayout contactSupport;

  @NonNull
  public final LinearLayout cookiePolicy;

  /**
   * Unlike the row containers around it, the header pieces are typed as Toolbar, FrameLayout and
   * TextView; nothing in this class configures them.
   */
  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final LinearLayout fragGift;

  @NonNull
  public final LinearLayout howItWorks;

  @NonNull
  public final LinearLayout inviteFriends;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout mySubscription;

  /**
   * This is the one SwitchMaterial among the fields. This class never reads or sets its checked
   * state, so that is left to the code holding the binding.
   */
  @NonNull
  public final SwitchMaterial notifications;

  @NonNull
  public final LinearLayout orientation;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final FrameLayout relToolbar;

  @NonNull
  public final LinearLayout safeDatingTips;

  @NonNull
  public final LinearLayout safely;

  @NonNull
  public final LinearLayout termsAndCondition;

  @NonNull
  public final TextView txtToolbarTile;

  /**
   * getListener returns this field directly, so a setListener implementation has to store into it
   * for the getter to reflect the last value.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The constructor only stores the view references. _localFieldCount is passed to ViewDataBinding
   * as the number of observable local fields the subclass will track.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calender, LinearLayout changePwd, LinearLayout coldShoulder, LinearLayout contactSupport, LinearLayout cookiePolicy, Toolbar customToolbar, LinearLayout faq, LinearLayout fragGift, LinearLayout howItWorks, LinearLayout inviteFriends, LinearLayout logout, LinearLayout mySubscription, SwitchMaterial notifications, LinearLayout orientation, LinearLayout privacyPolicy, FrameLayout relToolbar, LinearLayout safeDatingTips, LinearLayout safely, LinearLayout termsAndCondition, TextView txtToolbarTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calender = calender;
    this.changePwd = changePwd;
    this.coldShoulder = coldShoulder;
    this.contactSupport = contactSupport;
    this.cookiePolicy = cookiePolicy;
    this.customToolbar = customToolbar;
    this.faq = faq;
    this.fragGift = fragGift;
    this.howItWorks = howItWorks;
    this.inviteFriends = inviteFriends;
    this.logout = logout;
    this.mySubscription = mySubscription;
    this.notifications = notifications;
    this.orientation = orientation;
    this.privacyPolicy = privacyPolicy;
    this.relToolbar = relToolbar;
    this.safeDatingTips = safeDatingTips;
    this.safely = safely;
    this.termsAndCondition = termsAndCondition;
    this.txtToolbarTile = txtToolbarTile;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached, and the layout's
    // root layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class; the cast assumes the
    // view came from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
