/*
 * Concrete binding for fragment_calvovel. The constructor resolves the layout's views into 19
 * slots, passes them to the parent class and schedules a first full binding pass. Pending work is
 * tracked as bits in mDirtyFlags: bit 0 for a change in the included like/unlike binding, bit 1
 * for a new click listener, and bit 2 for a full invalidation. setListener and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears those bits under the object
 * lock, installs one shared wrapper listener on three views, and then runs the included binding.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCalvovelBindingImpl extends FragmentCalvovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 3 holds the layout_like_unlike include, and the binding of that include
        // goes into slot 5. That is why bindings[3] becomes cardStackFrame and bindings[5] becomes
        // likeUnlike.
        sIncludes.setIncludes(3, 
            new String[] {"layout_like_unlike"},
            new int[] {5},
            new int[] {com.calvovel.R.layout.layout_like_unlike});
        // These entries map view ids to slots 6 to 18. Slots 0 to 4 are not listed; those views
        // are located by their tags instead, and the constructor clears the tag of each of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovel.R.id.toolbar, 6);
        sViewsWithIds.put(com.calvovel.R.id.showcase_ll, 7);
        sViewsWithIds.put(2131362982, 8);
        sViewsWithIds.put(com.calvovel.R.id.myImg, 9);
        sViewsWithIds.put(com.calvovel.R.id.calvovel_drop_down_rl, 10);
        sViewsWithIds.put(com.calvovel.R.id.calvovel_drop_down, 11);
        sViewsWithIds.put(com.calvovel.R.id.swipeRefreshLayout_emptyView, 12);
        sViewsWithIds.put(com.calvovel.R.id.no_mathes_yet_ll, 13);
        sViewsWithIds.put(com.calvovel.R.id.swipeRefreshLayout_emptyView_team, 14);
        sViewsWithIds.put(com.calvovel.R.id.team_empty_view, 15);
        sViewsWithIds.put(com.calvovel.R.id.card_stack_view, 16);
        sViewsWithIds.put(com.calvovel.R.id.loader_layout, 17);
        sViewsWithIds.put(com.calvovel.R.id.loaderIV, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerImpl;

    public FragmentCalvovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 19 slots. The count must exceed the highest
        // slot used, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCalvovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot. For example, slot 9 becomes myImg and slot 8 becomes
        // teammateImg.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.calvovel.cardStack.CardStackView) bindings[16]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.calvovel.databinding.LayoutLikeUnlikeBinding) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The tags of the views in slots 0 to 4 are cleared once mapping has used them.
        this.cardStackFrame.setTag(null);
        this.calvovelAddFloat.setTag(null);
        this.calvovelToolbarTile.setTag(null);
        // Links likeUnlike to this binding as its container, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.likeUnlike);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notification.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 2, so the first pass installs the listener slot even though no listener has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed into the flags. A dropped bit 0 is
                // covered because likeUnlike is invalidated right after.
                mDirtyFlags = 0x4L;
        }
        likeUnlike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so it is checked separately.
        if (likeUnlike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the property id that setListener notifies. Any other id returns false, which marks
        // the variable as not belonging to this layout.
        if (11 == variableId) {
            // A value that is not an OnClickListener makes this cast throw ClassCastException.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 makes the next executeBindings pass reapply the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // The views change only when the scheduled executeBindings pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes data with the same owner.
        likeUnlike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. The boolean result tells
                // ViewDataBinding whether a rebind is needed.
                return onChangeLikeUnlike((com.calvovel.databinding.LayoutLikeUnlikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeUnlike(com.calvovel.databinding.LayoutLikeUnlikeBinding LikeUnlike, int fieldId) {
        // fieldId 0 is the data binding id for "all properties". Only that id sets bit 0, and any
        // other property id returns false.
        if (fieldId == 0) {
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
        // Reading and clearing the flags in one locked step means a bit set during this pass
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.calvovel.databinding.FragmentCalvovelBindingImpl.OnClickListenerImpl listenerImpl = null;

        // The mask 0x6 covers bits 1 and 2. For example, setListener after the first pass leaves
        // flags at 0x2, and 0x2 & 0x6 is not 0, so the listener is reapplied. A flags value of 0x1
        // skips this work.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the listener is null, listenerImpl stays null, so all three views get a
                // null click listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerImpl = (mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl;
                    listenerImpl = listenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.calvovelAddFloat.setOnClickListener(listenerImpl);
            this.calvovelToolbarTile.setOnClickListener(listenerImpl);
            this.notification.setOnClickListener(listenerImpl);
        }
        // Runs after this binding's own work, whichever bits were set.
        executeBindingsOn(likeUnlike);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means callers install no listener, rather than a
            // wrapper with nothing inside.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs the wrapper only after setValue received a non-null
            // listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeUnlike
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
