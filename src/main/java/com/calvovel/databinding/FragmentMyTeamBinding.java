/*
 * Declares the typed view fields and the bindable click listener for the fragment_my_team layout,
 * along with static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in a ViewDataBinding helper with R.layout.fragment_my_team. The overloads without a
 * component parameter pass DataBindingUtil's default component. A subclass supplies the mapped
 * views through the constructor and must implement setListener.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvovel.R;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeButton;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final ImageView matchDropDown;

  @NonNull
  public final RelativeLayout matchDropDownRl;

  @NonNull
  public final TextView matchDropDownText;

  @NonNull
  public final ImageView messageCalender;

  @NonNull
  public final CircularImageView myImg;

  @NonNull
  public final FrameLayout relToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager teamViewpager;

  @NonNull
  public final CircularImageView teammateImg;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view exactly as given; the subclass resolves them from the layout before calling
   * this. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeButton, Toolbar customToolbar, ImageView matchDropDown,
      RelativeLayout matchDropDownRl, TextView matchDropDownText, ImageView messageCalender,
      CircularImageView myImg, FrameLayout relToolbar, TabLayout tabLayout, ViewPager teamViewpager,
      CircularImageView teammateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeButton = activeButton;
    this.customToolbar = customToolbar;
    this.matchDropDown = matchDropDown;
    this.matchDropDownRl = matchDropDownRl;
    this.matchDropDownText = matchDropDownText;
    this.messageCalender = messageCalender;
    this.myImg = myImg;
    this.relToolbar = relToolbar;
    this.tabLayout = tabLayout;
    this.teamViewpager = teamViewpager;
    this.teammateImg = teammateImg;
  }

  /**
   * Implementations store the listener and schedule a rebind, which is how the listener reaches
   * the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater, R.layout.fragment_my_team, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated view is added to root as well as returned inside the
   * binding.
   */
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater, R.layout.fragment_my_team, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload below assumes that view came
   * from fragment_my_team.
   */
  @NonNull
  public static FragmentMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyTeamBinding)bind(component, view, R.layout.fragment_my_team);
  }
}
