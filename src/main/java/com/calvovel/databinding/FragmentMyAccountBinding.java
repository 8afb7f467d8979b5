/*
 * Holds typed references to every view of the fragment_my_account layout, plus the binding of an
 * included toolbar layout. It also holds three bindable variables: a click listener, a
 * UserProfileModel and a referral code string. The concrete subclass resolves the views, passes
 * them to the constructor and implements the three setters, while the getters here just return
 * what was last stored. The static inflate and bind factories mirror one another. Those without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_my_account.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvovel.R;
import com.calvovel.model.UserProfileModel;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Most profile rows come as a LinearLayout container paired with a TextView, such as dobLl with
 * dobTv, so a row's container and its text are reached through two separate fields.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout childrenLl;

  @NonNull
  public final TextView childrenTv;

  @NonNull
  public final MaterialButton deleteAccount;

  @NonNull
  public final LinearLayout dobLl;

  @NonNull
  public final TextView dobTv;

  @NonNull
  public final LinearLayout drinkLl;

  @NonNull
  public final TextView drinkTv;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout extraQuestionLl;

  @NonNull
  public final LinearLayout feedLl;

  @NonNull
  public final TextView feedTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView calvovelToolbarTile;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final LinearLayout gradeLl;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTv;

  /**
   * A nested binding for the included toolbar layout rather than a view; the views of that layout
   * are reached through its own fields.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeMyAccountToolbar;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final LinearLayout petLl;

  @NonNull
  public final TextView petTv;

  @NonNull
  public final LinearLayout politicalLl;

  @NonNull
  public final TextView politicalTv;

  @NonNull
  public final LinearLayout potSmokerLl;

  @NonNull
  public final TextView potSmokerTv;

  @NonNull
  public final ImageView preferenceArrow;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final LinearLayout religionLl;

  @NonNull
  public final TextView religionTv;

  @NonNull
  public final LinearLayout safelyLl;

  @NonNull
  public final TextView safelyTv;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout sexualLl;

  @NonNull
  public final TextView sexualTv;

  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout smokerLl;

  @NonNull
  public final TextView smokerTv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Same Toolbar type as the imported one, only written with its full name.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final LinearLayout universityLl;

  @NonNull
  public final TextView universityTv;

  @NonNull
  public final CircularImageView userImg;

  @NonNull
  public final LinearLayout workLl;

  @NonNull
  public final TextView workTv;

  /**
   * Typed only as View, so callers get generic View methods such as visibility but nothing
   * widget-specific.
   */
  @NonNull
  public final View workView;

  /**
   * Null until setListener runs on the concrete binding; getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stored by setModel and null until then; getModel hands back the same reference.
   */
  @Bindable
  protected UserProfileModel mModel;

  /**
   * Kept apart from the model and read back through getRefferalCode; null until its setter runs.
   */
  @Bindable
  protected String mRefferalCode;

  /**
   * Many parameters share a type, such as the TextView and LinearLayout pairs, so swapping two of
   * them still compiles but attaches each field to the wrong view. The subclass must keep this
   * exact order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLl, TextView addressTv, TextView cancelAction, LinearLayout childrenLl,
      TextView childrenTv, MaterialButton deleteAccount, LinearLayout dobLl, TextView dobTv,
      LinearLayout drinkLl, TextView drinkTv, ImageView edit, ImageView editIcon, EditText email,
      LinearLayout extraQuestionLl, LinearLayout feedLl, TextView feedTv, EditText firstNameEt,
      TextView calvovelToolbarTile, LinearLayout genderLl, TextView genderTv,
      LinearLayout gradeLl, TextView gradeTv, LinearLayout heightLl, TextView heightTv,
      CustomToolbarPrimaryBinding includeMyAccountToolbar, EditText lastNameEt, LinearLayout petLl,
      TextView petTv, LinearLayout politicalLl, TextView politicalTv, LinearLayout potSmokerLl,
      TextView potSmokerTv, ImageView preferenceArrow, TextView referralCode,
      LinearLayout religionLl, TextView religionTv, LinearLayout safelyLl, TextView safelyTv,
      TextView saveText, ScrollView scrollview, LinearLayout sexualLl, TextView sexualTv,
      LinearLayout signLl, TextView signTv, LinearLayout smokerLl, TextView smokerTv,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, LinearLayout universityLl,
      TextView universityTv, CircularImageView userImg, LinearLayout workLl, TextView workTv,
      View workView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.cancelAction = cancelAction;
    this.childrenLl = childrenLl;
    this.childrenTv = childrenTv;
    this.deleteAccount = deleteAccount;
    this.dobLl = dobLl;
    this.dobTv = dobTv;
    this.drinkLl = drinkLl;
    this.drinkTv = drinkTv;
    this.edit = edit;
    this.editIcon = editIcon;
    this.email = email;
    this.extraQuestionLl = extraQuestionLl;
    this.feedLl = feedLl;
    this.feedTv = feedTv;
    this.firstNameEt = firstNameEt;
    this.calvovelToolbarTile = calvovelToolbarTile;
    this.genderLl = genderLl;
    this.genderTv = genderTv;
    this.gradeLl = gradeLl;
    this.gradeTv = gradeTv;
    this.heightLl = heightLl;
    this.heightTv = heightTv;
    this.includeMyAccountToolbar = includeMyAccountToolbar;
    this.lastNameEt = lastNameEt;
    this.petLl = petLl;
    this.petTv = petTv;
    this.politicalLl = politicalLl;
    this.politicalTv = politicalTv;
    this.potSmokerLl = potSmokerLl;
    this.potSmokerTv = potSmokerTv;
    this.preferenceArrow = preferenceArrow;
    this.referralCode = referralCode;
    this.religionLl = religionLl;
    this.religionTv = religionTv;
    this.safelyLl = safelyLl;
    this.safelyTv = safelyTv;
    this.saveText = saveText;
    this.scrollview = scrollview;
    this.sexualLl = sexualLl;
    this.sexualTv = sexualTv;
    this.signLl = signLl;
    this.signTv = signTv;
    this.smokerLl = smokerLl;
    this.smokerTv = smokerTv;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.universityLl = universityLl;
    this.universityTv = universityTv;
    this.userImg = userImg;
    this.workLl = workLl;
    this.workTv = workTv;
    this.workView = workView;
  }

  /**
   * This setter and the other two are left to the subclass, which decides how a new value is
   * marked for the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable UserProfileModel Model);

  @Nullable
  public UserProfileModel getModel() {
    return mModel;
  }

  public abstract void setRefferalCode(@Nullable String RefferalCode);

  @Nullable
  public String getRefferalCode() {
    return mRefferalCode;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_my_account layout, since bind
    // looks up the binding by that layout id.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
