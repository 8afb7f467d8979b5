/*
 * Resolves the four views of dialog_video_time_up and runs the dirty-flag cycle with nothing to
 * bind. invalidateAll sets 0x1 and requests a rebind, and executeBindings only resets the flag.
 * hasPendingBindings therefore turns false after the first pass.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class DialogVideoTimeUpBindingImpl extends DialogVideoTimeUpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3 of the bindings array. Slot 0 is the root.
    sViewsWithIds.put(R.id.textViewTop, 1);
    sViewsWithIds.put(R.id.textViewInfo, 2);
    sViewsWithIds.put(R.id.textViewGo, 3);
  }

  private long mDirtyFlags = -1L;

  public DialogVideoTimeUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogVideoTimeUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 3 goes to textViewGo, slot 2 to textViewInfo and slot 1 to textViewTop, following the
    // base constructor's parameter order.
    super(bindingComponent, root, 0

      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.layoutDialog.setTag(null);
    setRootTag(root);
    // Triggers a single initial pass that clears the flag set here.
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
    // Returns true for any id and keeps nothing, since no variables exist for this layout.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resetting the flag is needed, as no view values depend on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
