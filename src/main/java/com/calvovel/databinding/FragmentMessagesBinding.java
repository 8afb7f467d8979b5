/*
 * Holds typed references to the views of the fragment_messages layout plus one bindable click
 * listener, and offers static factories that either inflate that layout or attach to a root that
 * is already inflated. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart calls ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_messages. The concrete subclass returned by those
 * calls passes the views to the constructor and implements setListener, and the stored listener is
 * read back through getListener.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.R;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeButton;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final MaterialButton getStarted;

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
  public final LinearLayout noRecentChatAvailable;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout recentChatAvailable;

  @NonNull
  public final FrameLayout relToolbar;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final EditText searchMessage;

  @NonNull
  public final CircularImageView teammateImg;

  /**
   * Stays null until setListener runs on the concrete binding; getListener returns whatever was
   * last stored, null included.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved and cast by the subclass, so each argument must sit at the
   * position of the field it is assigned to. _localFieldCount goes to ViewDataBinding, which sizes
   * its tracking of observed fields from it.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeButton, Toolbar customToolbar, MaterialButton getStarted,
      ImageView matchDropDown, RelativeLayout matchDropDownRl, TextView matchDropDownText,
      ImageView messageCalender, CircularImageView myImg, LinearLayout noRecentChatAvailable,
      LinearLayout progressBar, LinearLayout recentChatAvailable, FrameLayout relToolbar,
      RecyclerView rvMessages, EditText searchMessage, CircularImageView teammateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeButton = activeButton;
    this.customToolbar = customToolbar;
    this.getStarted = getStarted;
    this.matchDropDown = matchDropDown;
    this.matchDropDownRl = matchDropDownRl;
    this.matchDropDownText = matchDropDownText;
    this.messageCalender = messageCalender;
    this.myImg = myImg;
    this.noRecentChatAvailable = noRecentChatAvailable;
    this.progressBar = progressBar;
    this.recentChatAvailable = recentChatAvailable;
    this.relToolbar = relToolbar;
    this.rvMessages = rvMessages;
    this.searchMessage = searchMessage;
    this.teammateImg = teammateImg;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views
   * pick it up on the next binding pass rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_messages layout, since bind looks up the
    // binding by that layout id.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
