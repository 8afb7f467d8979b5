/*
 * Maps the feed layout's view tree into the parent's fields once, then keeps the click listener
 * applied to the forward image, the skip text and the included toolbar. Setters and toolbar change
 * callbacks set bits in a dirty-flag long and request a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values. The toolbar binding is nested as a child,
 * so invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    /**
     * Index 0, the root LinearLayout, owns one include: the toolbar layout, whose binding
     * mapBindings stores in slot 3 of the 17-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {3},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        // Maps view ids to slots 4 through 16. Slots 1 and 2, skip and forward, are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovel.R.id.feedme_chipGrp, 4);
        sViewsWithIds.put(com.calvovel.R.id.feed_one, 5);
        sViewsWithIds.put(com.calvovel.R.id.feed_two, 6);
        sViewsWithIds.put(com.calvovel.R.id.feed_three, 7);
        sViewsWithIds.put(com.calvovel.R.id.feed_four, 8);
        sViewsWithIds.put(com.calvovel.R.id.feed_five, 9);
        sViewsWithIds.put(com.calvovel.R.id.feed_six, 10);
        sViewsWithIds.put(com.calvovel.R.id.feed_seven, 11);
        sViewsWithIds.put(com.calvovel.R.id.feed_eight, 12);
        sViewsWithIds.put(com.calvovel.R.id.feed_nine, 13);
        sViewsWithIds.put(com.calvovel.R.id.feed_ten, 14);
        sViewsWithIds.put(com.calvovel.R.id.feed_eleven, 15);
        sViewsWithIds.put(com.calvovel.R.id.feed_twelve, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 17 slots filled with views and the
        // toolbar binding; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar include is local field 0, which
        // onFieldChange handles. Slots follow the parent's parameter order, so for example slot 12
        // becomes feedEight.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[3]
            );
        // Registers the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.includeFeedToolbar);
        this.feedForward.setTag(null);
        this.feedSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone falls inside the 0x6
                // mask in executeBindings, so the next pass reapplies the listener everywhere.
                mDirtyFlags = 0x4L;
        }
        includeFeedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFeedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller knows the variable is not on this layout. A
        // non-listener object for the listener id fails at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is assigned before the dirty bit is set, so the pass requested below sees the
        // new value. Several calls made before that pass collapse into one.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFeedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returns true only when the toolbar reports an all-fields change, which tells the
                // base class this binding needs rebinding. Any other local field id returns false.
                return onChangeIncludeFeedToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFeedToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeFeedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1, which lies outside the 0x6 mask, so the listener views are not
                    // reset; only executeBindingsOn for the toolbar does work.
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // After setListener the flags are 0x2, and 0x2 & 0x6 is 0x2, so listeners are rebuilt.
        // After only a toolbar change the flags are 0x1, 0x1 & 0x6 is 0, and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves the wrapper reference null, so both views get a null
                // click handler. Otherwise one cached OnClickListenerImpl is reused and repointed
                // at the current listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.feedForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.feedSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The toolbar receives the raw listener, not the wrapper. Both views share one
            // listener, which can tell them apart by the view passed to onClick.
            this.includeFeedToolbar.setClick(listener);
        }
        // Runs the toolbar's own pending bindings on every pass, including passes where only bit
        // 0x1 was set.
        executeBindingsOn(includeFeedToolbar);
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
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFeedToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
