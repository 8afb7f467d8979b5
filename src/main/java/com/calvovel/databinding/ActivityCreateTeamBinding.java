/*
 * Declares the view holder for the create-team layout. It exposes the layout's widgets, plus the
 * included toolbar's own binding, as final fields, and it holds one bindable click listener.
 * Callers get an instance from inflate or bind, which resolve through the data binding library
 * using R.layout.activity_create_team and, unless one is passed, the library's default binding
 * component. setListener is abstract so the concrete subclass can flag the change and schedule a
 * rebind, while getListener only reads the stored field.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvovel.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTeamSkip;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView faqPopup;

  @NonNull
  public final Button go;

  /**
   * This is the binding of the included custom_toolbar_primary layout rather than a view, so the
   * toolbar's own widgets are reached through it.
   */
  @NonNull
  public final CustomToolbarPrimaryBinding includeCreateTeamToolbar;

  @NonNull
  public final TextView reportFaqText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView viewContact;

  /**
   * One listener serves every clickable view in the layout. It stays null until setListener runs,
   * and getListener returns null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1
   * here for the included toolbar. Widgets are stored exactly as passed, so callers must supply
   * them in this parameter order.
   */
  protected ActivityCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTeamSkip, EditText edtEmail, EditText edtPhone, TextView faqPopup, Button go, CustomToolbarPrimaryBinding includeCreateTeamToolbar, TextView reportFaqText, ScrollView scrollview, TextView viewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTeamSkip = createTeamSkip;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.faqPopup = faqPopup;
    this.go = go;
    this.includeCreateTeamToolbar = includeCreateTeamToolbar;
    this.reportFaqText = reportFaqText;
    this.scrollview = scrollview;
    this.viewContact = viewContact;
  }

  /**
   * Implementations must store the value and request a rebind, because writing the field alone
   * changes nothing on screen.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCreateTeamBinding>inflateInternal(inflater, R.layout.activity_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityCreateTeamBinding>inflateInternal(inflater, R.layout.activity_create_team, null, false, component);
  }

  public static ActivityCreateTeamBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_create_team.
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
  public static ActivityCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the cast narrows it to this
    // type.
    return (ActivityCreateTeamBinding)bind(component, view, R.layout.activity_create_team);
  }
}
