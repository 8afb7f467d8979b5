/*
 * Binds the drink layout to its two variables and keeps the included toolbar in step with it.
 * setListener and setValue store the variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes those flags under the lock and updates only the views whose inputs
 * changed. The listener reaches the forward arrow and skip text through a reused
 * OnClickListenerImpl wrapper, while the toolbar gets it unwrapped. The value checks at most one
 * of four chips by case-insensitive match, and toolbar invalidation, lifecycle and pending work
 * are forwarded to the nested binding.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentDrinkBindingImpl extends FragmentDrinkBinding  {

    /**
     * Describes where included layouts sit in the view tree and which slots their bindings fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover every view the binding keeps: tagged views 0 to 6, the toolbar include
        // at 7 and the id-only chip group at 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include lives inside the root view at index 0, and its binding goes into slot 7,
        // which the constructor casts to LayoutCreateProfileToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {7},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The chip group has an id but no binding expression, so it is found by id and placed in
        // slot 8.
        sViewsWithIds.put(com.calvovel.R.id.drink_chipGrp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the chips checked for "Yes", "Socially", "Rarely" and "No"
     * respectively, as executeBindings shows.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentDrinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDrinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included toolbar binding, which onFieldChange sees as
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[7]
            );
        // Registers this binding as the toolbar's container so that changes inside the toolbar
        // report back here.
        setContainedBinding(this.includeDrinkToolbar);
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.drinkForward.setTag(null);
        this.drinkSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 instead of OR-ing into them; both update masks in
                // executeBindings (0xa and 0xc) include bit 3, so every view is refreshed, and the
                // constructor relies on this for the first full bind.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the toolbar, whose bindings would otherwise refresh only when it marks
        // itself dirty.
        includeDrinkToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (includeDrinkToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            // Returns false for ids other than listener and value, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 (0x2) marks the listener, and only the 0xa blocks in executeBindings act on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are merged into one pass.
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 2 (0x4) marks the value, which feeds the 0xc blocks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
        includeDrinkToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included toolbar; any other id is ignored and reports no change.
            case 0 :
                return onChangeIncludeDrinkToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDrinkToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeDrinkToolbar, int fieldId) {
        // Only a change of all properties counts. It sets bit 0, which no update block tests, so
        // its only effect comes through the executeBindingsOn call at the end of the pass.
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
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so both halves of the pass see the same values.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean valueEqualsIgnoreCaseJavaLangStringYes = false;
        boolean valueEqualsIgnoreCaseJavaLangStringSocially = false;
        boolean valueEqualsIgnoreCaseJavaLangStringRarely = false;
        boolean valueEqualsIgnoreCaseJavaLangStringNo = false;

        // 0xa means bit 1 (listener) or bit 3 (full refresh); for example, after setListener alone
        // the flags are 0x2, and 0x2 & 0xa is nonzero.
        if ((dirtyFlags & 0xaL) != 0) {



                // The wrapper is created once and reused afterwards; a null listener leaves the
                // local null, so the click handlers are cleared.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0xc means bit 2 (value) or bit 3; a toolbar-only change of 0x1 skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null value all four booleans stay false and every chip is unchecked; with
                // "socially" only the "Socially" chip is checked.
                if (value != null) {
                    // read value.equalsIgnoreCase("Yes")
                    valueEqualsIgnoreCaseJavaLangStringYes = value.equalsIgnoreCase("Yes");
                    // read value.equalsIgnoreCase("Socially")
                    valueEqualsIgnoreCaseJavaLangStringSocially = value.equalsIgnoreCase("Socially");
                    // read value.equalsIgnoreCase("Rarely")
                    valueEqualsIgnoreCaseJavaLangStringRarely = value.equalsIgnoreCase("Rarely");
                    // read value.equalsIgnoreCase("No")
                    valueEqualsIgnoreCaseJavaLangStringNo = value.equalsIgnoreCase("No");
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.drinkForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The forward arrow and the skip text share the same wrapper instance.
            this.drinkSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The toolbar receives the raw listener rather than the wrapper, so it gets null when
            // the listener is null.
            this.includeDrinkToolbar.setClick(listener);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, valueEqualsIgnoreCaseJavaLangStringYes);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, valueEqualsIgnoreCaseJavaLangStringSocially);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, valueEqualsIgnoreCaseJavaLangStringRarely);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, valueEqualsIgnoreCaseJavaLangStringNo);
        }
        // Runs the toolbar's pending bindings within this pass, whichever bits were set.
        executeBindingsOn(includeDrinkToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Swapping the delegate lets one wrapper serve every listener the binding is given;
            // returning null for a null delegate keeps the wrapper off the views.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view; the wrapper is installed only while its delegate is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDrinkToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
