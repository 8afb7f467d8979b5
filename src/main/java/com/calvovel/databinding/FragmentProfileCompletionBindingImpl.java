/*
 * Applies one click listener to the additional-questions and coach buttons and keeps the included
 * toolbar binding in step. setListener records the listener, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then consumes the bits under the lock, wraps the listener in one
 * reusable OnClickListenerImpl and installs it on both buttons. Last, it runs the toolbar's
 * pending bindings. The toolbar itself receives no listener here.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentProfileCompletionBindingImpl extends FragmentProfileCompletionBinding  {

    /**
     * Four binding slots: the root in slot 0 includes the toolbar layout, and the toolbar's
     * binding occupies slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {3},
            new int[] {com.calvovel.R.layout.custom_toolbar_primary});
        // No view needs an id lookup, so every view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentProfileCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 entries: 0 root, 1 additionalQuestions, 2 coach, 3 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[3]
            );
        // Makes the toolbar a child binding so its invalidations reach onFieldChange.
        setContainedBinding(this.includeProfileCompletionToolbar);
        // Drops the binding tags now that the views are held in fields.
        this.additionalQuestions.setTag(null);
        this.coach.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so it can be traced back to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x6 mask, so the next pass
                // reinstalls the listener, or clears it if none was set.
                mDirtyFlags = 0x4L;
        }
        includeProfileCompletionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value a new instance starts with, or
        // while the toolbar has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfileCompletionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.listener is accepted and other ids return false. A non-listener argument throws
        // ClassCastException.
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
        // Sets 0x2, notifies observers of BR.listener, then schedules a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        includeProfileCompletionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProfileCompletionToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProfileCompletionToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeProfileCompletionToolbar, int fieldId) {
        // Only BR._all sets bit 0x1. That bit is outside 0x6, so it leads only to the toolbar's
        // own bindings running.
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
        // Snapshot and reset in one locked step, so bits from a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is the listener bit 0x2 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves the local null, so both buttons lose their handler.
                // Otherwise the cached wrapper is created once and retargeted.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.additionalQuestions.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Both buttons share the wrapper, so the handler must branch on the clicked view.
            this.coach.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's bindings after the local updates, on every pass.
        executeBindingsOn(includeProfileCompletionToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate that onClick calls; assumed non-null there.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so no forwarding wrapper gets installed.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the most recently set delegate.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProfileCompletionToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
