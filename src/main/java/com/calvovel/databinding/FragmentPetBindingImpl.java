/*
 * Concrete pet binding. It maps the layout's views into slots and keeps the included toolbar as
 * observed local field 0. It records changes in a four-bit dirty word. setListener and setValue
 * set their bits and request a rebind. executeBindings later reads those bits and applies only the
 * parts that changed. One OnClickListenerImpl is reused to forward clicks from the forward and
 * skip views to the current listener, and the raw listener goes to the toolbar.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPetBindingImpl extends FragmentPetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The toolbar is included from the root, slot 0, and its binding is stored in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {4},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the character label is found by id, in slot 5. The text field, skip and forward
        // views fill slots 1 to 3 without an id entry here.
        sViewsWithIds.put(com.calvovel.R.id.number_of_characters, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentPetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all six slots in one pass before the private constructor distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 for the included toolbar.
        super(bindingComponent, root, 1
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar as a child binding so its change notifications arrive at
        // onFieldChange with id 0.
        setContainedBinding(this.includePetToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the views that bindings write to, once mapping has located them.
        this.pet.setTag(null);
        this.petForward.setTag(null);
        this.petSkip.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the catch-all flag. It is part of both masks in executeBindings, so a
                // full invalidation refreshes the listener and the text.
                mDirtyFlags = 0x8L;
        }
        // Cascades the invalidation so the toolbar also rebinds in the same pass.
        includePetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child toolbar is dirty.
        if (includePetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Any other id leaves state unchanged and returns false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, then sets bit 1 (0x2), notifies observers and schedules a rebind.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Stores the text, then sets bit 2 (0x4), notifies observers and schedules a rebind.
     */
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar follows the same lifecycle.
        includePetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. No other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePetToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePetToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludePetToolbar, int fieldId) {
        // Only a change to all properties marks bit 0. Neither mask in executeBindings tests that
        // bit, so it leads only to executeBindingsOn.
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
            // Takes a snapshot and clears the flags under the lock, so setters running later
            // re-dirty the binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xa is the listener bit plus the catch-all. For example, flags 0x2 give 0x2 & 0xa =
        // 0x2, so the listener is rebound, while 0x2 & 0xc = 0 skips the text.
        if ((dirtyFlags & 0xaL) != 0) {



                // Creates the wrapper on first use and reuses it later. A null listener leaves the
                // local null, which clears the views' click listeners.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.includePetToolbar.setClick(listener);
            // Forward and skip share one wrapper, while the toolbar receives the unwrapped
            // listener.
            this.petForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.petSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pet, value);
        }
        // Runs the toolbar's own pending bindings after this layout's bindings are applied.
        executeBindingsOn(includePetToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current delegate. It is replaced on every rebind with a non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate makes callers install no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the delegate.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePetToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
