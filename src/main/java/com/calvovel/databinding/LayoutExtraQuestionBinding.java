/*
 * Gives typed access to the layout_extra_question tree: its outer container, the linearSafely row
 * and one bindable UserProfile model. setModel is abstract, so the concrete subclass stores the
 * model, flags it dirty and schedules a rebind that copies profile fields into the layout's other
 * views. getModel returns the stored model, which may be null. The inflate overloads build the
 * tree from the layout resource, bind wraps an existing tree, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.UserProfile;

public abstract class LayoutExtraQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout extraQuestionLl;

  @NonNull
  public final LinearLayout linearSafely;

  /**
   * Holds the last model passed to setModel; each pass reads it once, and a null model leaves
   * every profile string null.
   */
  @Bindable
  protected UserProfile mModel;

  /**
   * The subclass supplies extraQuestionLl from bindings slot 0 and linearSafely from slot 28.
   */
  protected LayoutExtraQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout extraQuestionLl, LinearLayout linearSafely) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraQuestionLl = extraQuestionLl;
    this.linearSafely = linearSafely;
  }

  /**
   * Implementations must store the model in mModel and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable UserProfile model);

  @Nullable
  public UserProfile getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutExtraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null; otherwise the tree stays detached.
    return ViewDataBinding.<LayoutExtraQuestionBinding>inflateInternal(inflater,
        R.layout.layout_extra_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtraQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a tree with no parent or parent layout parameters.
    return ViewDataBinding.<LayoutExtraQuestionBinding>inflateInternal(inflater,
        R.layout.layout_extra_question, null, false, component);
  }

  @NonNull
  public static LayoutExtraQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtraQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated layout_extra_question tree.
    return (LayoutExtraQuestionBinding) bind(component, view, R.layout.layout_extra_question);
  }
}
