/*
 * Binds a row for an avoided user to a BlockModel. The model's profile image goes to
 * BindingUtils.loadImage on the circular view, and its name goes to the name text view through
 * TextViewBindingAdapter. A ViewBlockAvoidUserAdapter can also be set, but it is only stored.
 * setModel sets bit 0x1 and requests a rebind. executeBindings takes the flags under the lock and
 * redraws both views when the model bit or the full-refresh bit 0x4 is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ViewBlockAvoidUserAdapter;
import com.calvovel.model.BlockModel;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowViewAvoidUserBindingImpl extends RowViewAvoidUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only unavoid is found by id, at slot 3. It is captured but executeBindings never writes to
    // it.
    sViewsWithIds.put(R.id.unavoid, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public RowViewAvoidUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has four slots: the root at 0, the image at 1, the name at 2 and unavoid
    // at 3. The private constructor casts by these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowViewAvoidUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.autoImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside mask 0x5, so the constructor's call binds both views once even if
        // setModel is never called.
        mDirtyFlags = 0x4L;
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
    // Accepts the model id and the adapter id; any other id returns false and changes nothing.
    if (12 == variableId) {
      setModel((BlockModel) variable);
    }
    else if (1 == variableId) {
      setAttachmentAdapter((ViewBlockAvoidUserAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable BlockModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setAttachmentAdapter(@Nullable ViewBlockAvoidUserAdapter AttachmentAdapter) {
    // No dirty bit is set and no rebind is requested, so the adapter has no effect on what
    // executeBindings draws.
    this.mAttachmentAdapter = AttachmentAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, a setModel during this pass leaves bit 0x1
      // set for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    BlockModel model = mModel;
    java.lang.String modelProfileImage = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the name and the image null, and both views are still
                // updated with those nulls.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.profileImage
                    modelProfileImage = model.getProfileImage();
                }


        if ((dirtyFlags & 0x5L) != 0) {

                BindingUtils.loadImage(this.autoImage, modelProfileImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
