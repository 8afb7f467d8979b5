/*
 * Concrete binding for item_progressbar. It has no bindable variables, so its state is a single
 * dirty flag. The public constructor calls mapBindings to find the root and the progress bar, then
 * hands both to the abstract parent. executeBindings only clears the flag because there is nothing
 * to write into the views.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class ItemProgressbarBindingImpl extends ItemProgressbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The progress bar lands at index 1 of the bindings array, and the root fills index 0.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemProgressbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 2 sizes the array that mapBindings fills before the private constructor reads
    // slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemProgressbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is reset to null once mapBindings has located the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a first pass, so hasPendingBindings returns true straight
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, which makes hasPendingBindings false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
