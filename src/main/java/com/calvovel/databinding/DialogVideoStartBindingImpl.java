/*
 * Resolves the views of dialog_video_start and keeps the dirty-flag cycle the base class relies
 * on, with no values to bind. The constructor calls invalidateAll, which sets flag 0x1 and
 * requests a rebind. executeBindings then just resets the flag, after which hasPendingBindings
 * returns false until another invalidateAll.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class DialogVideoStartBindingImpl extends DialogVideoStartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4 of the bindings array. The root occupies slot 0.
    sViewsWithIds.put(R.id.textViewTop, 1);
    sViewsWithIds.put(R.id.textViewInfo, 2);
    sViewsWithIds.put(R.id.textViewGo, 3);
    sViewsWithIds.put(R.id.textViewNo, 4);
  }

  /**
   * Begins at -1; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogVideoStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root and four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogVideoStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slots are passed in parameter order: 3 to textViewGo, 2 to textViewInfo, 4 to textViewNo and
    // 1 to textViewTop.
    super(bindingComponent, root, 0

      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.layoutDialog.setTag(null);
    setRootTag(root);
    // Starts one pass so the flag is cleared through the normal rebind path.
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
    // Reports success for any id while storing nothing, as the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
