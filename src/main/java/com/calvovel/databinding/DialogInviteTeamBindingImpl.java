/*
 * Connects one optional click listener to the back button and the send request text. setListener
 * records the value and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock; if either bit is set, it wraps the listener in a reused
 * OnClickListenerImpl, or uses null, and installs that on both views.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.R;

public class DialogInviteTeamBindingImpl extends DialogInviteTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views with no binding expression are listed by id. btnBack and sendRequest, in slots 1
    // and 2, carry the listener expression and are found through the layout tags that mapBindings
    // reads.
    sViewsWithIds.put(R.id.search_et, 3);
    sViewsWithIds.put(R.id.rv_contacts, 4);
    sViewsWithIds.put(R.id.no_text_found, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public DialogInviteTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogInviteTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[5]
      , (RecyclerView) bindings[4]
      , (EditText) bindings[3]
      , (TextView) bindings[2]
      );
    // Those two views have their binding tags removed once captured, as the root does below.
    this.btnBack.setTag(null);
    this.sendRequest.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the id setListener passes to notifyPropertyChanged. Other ids return false, and a
    // value that is not an OnClickListener fails the cast.
    if (11 == variableId) {
      setListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Set under the same lock executeBindings uses to read and clear, so a change made during a
      // bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    OnClickListener listener = mListener;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers the listener bit and the invalidate bit, so the first bind after
    // construction installs or clears the handler even if setListener was never called.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null listener the local stays null, and both views get null, which removes any
        // earlier handler. Otherwise one wrapper instance is created once and reused.
        if (listener != null) {
            // read listener::onClick
            listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.btnBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.sendRequest.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements OnClickListener {
    private OnClickListener value;

    /**
     * Returns null for a null value, so the result can go straight to setOnClickListener and clear
     * the handler.
     */
    public OnClickListenerImpl setValue(OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards to whichever listener setValue stored last.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
