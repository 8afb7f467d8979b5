/*
 * Declares the typed views of the chat screen: back and menu icons, a video menu icon, a
 * ViewPager, two labels above it, a toolbar title, a user image and an online indicator, plus a
 * bindable click listener. The setter is left to the concrete subclass, and the getter returns the
 * protected backing field. The static helpers inflate or bind R.layout.activity_chat through
 * ViewDataBinding, falling back to DataBindingUtil's default component when none is given.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calvovel.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final LinearLayout chatLl;

  /**
   * The pager that holds the chat pages; groupTv and privateTv are its labels.
   */
  @NonNull
  public final ViewPager chatViewpager;

  @NonNull
  public final TextView groupTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageViewOnline;

  /**
   * A circular image view from an external library, not a platform widget.
   */
  @NonNull
  public final CircularImageView ivUserImage;

  @NonNull
  public final ImageView menu;

  /**
   * Container grouping the menu icons; menu and menuVideo are separate fields within it.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView menuVideo;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Backing field for getListener; written only by the subclass's setter.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Several arguments share a type (four ImageView-like or TextView pairs), so their order must
   * match the subclass's call or fields silently swap.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatBack, LinearLayout chatLl, ViewPager chatViewpager, TextView groupTv, View imageViewOnline, CircularImageView ivUserImage, ImageView menu, LinearLayout menuLayout, ImageView menuVideo, TextView privateTv, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBack = chatBack;
    this.chatLl = chatLl;
    this.chatViewpager = chatViewpager;
    this.groupTv = groupTv;
    this.imageViewOnline = imageViewOnline;
    this.ivUserImage = ivUserImage;
    this.menu = menu;
    this.menuLayout = menuLayout;
    this.menuVideo = menuVideo;
    this.privateTv = privateTv;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener set, or null.
    return mListener;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat and binds it; with attachToRoot false the parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // For a view already inflated from activity_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
