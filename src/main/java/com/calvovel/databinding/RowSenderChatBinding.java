package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ChatAdapter;
import com.calvovel.firebase.FirebaseChatModel;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for the sender chat row layout; the Impl subclass supplies the setters and the
 * rebinding logic.
 */
@SuppressWarnings("unchecked")
public abstract class RowSenderChatBinding extends ViewDataBinding {
  /**
   * The profile image.
   */
  @NonNull
  public final CircularImageView circularImg;

  /**
   * The msg.
   */
  @NonNull
  public final TextView msg;

  /**
   * The receiver LL.
   */
  @NonNull
  public final LinearLayout receiverLl;

  /**
   * Stored only: the Impl setter neither marks it dirty nor notifies, so changing it never
   * triggers a rebind.
   */
  @Bindable
  protected ChatAdapter mAttachmentAdapter;

  @Bindable
  protected FirebaseChatModel mModel;

  @Bindable
  protected String mImage;

  /**
   * The views arrive already resolved from the inflated layout; the constructor just keeps the
   * references in final fields.
   */
  protected RowSenderChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circularImg, TextView msg, LinearLayout receiverLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImg = circularImg;
    this.msg = msg;
    this.receiverLl = receiverLl;
  }

  public abstract void setAttachmentAdapter(@Nullable ChatAdapter attachmentAdapter);

  @Nullable
  public ChatAdapter getAttachmentAdapter() {
    return mAttachmentAdapter;
  }

  public abstract void setModel(@Nullable FirebaseChatModel model);

  @Nullable
  public FirebaseChatModel getModel() {
    return mModel;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot the boolean
   * @return the RowSenderChatBinding
   */
  @NonNull
  public static RowSenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot the boolean
   * @param component the Object
   * @return the RowSenderChatBinding
   */
  @Deprecated
  @NonNull
  public static RowSenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is safe only while row_sender_chat produces this binding type; changing the layout's
    // root or data tag would break the cast.
    return (RowSenderChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_sender_chat, root, attachToRoot, component);
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @return the RowSenderChatBinding
   */
  @NonNull
  public static RowSenderChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param component the Object
   * @return the RowSenderChatBinding
   */
  @Deprecated
  @NonNull
  public static RowSenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are not taken from a container and the view is never
    // attached.
    return (RowSenderChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_sender_chat, null, false, component);
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @return the RowSenderChatBinding
   */
  @NonNull
  public static RowSenderChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @param component the Object
   * @return the RowSenderChatBinding
   */
  @Deprecated
  @NonNull
  public static RowSenderChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from row_sender_chat, because the cast expects that
    // layout's binding.
    return (RowSenderChatBinding)bind(component, view, R.layout.row_sender_chat);
  }
}
