/*
 * Copies four strings from a LikeModel into the dialog's views: two images and two names. setModel
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the model's getters and
 * pushes the values out. Images go through BindingUtils.loadFirstImage and names through
 * TextViewBindingAdapter.setText. Views that take no values, such as the animation and the two
 * actions, are found only through the id table in the static block.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class DialogSparksFlyingBindingImpl extends DialogSparksFlyingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 5, 6 and 7 of the bindings array. Slots 0 to 4 are not listed here
    // and are filled from view tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 5);
    sViewsWithIds.put(R.id.lets_calvovel, 6);
    sViewsWithIds.put(R.id.keep_seraching, 7);
  }

  /**
   * Bit 0x1 means the model changed and 0x2 means everything must be redone. The starting value -1
   * (all bits set) is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogSparksFlyingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, one slot for each index from 0 to 7 read in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSparksFlyingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 0 local fields means no observable objects are tracked. The slots are passed in the base
    // constructor's parameter order, so slot 5 becomes animationView and slot 0, the root, becomes
    // layoutDialog.
    super(bindingComponent, root, 0

      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[0]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // These views were found by tag. Their tags are reset now that the fields hold them.
    this.calvovelTeamImage.setTag(null);
    this.calvovelTeamName.setTag(null);
    this.layoutDialog.setTag(null);
    this.myTeamImage.setTag(null);
    this.myTeamName.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass fills the views even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setModel or invalidateAll, counts as pending until
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the binding variable id of "model"
    if (12 == variableId) {
      setModel((com.calvovel.model.LikeModel) variable);
    }
    else {
      // Any id other than 12 is not handled by this layout and is reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.calvovel.model.LikeModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps an earlier 0x2 from invalidateAll, so a pending full rebind is not lost when the
      // model also changes.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 12 changed before the view update is
    // scheduled.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setModel that arrives while views are updating
      // sets a fresh bit. That triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelMyTeamImage = null;
    com.calvovel.model.LikeModel model = mModel;
    java.lang.String modelCalvovelTeamImage = null;
    java.lang.String modelMyTeamName = null;
    java.lang.String modelCalvovelTeamName = null;

    // 0x3 covers both flags. After setModel the value is 0x1 and after invalidateAll it is 0x2,
    // and both give a nonzero result with 0x3. Only 0 skips the work.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null. They are still passed to the
                // setters below, so the views receive null values.
                if (model != null) {
                    // read model.myTeamImage
                    modelMyTeamImage = model.getMyTeamImage();
                    // read model.calvovelTeamImage
                    modelCalvovelTeamImage = model.getCalvovelTeamImage();
                    // read model.myTeamName
                    modelMyTeamName = model.getMyTeamName();
                    // read model.calvovelTeamName
                    modelCalvovelTeamName = model.getCalvovelTeamName();
                }
    }
    // Uses the same mask as the read step, so views are written exactly when fresh values were
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

        com.calvovel.utils.BindingUtils.loadFirstImage(this.calvovelTeamImage, modelCalvovelTeamImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calvovelTeamName, modelCalvovelTeamName);
        com.calvovel.utils.BindingUtils.loadFirstImage(this.myTeamImage, modelMyTeamImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myTeamName, modelMyTeamName);
    }
  }
}
