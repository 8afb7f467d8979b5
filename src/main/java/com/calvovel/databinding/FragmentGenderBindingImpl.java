/*
 * Maps the gender layout's view tree once into the parent's fields, then keeps a click listener
 * applied to the hidden switch and the included toolbar. Setters and toolbar change callbacks set
 * bits in a dirty-flag long and request a rebind. executeBindings reads and clears those bits and
 * reapplies the listener only when its bits are set. The toolbar binding is nested as a child and
 * receives invalidation, lifecycle owner and execution from this one.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.BR;
import com.calvovel.R;

public class FragmentGenderBindingImpl extends FragmentGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: the root at index 0 includes the toolbar layout, whose binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_create_profile_toolbar});
        // Id-mapped views fill slots 3 through 17; slot 1, the switch, is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.gender_chipgrp, 5);
        sViewsWithIds.put(R.id.cis_man, 6);
        sViewsWithIds.put(R.id.cis_woman, 7);
        sViewsWithIds.put(R.id.questioning, 8);
        sViewsWithIds.put(R.id.non_binary, 9);
        sViewsWithIds.put(R.id.trans_woman, 10);
        sViewsWithIds.put(R.id.trans_man, 11);
        sViewsWithIds.put(R.id.gender_fluid, 12);
        sViewsWithIds.put(R.id.other, 13);
        sViewsWithIds.put(R.id.gender_info, 14);
        sViewsWithIds.put(R.id.hiddenTV, 15);
        sViewsWithIds.put(R.id.faq_popup, 16);
        sViewsWithIds.put(R.id.gender_forward, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar include, which onFieldChange
        // handles as case 0. Each slot is cast to the type of the matching parent parameter; for
        // example, slot 1 becomes the Switch.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            );
        this.hiddenSwitch.setTag(null);
        // Makes the toolbar a child binding so its rebind requests go through this one.
        setContainedBinding(this.includeGenderToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so after invalidation the next pass reapplies the
                // listener to the switch and the toolbar.
                mDirtyFlags = 0x4L;
        }
        includeGenderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGenderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setListener and id 16 to setValue. Any other id returns false, and an
        // object of the wrong type fails at the cast.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setValue((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // The same id that setVariable routes to setListener announces the change before the
        // rebind request.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner.
        includeGenderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGenderToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGenderToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeGenderToolbar, int fieldId) {
        // Only an all-fields change from the toolbar sets bit 0x1. Since 0x1 & 0x6 is 0, the
        // switch listener is left alone and only the toolbar is executed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;

        // setListener leaves 0x2, and 0x2 & 0x6 is 0x2, so the wrapper is refreshed. A new
        // non-null listener repoints the one cached OnClickListenerImpl rather than allocating
        // another.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.hiddenSwitch.setOnClickListener(listenerAndroidViewViewOnClickListener);
            // The switch gets the wrapper, or null when no listener is set, while the toolbar gets
            // the raw listener.
            this.includeGenderToolbar.setClick(listener);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(includeGenderToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so no forwarding stub is installed. Given a value, it
         * returns itself for use as the click handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view unchanged to the stored listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGenderToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
