/*
 * Typed holder for the views of the activity_team_detail layout and three bindable variables: a
 * click listener, a TeamDetails model and a Boolean isMePrimaryUser. The views come as mirrored
 * left and right groups (name, age, image, gender, height, address, extra-question include,
 * view-more row), plus the app bar, toolbar, four page-indicator views and a ViewPager. All view
 * fields are final and set once by the protected constructor. The variables change only through
 * the abstract setters, and each getter returns the stored field as is. The inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.activity_team_detail, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.calvovel.R;
import com.calvovel.model.TeamDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout cardviewLl;

  @NonNull
  public final MaterialButton deleteTeam;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final TextView leftAddress;

  @NonNull
  public final LinearLayout leftExtraLl;

  /**
   * This is the binding of an included layout rather than a view, and both sides share the
   * LayoutExtraQuestionBinding type. The included views are reached through leftExtraQuestion or
   * rightExtraQuestion.
   */
  @NonNull
  public final LayoutExtraQuestionBinding leftExtraQuestion;

  @NonNull
  public final TextView leftGender;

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
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View leftViewMoreView;

  /**
   * Parent of the four pageIndicator views below, each of which is typed as a plain View.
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
  public final LinearLayout rightExtraLl;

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
  public final ImageView teamDetailBack;

  @NonNull
  public final ImageView teamDetailEdit;

  @NonNull
  public final TextView teamLeftAge;

  @NonNull
  public final TextView teamRightAge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircularImageView toolbarImg;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtToolbarTile;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Fields start null, so this stays null until setModel is called, and getModel can return null.
   */
  @Bindable
  protected TeamDetails mModel;

  /**
   * This is a boxed Boolean that stays null until setIsMePrimaryUser runs, and unboxing it while
   * null throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsMePrimaryUser;

  /**
   * Parameters follow alphabetical field order, not layout order: pageIndicatorFour comes before
   * pageIndicatorOne, and the two LayoutExtraQuestionBinding arguments sit among the view
   * arguments. Many neighbouring parameters share a type, so a swapped pair would still compile
   * and silently bind the wrong view.
   */
  protected ActivityTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout cardviewLl, MaterialButton deleteTeam,
      LinearLayout detailsLl, TextView leftAddress, LinearLayout leftExtraLl,
      LayoutExtraQuestionBinding leftExtraQuestion, TextView leftGender, TextView leftHeight,
      CircularImageView leftImg, TextView leftName, TextView leftSexual,
      LinearLayout leftSexualLl, RelativeLayout leftViewMore, TextView leftViewMoreText,
      View leftViewMoreView, LinearLayout pageIndicator, View pageIndicatorFour,
      View pageIndicatorOne, View pageIndicatorThree, View pageIndicatorTwo,
      TextView rightAddress, LinearLayout rightExtraLl,
      LayoutExtraQuestionBinding rightExtraQuestion, TextView rightGender, TextView rightHeight,
      CircularImageView rightImg, TextView rightName, TextView rightSexual,
      LinearLayout rightSexualLl, RelativeLayout rightViewMore, TextView rightViewMoreText,
      View rightViewMoreView, ImageView teamDetailBack, ImageView teamDetailEdit,
      TextView teamLeftAge, TextView teamRightAge, Toolbar toolbar, CircularImageView toolbarImg,
      CollapsingToolbarLayout toolbarLayout, TextView txtToolbarTile, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardviewLl = cardviewLl;
    this.deleteTeam = deleteTeam;
    this.detailsLl = detailsLl;
    this.leftAddress = leftAddress;
    this.leftExtraLl = leftExtraLl;
    this.leftExtraQuestion = leftExtraQuestion;
    this.leftGender = leftGender;
    this.leftHeight = leftHeight;
    this.leftImg = leftImg;
    this.leftName = leftName;
    this.leftSexual = leftSexual;
    this.leftSexualLl = leftSexualLl;
    this.leftViewMore = leftViewMore;
    this.leftViewMoreText = leftViewMoreText;
    this.leftViewMoreView = leftViewMoreView;
    this.pageIndicator = pageIndicator;
    this.pageIndicatorFour = pageIndicatorFour;
    this.pageIndicatorOne = pageIndicatorOne;
    this.pageIndicatorThree = pageIndicatorThree;
    this.pageIndicatorTwo = pageIndicatorTwo;
    this.rightAddress = rightAddress;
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
    this.teamDetailBack = teamDetailBack;
    this.teamDetailEdit = teamDetailEdit;
    this.teamLeftAge = teamLeftAge;
    this.teamRightAge = teamRightAge;
    this.toolbar = toolbar;
    this.toolbarImg = toolbarImg;
    this.toolbarLayout = toolbarLayout;
    this.txtToolbarTile = txtToolbarTile;
    this.viewpager = viewpager;
  }

  /**
   * This is abstract, so a subclass decides how the listener reaches views, while getListener only
   * returns mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * A subclass keeps the value in mModel, and getModel returns it as stored.
   */
  public abstract void setModel(@Nullable TeamDetails model);

  @Nullable
  public TeamDetails getModel() {
    return mModel;
  }

  /**
   * Accepts null, which is the same value the field holds before any call.
   */
  public abstract void setIsMePrimaryUser(@Nullable Boolean isMePrimaryUser);

  @Nullable
  public Boolean getIsMePrimaryUser() {
    return mIsMePrimaryUser;
  }

  /**
   * Here root supplies the parent layout params, and when attachToRoot is true it is also the
   * parent the inflated tree is added to.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree with no parent and no layout params taken
    // from one.
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, null, false, component);
  }

  public static ActivityTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast assumes the view was inflated from
    // activity_team_detail.
    return (ActivityTeamDetailBinding)bind(component, view, R.layout.activity_team_detail);
  }
}
