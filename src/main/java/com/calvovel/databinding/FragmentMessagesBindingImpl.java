/*
 * Finds the views of fragment_messages once, keeps one click listener and pushes it to three views
 * when a binding pass runs. The constructor lets mapBindings fill a 16-slot array and hands the
 * slots to the parent in its parameter order. Slots 4 to 15 are found by view id through
 * sViewsWithIds, and the rest come from tagged views. setListener and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock, and if either bit is set it installs a reusable OnClickListenerImpl wrapper on
 * getStarted, matchDropDownRl and messageCalender.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

  /**
   * The layout has no included layouts, so null is passed through to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because those
    // views are located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_toolbar, 4);
    sViewsWithIds.put(R.id.custom_toolbar, 5);
    sViewsWithIds.put(R.id.teammate_img, 6);
    sViewsWithIds.put(R.id.my_img, 7);
    sViewsWithIds.put(R.id.active_button, 8);
    sViewsWithIds.put(R.id.match_drop_down_text, 9);
    sViewsWithIds.put(R.id.match_drop_down, 10);
    sViewsWithIds.put(R.id.no_recent_chat_available, 11);
    sViewsWithIds.put(R.id.recent_chat_available, 12);
    sViewsWithIds.put(R.id.search_message, 13);
    sViewsWithIds.put(R.id.rv_messages, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one more than the highest slot used, which is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no observable values are bound; this matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.EditText) bindings[13]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
        );
    // The tags are cleared on the root and on the three views that receive the listener, which are
    // the views located by tag.
    this.getStarted.setTag(null);
    this.matchDropDownRl.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageCalender.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty so the first pass sets the click listeners even when none has
    // been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so a pending Listener bit is replaced by the full-rebind bit.
      // Both bits fall under the 0x3 mask that executeBindings checks, so nothing is skipped.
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
    // Id 11 is the Listener variable, the same id passed to notifyPropertyChanged in setListener.
    // A value of another type here throws ClassCastException, and any other id is reported as not
    // handled.
    if (11 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that variable 11 changed before the rebind is scheduled.
    notifyPropertyChanged(11);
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
      // Reading and zeroing the flags in one locked block means a setListener call made during the
      // pass leaves its bit set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mListener = this.mListener;
    // Stays null when no listener is set, so the three views end up with their click listeners
    // removed.
    OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // The wrapper is created on first use and reused afterwards; later passes only change the
        // listener it forwards to.
        if (mListener != null) {
            // read Listener::onClick(android.view.View)
            mListenerOnClickAndroidViewViewOnClickListener = (((this.mListenerOnClickAndroidViewViewOnClickListener == null) ? (this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mListenerOnClickAndroidViewViewOnClickListener).setValue(mListener));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The same wrapper goes to all three views, so a single listener has to tell them apart by
        // the view it receives.
        this.getStarted.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        this.matchDropDownRl.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
        this.messageCalender.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target of forwarded clicks, replaced on each binding pass through setValue.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null target lets the caller install no listener instead of a wrapper
      // with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Listener
      flag 1 (0x2L): null
    flag mapping end*/
}
