/*
 * Fills a contact row from two variables. model supplies the name and phone-number texts of the
 * first two TextViews, and flagList decides which of the CheckBox and the invite view is VISIBLE
 * and which is GONE. setVariable sends the raw ids 12 and 4 to setModel and setFlagList, which set
 * a dirty bit and request a rebind. executeBindings then takes those bits and updates only the
 * views that depend on them.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.Contact;

public class RowContactsBindingImpl extends RowContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no id-only views, all five slots are found through binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public RowContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the two text views, the check box and the invite view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields means a Contact is not observed, so changes inside a Contact show only
    // after setModel is called again.
    super(bindingComponent, root, 0
      , (CheckBox) bindings[3]
      , (TextView) bindings[4]
      );
    // Clears the tags of every tagged view once its slot has been read.
    this.contactCb.setTag(null);
    this.invite.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. Both masks in executeBindings include it, so every view is
      // written.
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
    // 12 and 4 are the ids this binding also sends through notifyPropertyChanged for model and
    // flagList. Any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (12 == variableId) {
      setModel((Contact) variable);
    }
    else if (4 == variableId) {
      setFlagList((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Contact Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 selects only the text pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setFlagList(@Nullable Boolean FlagList) {
    this.mFlagList = FlagList;
    synchronized(this) {
      // Bit 0x2 selects only the visibility pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    Contact model = mModel;
    Boolean flagList = mFlagList;
    boolean androidxDatabindingViewDataBindingSafeUnboxFlagList = false;
    int flagListViewVISIBLEViewGONE = 0;
    int flagListViewGONEViewVISIBLE = 0;
    java.lang.String modelPhoneNumber = null;

    // Mask 0x5 is model (0x1) or full rebind (0x4). A null model leaves both strings null, which
    // clears the name and number texts.
    if ((dirtyFlags & 0x5L) != 0) {



            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.phoneNumber
                modelPhoneNumber = model.getPhoneNumber();
            }
    }
    // Mask 0x6 is flagList (0x2) or full rebind (0x4). Example: setFlagList(true) leaves the flags
    // at 0x2. Since 0x2 & 0x6 is 2, contactCb becomes VISIBLE and invite GONE; since 0x2 & 0x5 is
    // 0, the texts stay as they are. A null flagList unboxes to false, which hides the check box
    // and shows invite.
    if ((dirtyFlags & 0x6L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(flagList)
            androidxDatabindingViewDataBindingSafeUnboxFlagList = androidx.databinding.ViewDataBinding.safeUnbox(flagList);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxFlagList) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(flagList) ? View.VISIBLE : View.GONE
            flagListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFlagList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(flagList) ? View.GONE : View.VISIBLE
            flagListViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFlagList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        this.contactCb.setVisibility(flagListViewVISIBLEViewGONE);
        this.invite.setVisibility(flagListViewGONEViewVISIBLE);
    }
    // mboundView1 gets the name and mboundView2 gets the phone number.
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhoneNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): flagList
      flag 2 (0x4L): null
      flag 3 (0x8L): flagList ? View.VISIBLE : View.GONE == true
      flag 4 (0x10L): flagList ? View.VISIBLE : View.GONE == false
      flag 5 (0x20L): flagList ? View.GONE : View.VISIBLE == true
      flag 6 (0x40L): flagList ? View.GONE : View.VISIBLE == false
  flag mapping end*/
  //end
}
