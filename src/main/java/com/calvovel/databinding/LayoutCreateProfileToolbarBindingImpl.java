/*
 * Concrete toolbar binding that attaches the bindable click listener to the save text. setClick
 * sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings copies
 * and clears those bits under the lock; when either bit was set, it puts the listener on saveText
 * through a reused OnClickListenerImpl wrapper. The root frame and the save text have no entry in
 * sViewsWithIds, so mapBindings places them at indices 0 and 1, and the four views with ids fill
 * indices 2 to 5.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class LayoutCreateProfileToolbarBindingImpl extends LayoutCreateProfileToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill indices 2 to 5 of the six-slot bindings array.
    sViewsWithIds.put(R.id.custom_toolbar, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.txt_toolbar_tile, 4);
    sViewsWithIds.put(R.id.forward, 5);
  }

  /**
   * Made on first use and reused on later passes; each pass points it at the current mClick.
   */
  @Nullable
  private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

  public LayoutCreateProfileToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutCreateProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
        (Toolbar) bindings[2],
        (AppCompatImageView) bindings[5],
        (FrameLayout) bindings[0],
        (TextView) bindings[1],
        (TextView) bindings[4]);
    this.relToolbar.setTag(null);
    this.saveText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass, so saveText gets a listener, or null, on the first
    // executeBindings even if setClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the variable id for click, the same id that setClick passes to notifyPropertyChanged;
    // any other id returns false.
    if (2 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    // The field is written before the dirty bit is set, so the pass that bit triggers reads the
    // new listener.
    this.mClick = Click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setClick that runs during this pass sets fresh
      // bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long dirtyFlagsOrNot = dirtyFlags & 0x3L;
    OnClickListenerImpl Click = null;
    android.view.View.OnClickListener androidViewViewOnClickListener = mClick;

    // A null listener leaves Click null. For example, setClick(null) sets the flags to 0x1, and
    // 0x1 & 0x3 is non-zero, so setOnClickListener(null) runs.
    if ((dirtyFlagsOrNot != 0) && (androidViewViewOnClickListener != null)) {
      if (mClickOnClickAndroidViewViewOnClickListener == null) {
        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
      }
      // For a non-null listener, setValue returns the wrapper itself, and the wrapper forwards
      // each click to the stored listener.
      Click = mClickOnClickAndroidViewViewOnClickListener.setValue(androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.saveText.setOnClickListener(Click);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private android.view.View.OnClickListener value;

    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null listener lets the result go straight to setOnClickListener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings installs the wrapper only after setValue has given it a non-null value.
      this.value.onClick(arg0);
    }
  }

  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): click
    flag mapping end*/
}
