/*
 * Gives typed access to the views of the fragment_calvovel layout and holds one bindable click
 * listener. The static inflate methods build that layout through ViewDataBinding.inflateInternal,
 * and the bind methods attach to a view hierarchy that is already inflated. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one. FragmentCalvovelBindingImpl passes the located views to the constructor and implements
 * setListener, while getListener only reads the stored field.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvovel.R;
import com.calvovel.cardStack.CardStackView;
import com.mikhaellopez.circularimageview.CircularImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the calvovel fragment layout. Each view field is assigned once in the constructor
 * and never changes afterwards; the only mutable state is the click listener.
 */
public abstract class FragmentCalvovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardStackFrame;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageButton calvovelAddFloat;

  @NonNull
  public final ImageView calvovelDropDown;

  @NonNull
  public final RelativeLayout calvovelDropDownRl;

  @NonNull
  public final TextView calvovelToolbarTile;

  /**
   * This is the binding of an included layout, not a view. The subclass registers it as a
   * contained binding, so its pending work runs together with this binding's.
   */
  @NonNull
  public final LayoutLikeUnlikeBinding likeUnlike;

  @NonNull
  public final GifImageView loaderIV;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final CircularImageView myImg;

  @NonNull
  public final LinearLayout noMathesYetLl;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout showcaseLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmptyViewTeam;

  @NonNull
  public final LinearLayout teamEmptyView;

  @NonNull
  public final CircularImageView teammateImg;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentCalvovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardStackFrame, CardStackView cardStackView, ImageButton calvovelAddFloat,
      ImageView calvovelDropDown, RelativeLayout calvovelDropDownRl, TextView calvovelToolbarTile,
      LayoutLikeUnlikeBinding likeUnlike, GifImageView loaderIV, LinearLayout loaderLayout,
      CircularImageView myImg, LinearLayout noMathesYetLl, ImageView notification,
      LinearLayout showcaseLl, SwipeRefreshLayout swipeRefreshLayoutEmptyView,
      SwipeRefreshLayout swipeRefreshLayoutEmptyViewTeam, LinearLayout teamEmptyView,
      CircularImageView teammateImg, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
    // FragmentCalvovelBindingImpl passes 1, and its onFieldChange handles local field 0 as
    // likeUnlike.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackFrame = cardStackFrame;
    this.cardStackView = cardStackView;
    this.calvovelAddFloat = calvovelAddFloat;
    this.calvovelDropDown = calvovelDropDown;
    this.calvovelDropDownRl = calvovelDropDownRl;
    this.calvovelToolbarTile = calvovelToolbarTile;
    this.likeUnlike = likeUnlike;
    this.loaderIV = loaderIV;
    this.loaderLayout = loaderLayout;
    this.myImg = myImg;
    this.noMathesYetLl = noMathesYetLl;
    this.notification = notification;
    this.showcaseLl = showcaseLl;
    this.swipeRefreshLayoutEmptyView = swipeRefreshLayoutEmptyView;
    this.swipeRefreshLayoutEmptyViewTeam = swipeRefreshLayoutEmptyViewTeam;
    this.teamEmptyView = teamEmptyView;
    this.teammateImg = teammateImg;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also marks the listener dirty and requests a rebind, so the new
   * value reaches the views only on the next executeBindings pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCalvovelBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCalvovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by inference from the return type and comes from inflating
    // R.layout.fragment_calvovel.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calvovel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalvovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCalvovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument is needed here because null is passed in place of a parent.
    return ViewDataBinding.<FragmentCalvovelBinding>inflateInternal(inflater, R.layout.fragment_calvovel, null, false, component);
  }

  /**
   * The view must be the root of the fragment_calvovel layout, because the layout id is checked
   * against it when binding.
   */
  public static FragmentCalvovelBinding bind(@NonNull View view) {
    // Delegates using whatever component DataBindingUtil currently holds as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCalvovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (FragmentCalvovelBinding)bind(component, view, R.layout.fragment_calvovel);
  }
}
