/*
 * Holds typed references to every id-bearing view of the team detail layout, including two
 * included extra-question layouts held as their own bindings, plus four bindable variables: a
 * TeamDetails model, an image string, a Boolean primary-user flag and a click listener. Getters
 * read the protected backing fields, while the abstract setters are implemented by the concrete
 * subclass. Every inflate and bind helper routes through ViewDataBinding with
 * R.layout.activity_calvovel_detail, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvovel.R;
import com.calvovel.model.TeamDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for activity_calvovel_detail, the detail screen of a matched team.
 */
public abstract class ActivityCalvovelDetailBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they refer to the same views for
   * the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout cardviewLl;

  @NonNull
  public final MaterialButton deleteMatch;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final ImageView calvovelDetailBack;

  @NonNull
  public final CircularImageView img;

  @NonNull
  public final TextView leftAddress;

  @NonNull
  public final LinearLayout leftExtraLl;

  /**
   * A binding of an included layout rather than a view; its own child views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutExtraQuestionBinding leftExtraQuestion;

  @NonNull
  public final TextView leftGenderTV;

  @NonNull
  public final TextView leftHeight;

  @NonNull
  public final CircularImageView leftImg;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftSexual;

  @NonNull
  public final LinearLayout leftSexualLl;

  @NonNull
  public final RelativeLayout leftViewMore;

  @NonNull
  public final TextView leftViewMoreText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View leftViewMoreView;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final RelativeLayout likeUnlikeRl;

  @NonNull
  public final ImageView menu;

  /**
   * Container for the four indicator views below, which sit beside the ViewPager.
   */
  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final View pageIndicatorFour;

  @NonNull
  public final View pageIndicatorOne;

  @NonNull
  public final View pageIndicatorThree;

  @NonNull
  public final View pageIndicatorTwo;

  @NonNull
  public final TextView rightAddress;

  @NonNull
  public final TextView rightAge;

  @NonNull
  public final LinearLayout rightExtraLl;

  /**
   * The second included extra-question binding, separate from leftExtraQuestion, so each side
   * keeps its own views.
   */
  @NonNull
  public final LayoutExtraQuestionBinding rightExtraQuestion;

  @NonNull
  public final TextView rightGender;

  @NonNull
  public final TextView rightHeight;

  @NonNull
  public final CircularImageView rightImg;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightSexual;

  @NonNull
  public final LinearLayout rightSexualLl;

  @NonNull
  public final RelativeLayout rightViewMore;

  @NonNull
  public final TextView rightViewMoreText;

  @NonNull
  public final View rightViewMoreView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtToolbarTile;

  @NonNull
  public final ImageButton unlike;

  /**
   * The pager whose pages the indicator views accompany.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing field for getModel; null until a model is set.
   */
  @Bindable
  protected TeamDetails mModel;

  /**
   * Image as a plain String; null until setImage is called.
   */
  @Bindable
  protected String mImage;

  /**
   * A boxed Boolean, so it may be null as well as true or false; unboxing it without a null check
   * would throw.
   */
  @Bindable
  protected Boolean mIsMePrimaryUser;

  /**
   * Click listener shared by whatever views the layout wires to it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Argument order must match the subclass's call exactly, since several parameters share a type
   * and a swap would still compile.
   */
  protected ActivityCalvovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardview, LinearLayout cardviewLl, MaterialButton deleteMatch, LinearLayout detailsLl, ImageView calvovelDetailBack, CircularImageView img, TextView leftAddress, LinearLayout leftExtraLl, LayoutExtraQuestionBinding leftExtraQuestion, TextView leftGenderTV, TextView leftHeight, CircularImageView leftImg, TextView leftName, TextView leftSexual, LinearLayout leftSexualLl, RelativeLayout leftViewMore, TextView leftViewMoreText, View leftViewMoreView, ImageButton like, RelativeLayout likeUnlikeRl, ImageView menu, LinearLayout pageIndicator, View pageIndicatorFour, View pageIndicatorOne, View pageIndicatorThree, View pageIndicatorTwo, TextView rightAddress, TextView rightAge, LinearLayout rightExtraLl, LayoutExtraQuestionBinding rightExtraQuestion, TextView rightGender, TextView rightHeight, CircularImageView rightImg, TextView rightName, TextView rightSexual, LinearLayout rightSexualLl, RelativeLayout rightViewMore, TextView rightViewMoreText, View rightViewMoreView, TextView text, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView txtToolbarTile, ImageButton unlike, ViewPager viewpager) {
    // Passes the observed-field count on to ViewDataBinding before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardview = cardview;
    this.cardviewLl = cardviewLl;
    this.deleteMatch = deleteMatch;
    this.detailsLl = detailsLl;
    this.calvovelDetailBack = calvovelDetailBack;
    this.img = img;
    this.leftAddress = leftAddress;
    this.leftExtraLl = leftExtraLl;
    this.leftExtraQuestion = leftExtraQuestion;
    this.leftGenderTV = leftGenderTV;
    this.leftHeight = leftHeight;
    this.leftImg = leftImg;
    this.leftName = leftName;
    this.leftSexual = leftSexual;
    this.leftSexualLl = leftSexualLl;
    this.leftViewMore = leftViewMore;
    this.leftViewMoreText = leftViewMoreText;
    this.leftViewMoreView = leftViewMoreView;
    this.like = like;
    this.likeUnlikeRl = likeUnlikeRl;
    this.menu = menu;
    this.pageIndicator = pageIndicator;
    this.pageIndicatorFour = pageIndicatorFour;
    this.pageIndicatorOne = pageIndicatorOne;
    this.pageIndicatorThree = pageIndicatorThree;
    this.pageIndicatorTwo = pageIndicatorTwo;
    this.rightAddress = rightAddress;
    this.rightAge = rightAge;
    this.rightExtraLl = rightExtraLl;
    this.rightExtraQuestion = rightExtraQuestion;
    this.rightGender = rightGender;
    this.rightHeight = rightHeight;
    this.rightImg = rightImg;
    this.rightName = rightName;
    this.rightSexual = rightSexual;
    this.rightSexualLl = rightSexualLl;
    this.rightViewMore = rightViewMore;
    this.rightViewMoreText = rightViewMoreText;
    this.rightViewMoreView = rightViewMoreView;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtToolbarTile = txtToolbarTile;
    this.unlike = unlike;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass; a null model is accepted.
   */
  public abstract void setModel(@Nullable TeamDetails model);

  @Nullable
  public TeamDetails getModel() {
    // Returns the last value passed to setModel, or null.
    return mModel;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Accepts null as a third state besides true and false.
   */
  public abstract void setIsMePrimaryUser(@Nullable Boolean isMePrimaryUser);

  @Nullable
  public Boolean getIsMePrimaryUser() {
    return mIsMePrimaryUser;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCalvovelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalvovelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_calvovel_detail and binds it; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityCalvovelDetailBinding>inflateInternal(inflater, R.layout.activity_calvovel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalvovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalvovelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCalvovelDetailBinding>inflateInternal(inflater, R.layout.activity_calvovel_detail, null, false, component);
  }

  public static ActivityCalvovelDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalvovelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_calvovel_detail.
    return (ActivityCalvovelDetailBinding)bind(component, view, R.layout.activity_calvovel_detail);
  }
}
