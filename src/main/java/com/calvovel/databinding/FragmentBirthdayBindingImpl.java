/*
 * Connects the birthday form to a single click listener and to the included toolbar binding.
 * setListener sets flag 0x2 and asks for a rebind. executeBindings then installs one shared
 * wrapper on the forward arrow, the three date fields and their three labels, and gives the raw
 * listener to the toolbar. It always finishes by running the toolbar's own pending bindings. The
 * toolbar is also a tracked field: invalidation, pending checks and the lifecycle owner are passed
 * down to it, and its changes raise flag 0x1.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside slot 0, the root LinearLayout, and its binding fills
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {8},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the age view is found by ID, in slot 9. The views in slots 1 to 7 are the ones
        // whose tags the constructor clears.
        sViewsWithIds.put(com.calvovel.R.id.age, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one local field is tracked: index 0, the toolbar binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar binding so that its change events come back through onFieldChange.
        // Without this, flag 0x1 would never be set.
        setContainedBinding(this.includeBirthdayToolbar);
        // Tag clearing covers slots 0 to 7, and age, found by ID, is not touched.
        this.bithdayForward.setTag(null);
        this.edtDay.setTag(null);
        this.edtMonth.setTag(null);
        this.edtYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDay.setTag(null);
        this.textMonth.setTag(null);
        this.textYear.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies inside the 0x6 mask so the listeners are reapplied.
                // Bit 0x1 is left clear.
                mDirtyFlags = 0x4L;
        }
        // Marks the toolbar dirty too, so its own bindings run again on the next pass.
        includeBirthdayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's flags are
        // zero.
        if (includeBirthdayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.listener, and any other id returns false without changing anything.
        if (BR.listener == variableId) {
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
            // Sets the bit under the lock so it cannot fall between executeBindings' read and
            // clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        includeBirthdayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, and any other index is ignored.
                return onChangeIncludeBirthdayToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBirthdayToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeBirthdayToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Changes to a single property return
        // false.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the listener bit 0x2 and the invalidate bit 0x4 but not 0x1. For
        // example, a toolbar change alone gives 0x1 & 0x6 = 0 and leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the wrapper stays null, so every view below has its click
                // listener removed.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bithdayForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.edtDay.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.edtMonth.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.edtYear.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The toolbar receives the listener itself, not the wrapper, and may receive null.
            this.includeBirthdayToolbar.setClick(listener);
            this.textDay.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.textMonth.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.textYear.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs outside the mask test, so the toolbar's pending bindings are flushed on every pass.
        executeBindingsOn(includeBirthdayToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps a wrapper with nothing to call off the views.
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
        flag 0 (0x1L): includeBirthdayToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
