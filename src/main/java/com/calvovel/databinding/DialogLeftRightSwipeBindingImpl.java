/*
 * Picks the swipe dialog's message text from one Boolean. setIsLeftSwipe stores the value and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it unboxes the value with null as false, chooses the left or right
 * sentence, and writes it into message.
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

public class DialogLeftRightSwipeBindingImpl extends DialogLeftRightSwipeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title, btn_cancel and btn_ok are found by id in slots 2 to 4. The message view, slot 1, has
    // a binding expression and is found through its layout tag instead.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogLeftRightSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogLeftRightSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    // Removes that binding tag now that the view is held in the message field.
    this.message.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the whole layout dirty without setting the isLeftSwipe bit. executeBindings
      // tests mask 0x3, so it handles both the same way.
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
    // 9 is the id setIsLeftSwipe passes to notifyPropertyChanged. A non-Boolean value fails the
    // cast, and other ids return false.
    if (9 == variableId) {
      setIsLeftSwipe((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLeftSwipe(@Nullable Boolean IsLeftSwipe) {
    this.mIsLeftSwipe = IsLeftSwipe;
    synchronized(this) {
      // Set under the lock that executeBindings uses to read and clear, so a change during a bind
      // survives to the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    Boolean isLeftSwipe = mIsLeftSwipe;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLeftSwipe = false;
    java.lang.String isLeftSwipeSwipingLeftPassesOnThisTeamSwipingRightLikesThisTeam = null;

    // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. A
    // still-null isLeftSwipe unboxes to false, so message reads the right-swipe sentence. Passing
    // TRUE later sets 0x1 and switches it to the left-swipe one.
    if ((dirtyFlags & 0x3L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(isLeftSwipe)
            androidxDatabindingViewDataBindingSafeUnboxIsLeftSwipe = androidx.databinding.ViewDataBinding.safeUnbox(isLeftSwipe);
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x4 and 0x8 record which side of the conditional was taken; they are set only
            // on the local copy.
            if(androidxDatabindingViewDataBindingSafeUnboxIsLeftSwipe) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isLeftSwipe) ? "Swiping left passes on this team." : "Swiping right likes this team."
            isLeftSwipeSwipingLeftPassesOnThisTeamSwipingRightLikesThisTeam = ((androidxDatabindingViewDataBindingSafeUnboxIsLeftSwipe) ? ("Swiping left passes on this team.") : ("Swiping right likes this team."));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, isLeftSwipeSwipingLeftPassesOnThisTeamSwipingRightLikesThisTeam);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLeftSwipe
      flag 1 (0x2L): null
      flag 2 (0x4L): isLeftSwipe ? "Swiping left passes on this team." : "Swiping right likes this team." == true
      flag 3 (0x8L): isLeftSwipe ? "Swiping left passes on this team." : "Swiping right likes this team." == false
  flag mapping end*/
  //end
}
