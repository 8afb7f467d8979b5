/*
 * Wires one click listener into the avoid screen's layout. setListener stores the listener, sets
 * flag 0x1 and asks for a rebind. executeBindings later snapshots the flags, wraps the listener in
 * a reused OnClickListenerImpl and installs it on the avoid view, or clears it when the listener
 * is null. invalidateAll forces the same path through flag 0x2, and the constructor calls it so
 * the first pass always runs.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class FragmentAvoidBindingImpl extends FragmentAvoidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 2 to 9. Slot 0 is the root, and slot 1 has no ID entry; it is the view
        // whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.avoid_ll, 3);
        sViewsWithIds.put(R.id.text_input_phone, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.text_input_email, 6);
        sViewsWithIds.put(R.id.edt_email, 7);
        sViewsWithIds.put(R.id.avoid_faq_text, 8);
        sViewsWithIds.put(R.id.faq_popup, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentAvoidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: the root, the view in slot 1 and the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAvoidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Slots go in the parent constructor's
        // order, so slot 1 comes first and slot 8 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags of the two slots that no ID entry maps: slot 1 and the root.
        this.avoid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so for example 0x3 becomes 0x2. Either bit lies inside
                // the 0x3 mask that executeBindings tests.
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
        // Only variable id 11 is accepted, and any other id returns false and changes nothing. A
        // value that is not a View.OnClickListener fails at the cast.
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
            // Sets the bit under the lock, so it cannot fall between executeBindings' read and
            // clear and be lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about id 11 before the view changes, because requestRebind only schedules
        // the pass.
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
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the listener bit and the invalidate bit, so either a new
        // listener or invalidateAll rebuilds the wrapper.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener skips the wrapper and leaves the local null, which removes the
                // view's click listener below.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Uses the same mask as above, so the view is updated exactly when the wrapper was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.avoid.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * One instance per binding is reused across rebinds, and only its target is replaced.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs null rather than a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the target set last. The wrapper is only installed while that target is
            // non-null.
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
