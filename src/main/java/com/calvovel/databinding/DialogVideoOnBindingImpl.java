/*
 * Resolves the views of dialog_video_on and keeps the dirty-flag bookkeeping the base class
 * expects, without writing anything to the views. invalidateAll sets a single flag and requests a
 * rebind. executeBindings only clears that flag, so hasPendingBindings reports false after the
 * first pass until invalidateAll runs again.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class DialogVideoOnBindingImpl extends DialogVideoOnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4 of the bindings array. Slot 0 holds the root.
    sViewsWithIds.put(R.id.textViewTop, 1);
    sViewsWithIds.put(R.id.textViewInfo, 2);
    sViewsWithIds.put(R.id.textViewGo, 3);
    sViewsWithIds.put(R.id.textViewNo, 4);
  }

  /**
   * Starts at -1 but is replaced with 0x1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogVideoOnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogVideoOnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 3 becomes textViewGo, slot 2 textViewInfo, slot 4 textViewNo and slot 1 textViewTop,
    // following the base constructor's parameter order.
    super(bindingComponent, root, 0

      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.layoutDialog.setTag(null);
    setRootTag(root);
    // Schedules one initial pass so the pending state is cleared through the normal rebind path.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, since this layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no values to push to views, so clearing the flag is all that ends the pending
    // state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
