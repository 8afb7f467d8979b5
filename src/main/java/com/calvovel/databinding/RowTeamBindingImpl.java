/*
 * Binds a team row to one Team model. The model's status, team image and first name feed four
 * BindingUtils calls, which update the edit text, the circular image, the inner layout and the
 * name. setModel sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then applies all four updates when the model bit or the full-refresh bit 0x2 is
 * set.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.Team;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowTeamBindingImpl extends RowTeamBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.active, 5);
    // active and grade_skip are found by id at slots 5 and 6, after the five tagged views, which
    // gives seven slots. executeBindings never writes to either of them.
    sViewsWithIds.put(R.id.grade_skip, 6);
  }
  @NonNull
  private final LinearLayout innerLayout;

  public RowTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // teamLl is slot 0, the root view handed to mapBindings. innerLayout at slot 1 is held
    // privately and is the only target of the clickability call.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (CircularImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.circularImg.setTag(null);
    this.editBtn.setTag(null);
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    this.teamLl.setTag(null);
    this.teamName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is inside mask 0x3, so the constructor's call forces all four updates on the
        // first pass.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the model id is accepted; any other id returns false.
    if (12 == variableId) {
      setModel((Team) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable Team Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields are registered, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelFirstName = null;
    Team model = mModel;
    java.lang.String modelTeamImage = null;
    java.lang.String modelStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and are still passed to each
                // BindingUtils call.
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                }


        // Each inner check repeats the outer mask 0x3, so once the outer test passes, all four
        // updates run together.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingUtils.loadTeamImage(this.circularImg, modelTeamImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingUtils.teamPageText(this.editBtn, modelStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // modelStatus drives both the edit button text and the inner layout's
                // clickability, so both change whenever the model does.
                BindingUtils.clickability(this.innerLayout, modelStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingUtils.firstname(this.teamName, modelFirstName);
        }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
