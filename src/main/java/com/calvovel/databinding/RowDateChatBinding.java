/*
 * Abstract binding for R.layout.row_date_chat with no exposed views and two bindable variables, a
 * Long date and a ChatAdapter. The getters read the protected fields, while the abstract setters
 * leave it to a subclass to store the value and schedule a rebind. The static inflate and bind
 * overloads go to ViewDataBinding with R.layout.row_date_chat, using the default
 * DataBindingComponent when none is given.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ChatAdapter;

/**
 * Base binding for row_date_chat, the day separator in a chat list.
 */
public abstract class RowDateChatBinding extends ViewDataBinding {
  /**
   * Boxed, so a caller may pass null.
   */
  @Bindable
  protected Long mDate;

  /**
   * Holds a reference to a ChatAdapter that the caller supplies; this binding never creates one.
   */
  @Bindable
  protected ChatAdapter mAttachmentAdapter;

  /**
   * There are no view fields, so the layout's views are reached only through getRoot().
   */
  protected RowDateChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mDate, because getDate reads only that field.
   */
  public abstract void setDate(@Nullable Long date);

  @Nullable
  public Long getDate() {
    return mDate;
  }

  /**
   * Likewise, mAttachmentAdapter must be written for getAttachmentAdapter to return it.
   */
  public abstract void setAttachmentAdapter(@Nullable ChatAdapter attachmentAdapter);

  @Nullable
  public ChatAdapter getAttachmentAdapter() {
    return mAttachmentAdapter;
  }

  @NonNull
  public static RowDateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDateChatBinding>inflateInternal(inflater, R.layout.row_date_chat, root, attachToRoot, component);
  }

  @NonNull
  public static RowDateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the caller adds the root itself.
    return ViewDataBinding.<RowDateChatBinding>inflateInternal(inflater, R.layout.row_date_chat, null, false, component);
  }

  public static RowDateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_date_chat.
    return (RowDateChatBinding)bind(component, view, R.layout.row_date_chat);
  }
}
