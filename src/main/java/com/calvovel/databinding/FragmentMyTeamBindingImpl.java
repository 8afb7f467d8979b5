/*
 * Concrete binding for the team layout: it maps 12 view slots and applies one click listener to
 * the match drop-down row and the message calendar icon. setListener raises bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and when
 * either bit is set it rewires both views through one reused OnClickListenerImpl. No observable
 * fields are tracked, so only these two calls create work for a pass.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyTeamBindingImpl extends FragmentMyTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 11 are found by id, while slots 0 to 2 are
        // filled from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovel.R.id.rel_toolbar, 3);
        sViewsWithIds.put(com.calvovel.R.id.custom_toolbar, 4);
        sViewsWithIds.put(com.calvovel.R.id.teammateImg, 5);
        sViewsWithIds.put(com.calvovel.R.id.myImg, 6);
        sViewsWithIds.put(com.calvovel.R.id.active_button, 7);
        sViewsWithIds.put(com.calvovel.R.id.match_drop_down_text, 8);
        sViewsWithIds.put(com.calvovel.R.id.match_drop_down, 9);
        sViewsWithIds.put(com.calvovel.R.id.tab_layout, 10);
        sViewsWithIds.put(com.calvovel.R.id.team_viewpager, 11);
    }
    /**
     * The root LinearLayout in slot 0 is held here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper is reused across passes and created the first time a non-null listener is bound.
     */
    @Nullable
    private com.calvovel.databinding.FragmentMyTeamBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 12 slots in one walk of root, from the tagged views and sViewsWithIds.
     */
    public FragmentMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            );
        // Only the three tagged views have their tags cleared; the id-mapped views keep theirs.
        this.matchDropDownRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageCalender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, discarding the initial all-ones value. 0x2 lies inside mask
     * 0x3, so the next pass rebinds both click handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There is no included binding here, so only the local flags count as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11, the listener, is accepted. Any other id returns false without changing
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising 0x1, so the pass that requestRebind schedules reads the
     * new value.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setListener(null), dirtyFlags is 0x1 and 0x1 & 0x3 != 0, so the block runs.
     * The local stays null, and both views receive setOnClickListener(null).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a non-null listener, the lazily created wrapper takes it as its delegate.
                // Otherwise the local stays null.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.matchDropDownRl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.messageCalender.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the result clears the views' handlers instead of
         * attaching an empty wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the delegate with the same View.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
