package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ViewBlockAvoidUserAdapter;
import com.calvovel.model.BlockModel;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for the avoided-user row layout; the Impl subclass supplies the setters and the
 * rebinding logic.
 */
@SuppressWarnings("unchecked")
public abstract class RowViewAvoidUserBinding extends ViewDataBinding {
  /**
   * The auto image.
   */
  @NonNull
  public final CircularImageView autoImage;

  /**
   * The name.
   */
  @NonNull
  public final TextView name;

  /**
   * The unavoid.
   */
  @NonNull
  public final TextView unavoid;

  /**
   * Stored only: its setter never marks anything dirty, so changing it does not rebind.
   */
  @Bindable
  protected ViewBlockAvoidUserAdapter mAttachmentAdapter;

  @Bindable
  protected BlockModel mModel;

  /**
   * The view references are stored as final fields so callers can reach them without looking them
   * up again.
   */
  protected RowViewAvoidUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView autoImage, TextView name, TextView unavoid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoImage = autoImage;
    this.name = name;
    this.unavoid = unavoid;
  }

  public abstract void setAttachmentAdapter(@Nullable ViewBlockAvoidUserAdapter attachmentAdapter);

  @Nullable
  public ViewBlockAvoidUserAdapter getAttachmentAdapter() {
    return mAttachmentAdapter;
  }

  public abstract void setModel(@Nullable BlockModel model);

  @Nullable
  public BlockModel getModel() {
    return mModel;
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot the boolean
   * @return the RowViewAvoidUserBinding
   */
  @NonNull
  public static RowViewAvoidUserBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return the RowViewAvoidUserBinding
   */
  @Deprecated
  @NonNull
  public static RowViewAvoidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is safe only while row_view_avoid_user produces this binding type.
    return (RowViewAvoidUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_avoid_user, root, attachToRoot, component);
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @return the RowViewAvoidUserBinding
   */
  @NonNull
  public static RowViewAvoidUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param component the Object
   * @return the RowViewAvoidUserBinding
   */
  @Deprecated
  @NonNull
  public static RowViewAvoidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are not taken from a container and the view is never
    // attached.
    return (RowViewAvoidUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_avoid_user, null, false, component);
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @return the RowViewAvoidUserBinding
   */
  @NonNull
  public static RowViewAvoidUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @param component the Object
   * @return the RowViewAvoidUserBinding
   */
  @Deprecated
  @NonNull
  public static RowViewAvoidUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from row_view_avoid_user.
    return (RowViewAvoidUserBinding)bind(component, view, R.layout.row_view_avoid_user);
  }
}
