/*
 * Declares the view holder for the edit-team layout. It exposes a back icon, a done label, two
 * section labels, a title and a content FrameLayout as final fields, plus one bindable click
 * listener. Instances come from inflate or bind, which go through the data binding library with
 * R.layout.activity_edit_team and the default component unless another is given. setListener is
 * abstract so the subclass can flag the change and schedule a rebind, while getListener just reads
 * the stored field.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityEditTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final ImageView editTeamBack;

  /**
   * The binding attaches no click listener to this container.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView preferencsTv;

  @NonNull
  public final TextView teamDone;

  /**
   * Title text; unlike the four clickable views, it is given no listener.
   */
  @NonNull
  public final TextView teamToolbarTitle;

  /**
   * One listener serves editTeamBack, teamDone, detailsTv and preferencsTv. It is null until
   * setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are stored in this order. The subclass passes 0 for _localFieldCount, since nothing
   * here is observed.
   */
  protected ActivityEditTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailsTv, ImageView editTeamBack, FrameLayout frame, TextView preferencsTv, TextView teamDone, TextView teamToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTv = detailsTv;
    this.editTeamBack = editTeamBack;
    this.frame = frame;
    this.preferencsTv = preferencsTv;
    this.teamDone = teamDone;
    this.teamToolbarTitle = teamToolbarTitle;
  }

  /**
   * Implementations must request a rebind; otherwise the views keep the previous listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The untyped component is handed to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityEditTeamBinding>inflateInternal(inflater, R.layout.activity_edit_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result is never attached to a parent here.
    return ViewDataBinding.<ActivityEditTeamBinding>inflateInternal(inflater, R.layout.activity_edit_team, null, false, component);
  }

  public static ActivityEditTeamBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_edit_team.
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
  public static ActivityEditTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, hence the cast.
    return (ActivityEditTeamBinding)bind(component, view, R.layout.activity_edit_team);
  }
}
