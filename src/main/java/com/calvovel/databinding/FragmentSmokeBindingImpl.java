/*
 * Binds the fragment_smoke layout to a click listener and a string value, plus an included toolbar
 * binding. The setters store the variable, set a dirty bit and request a rebind. executeBindings
 * copies and clears the bits under the lock and refreshes only the affected views. The listener
 * reaches the toolbar directly and three other views through one reused wrapper, and each of four
 * Chips is checked when the value equals its string resource ignoring case.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calvovel.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class FragmentSmokeBindingImpl extends FragmentSmokeBinding {
  /**
   * The root (slot 0) holds the toolbar include, placed in slot 8 of the 12-slot array.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no expressions take slots 9 to 11, after the include.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_create_profile_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.card_view, 10);
    sViewsWithIds.put(R.id.smoke_chipGrp, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final Chip mboundView1;

  @NonNull
  private final Chip mboundView2;

  @NonNull
  private final Chip mboundView3;

  @NonNull
  private final Chip mboundView4;

  @NonNull
  private final TextView mboundView7;

  // listeners

  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  /**
   * mapBindings fills twelve slots: 0 to 7 are tagged views, 8 is the toolbar and 9 to 11 are the
   * id-only views.
   */
  public FragmentSmokeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSmokeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 and 5 become smokeForward and smokeSkip, in the base constructor's order; the count
    // of 1 means the toolbar is the only observed field, as local field 0.
    super(bindingComponent, root, 1, (CardView) bindings[10], (ImageView) bindings[9],
        (LayoutCreateProfileToolbarBinding) bindings[8], (ChipGroup) bindings[11],
        (ImageView) bindings[6], (TextView) bindings[5]);
    setContainedBinding(this.includeSmokeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Chip) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Chip) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Chip) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Chip) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.smokeForward.setTag(null);
    this.smokeSkip.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags become exactly 0x8 and the first pass rebinds
    // everything.
    invalidateAll();
  }

  /**
   * Bit 0x8 is in both masks, 0xa and 0xc, so a full pass rewires the listeners and recomputes all
   * four Chips.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
    }
    includeSmokeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeSmokeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11: listener, 16: value
    if (11 == variableId) {
      setListener((OnClickListener) variable);
    }
    else if (16 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 enters only the listener block, because 0x2 & 0xc is 0.
   */
  @Override
  public void setListener(@Nullable OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Bit 0x4 enters only the Chip block; a null value unchecks all four Chips.
   */
  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeSmokeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSmokeToolbar((LayoutCreateProfileToolbarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 sets bit 0x1, which no mask in executeBindings tests, so it leads only to the
   * toolbar pass at the end.
   */
  private boolean onChangeIncludeSmokeToolbar(
      LayoutCreateProfileToolbarBinding IncludeSmokeToolbar, int fieldId) {
    // field id 0: the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Taking the snapshot under the lock keeps setter calls made during this pass for the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    OnClickListener listener = null;

    String value = null;

    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
    boolean valueWhenYesSign = false;
    boolean valueWhenSocialSign = false;
    boolean valueWhenTryingToQuitSign = false;
    boolean valueWhenNoSign = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    listener = mListener;
    value = mValue;

    if ((dirtyFlags & 0xaL) != 0) {

      // With a null listener the wrapper stays null, and the three views lose their click handler.
      if (listener != null) {
        if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
          this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // If the value equals the yes string ignoring case, only mboundView1 ends up checked below
      // and the other three are unchecked.
      if (value != null) {
        // read value.equalsIgnoreCase(@string/socially)
        valueWhenSocialSign = value.equalsIgnoreCase(mboundView2.getResources().getString(R.string.socially));
        // read value.equalsIgnoreCase(@string/no)
        valueWhenNoSign = value.equalsIgnoreCase(mboundView4.getResources().getString(R.string.no));
        // read value.equalsIgnoreCase(@string/trying_to_quit)
        valueWhenTryingToQuitSign = value.equalsIgnoreCase(mboundView3.getResources().getString(R.string.trying_to_quit));
        // read value.equalsIgnoreCase(@string/yes)
        valueWhenYesSign = value.equalsIgnoreCase(mboundView1.getResources().getString(R.string.yes));
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // The toolbar gets the raw listener, and the other views get the shared wrapper.
      this.includeSmokeToolbar.setClick(listener);
      this.mboundView7.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.smokeForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.smokeSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.mboundView1, valueWhenYesSign);
      CompoundButtonBindingAdapter.setChecked(this.mboundView2, valueWhenSocialSign);
      CompoundButtonBindingAdapter.setChecked(this.mboundView3, valueWhenTryingToQuitSign);
      CompoundButtonBindingAdapter.setChecked(this.mboundView4, valueWhenNoSign);
    }
    // The toolbar's own bindings run on every pass.
    executeBindingsOn(includeSmokeToolbar);
  }
  // Listener Stub Implementations

  public static class OnClickListenerImpl implements OnClickListener {
    private OnClickListener value;

    /**
     * Returning null for a null delegate lets the result go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    /**
     * Forwards the click to whichever delegate is current when the click happens.
     */
    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSmokeToolbar
      flag 1 (0x2L): listener
      flag 2 (0x4L): value
      flag 3 (0x8L): null
  flag mapping end*/
}
