/*
 * Declares the binding for the invite-members layout: public final references to a card, five
 * share images, the included toolbar binding and the referral-code text, plus two bindable values,
 * a click listener and a referral code. A subclass supplies the setters, while the getters simply
 * return the stored fields. Every static inflate and bind factory resolves to
 * R.layout.activity_invite_memebers, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class ActivityInviteMemebersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageViewFaceBook;

  @NonNull
  public final ImageView imageViewMail;

  @NonNull
  public final ImageView imageViewText;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewWhatsApp;

  /**
   * Binding of the included toolbar layout, held here so callers can reach its views and
   * variables.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeInviteMembersToolbar;

  @NonNull
  public final TextView referralCode;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds the referral code for the layout's text, under the field's spelling.
   */
  @Bindable
  protected String mRefferalCode;

  /**
   * The subclass passes views it has already located; this constructor only stores them and the
   * local field count.
   */
  protected ActivityInviteMemebersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView imageViewFaceBook, ImageView imageViewMail,
      ImageView imageViewText, ImageView imageViewTwitter, ImageView imageViewWhatsApp,
      CustomToolbarPrimaryBinding includeInviteMembersToolbar, TextView referralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageViewFaceBook = imageViewFaceBook;
    this.imageViewMail = imageViewMail;
    this.imageViewText = imageViewText;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewWhatsApp = imageViewWhatsApp;
    this.includeInviteMembersToolbar = includeInviteMembersToolbar;
    this.referralCode = referralCode;
  }

  /**
   * Abstract because storing the value, marking it dirty and rebinding happen in the subclass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setRefferalCode(@Nullable String refferalCode);

  @Nullable
  public String getRefferalCode() {
    return mRefferalCode;
  }

  /**
   * Passes the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityInviteMemebersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_memebers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteMemebersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding; with a null root the layout's own
    // parameters are not applied.
    return ViewDataBinding.<ActivityInviteMemebersBinding>inflateInternal(inflater, R.layout.activity_invite_memebers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteMemebersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invite_memebers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInviteMemebersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMemebersBinding>inflateInternal(inflater, R.layout.activity_invite_memebers, null, false, component);
  }

  /**
   * Binds a view that already shows this layout, using the default component.
   */
  public static ActivityInviteMemebersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInviteMemebersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from R.layout.activity_invite_memebers.
    return (ActivityInviteMemebersBinding)bind(component, view, R.layout.activity_invite_memebers);
  }
}
