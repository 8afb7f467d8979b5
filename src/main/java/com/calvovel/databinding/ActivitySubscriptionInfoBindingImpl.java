/*
 * Concrete binding that finds the layout's views, hands them to ActivitySubscriptionInfoBinding,
 * and applies the click listener to textViewLink. Pending work is kept as bits in mDirtyFlags.
 * setListener, invalidateAll and changes reported by the included toolbar set bits and request a
 * rebind. executeBindings later takes and clears the whole mask under the same lock before
 * touching any view, and every pass also forwards to the toolbar's own bindings.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class ActivitySubscriptionInfoBindingImpl extends ActivitySubscriptionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots, and the root's include of custom_toolbar_primary puts
        // the toolbar's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_primary});
        // Views found by id fill slots 3 to 8. Slots 0 and 1 (the root LinearLayout and
        // textViewLink) are found by tag instead, which is why only those two get setTag(null) in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.text_view_start_date, 5);
        sViewsWithIds.put(R.id.text_view_end_date_lab, 6);
        sViewsWithIds.put(R.id.text_view_end_date, 7);
        sViewsWithIds.put(R.id.text_view_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerImpl;

    public ActivitySubscriptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // Slots map to parameters through the tables above, so appName comes from slot 4 and
        // textViewLink from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.includeSubscriptionToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLink.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener, even
        // when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it. Bit 0x4 alone passes the 0x6
                // test in executeBindings, so the listener is reapplied on the next pass.
                mDirtyFlags = 0x4L;
        }
        includeSubscriptionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSubscriptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts. Any other id returns false, and a
        // non-listener value for id 11 fails the cast with ClassCastException.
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
        // The field is written before the bit is set, so a pass that sees bit 0x2 also reads the
        // new listener once it enters its own synchronized block.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSubscriptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A field-0 change sets bit 0x1, which lies outside the 0x6 mask tested in
                // executeBindings, so it leads only to the executeBindingsOn call for the toolbar.
                return onChangeIncludeSubscriptionToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSubscriptionToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeSubscriptionToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs after this point
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickImpl = null;

        // The 0x6 mask covers the listener bit (0x2) and invalidate-all (0x4). For example, after
        // setListener(l) the mask is 0x2: the cached wrapper is reused with value l, and
        // textViewLink gets the wrapper. If l is null the wrapper step is skipped and
        // textViewLink's click listener is set to null.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            // reuse one wrapper instance for the click listener
            if (mListenerImpl == null) {
                mListenerImpl = new OnClickListenerImpl();
            }
            listenerOnClickImpl = mListenerImpl.setValue(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textViewLink.setOnClickListener(listenerOnClickImpl);
        }
        executeBindingsOn(includeSubscriptionToolbar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the target that clicks are forwarded to, and each setValue call replaces it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener,
         * which then clears the handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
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
        flag 0 (0x1L): includeSubscriptionToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
