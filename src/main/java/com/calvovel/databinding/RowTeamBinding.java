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
import com.calvovel.model.Team;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding for the team row layout; the Impl subclass supplies setModel and the rebinding
 * logic.
 */
@SuppressWarnings("unchecked")
public abstract class RowTeamBinding extends ViewDataBinding {
  /**
   * The active.
   */
  @NonNull
  public final TextView active;

  /**
   * The profile image.
   */
  @NonNull
  public final CircularImageView circularImg;

  /**
   * The edit btn.
   */
  @NonNull
  public final TextView editBtn;

  /**
   * The grade skip.
   */
  @NonNull
  public final TextView gradeSkip;

  /**
   * The team LL.
   */
  @NonNull
  public final LinearLayout teamLl;

  /**
   * The team name.
   */
  @NonNull
  public final TextView teamName;

  /**
   * Team shown by this row; it is read when the bindings next execute.
   */
  @Bindable
  protected Team mModel;

  protected RowTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active, CircularImageView circularImg, TextView editBtn, TextView gradeSkip,
      LinearLayout teamLl, TextView teamName) {
    // The view references are stored as final fields so callers can reach them without looking
    // them up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.circularImg = circularImg;
    this.editBtn = editBtn;
    this.gradeSkip = gradeSkip;
    this.teamLl = teamLl;
    this.teamName = teamName;
  }

  public abstract void setModel(@Nullable Team model);

  @Nullable
  public Team getModel() {
    return mModel;
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot the boolean
   * @return the RowTeamBinding
   */
  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param root the ViewGroup
   * @param attachToRoot the boolean
   * @param component the Object
   * @return the RowTeamBinding
   */
  @Deprecated
  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casting is safe only while row_team produces this binding type.
    return (RowTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_team, root, attachToRoot, component);
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @return the RowTeamBinding
   */
  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param inflater the LayoutInflater
   * @param component the Object
   * @return the RowTeamBinding
   */
  @Deprecated
  @NonNull
  public static RowTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params are not taken from a container and the view is never
    // attached.
    return (RowTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_team, null, false, component);
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @return the RowTeamBinding
   */
  @NonNull
  public static RowTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parameters.
   * @param view the View
   * @param component the Object
   * @return the RowTeamBinding
   */
  @Deprecated
  @NonNull
  public static RowTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from row_team.
    return (RowTeamBinding)bind(component, view, R.layout.row_team);
  }
}
