/*
 * Concrete grade binding that maps the fragment_grade view tree into fields and records which
 * inputs changed as bits in mDirtyFlags. executeBindings applies those changes later. setListener
 * and setValue store the variable, set a flag under the instance lock, notify observers and
 * request a rebind. executeBindings takes a snapshot of the flags and clears them. It then wires
 * the listener to the forward, skip and toolbar controls and checks the one chip whose label
 * matches value, ignoring case. Invalidation, lifecycle owner, pending checks and execution all
 * pass through to the included toolbar binding, so the toolbar stays in step.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentGradeBindingImpl extends FragmentGradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has 11 slots. Include group 0 is the root, and the toolbar layout it
        // includes fills slot 9, which is the slot the constructor casts to the toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {9},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // grader_chip is found by its id and stored at slot 10, the index the constructor passes
        // as graderChip.
        sViewsWithIds.put(com.calvovel.R.id.grader_chip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The six chips at slots 1 to 6 are private. Only the value comparison in executeBindings sets
     * their checked state.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, localFieldId 0. onFieldChange treats that slot as
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[9]
            );
        setContainedBinding(this.includeGradeToolbar);
        // Binding tags on these views are cleared because the views are now held in fields.
        this.gradeForward.setTag(null);
        this.gradeSkip.setTag(null);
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
        this.mboundView5 = (com.google.android.material.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It belongs to both the 0xa and 0xc masks in
                // executeBindings, so it forces both the listener branch and the value branch to
                // run.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches it too.
        includeGradeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means executeBindings is still due. When no flag is set, the toolbar's
            // own pending state decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGradeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the value was ignored.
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
     * The flag is set under the same lock executeBindings uses to snapshot and clear flags, so
     * this change is either included in the current snapshot or left for the next round. After
     * that, BR.listener observers are notified and a rebind is scheduled.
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
     * Works like setListener but uses flag 0x4. A null value is stored and leaves every chip
     * unchecked on the next bind.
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
        // Forwards the owner so the toolbar binding uses the same lifecycle as this binding.
        includeGradeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGradeToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGradeToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeGradeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1. Flag 0x1 is in neither the 0xa nor
        // the 0xc mask, so it only makes hasPendingBindings report true. The toolbar itself is
        // executed at the end of every executeBindings.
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
        // Flags are copied and zeroed under the lock. A setter called during binding therefore
        // marks a fresh round instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the compute pass and the apply pass see the
        // same value.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean valueEqualsIgnoreCaseJavaLangStringHighSchool = false;
        boolean valueEqualsIgnoreCaseJavaLangStringTradeSchool = false;
        boolean valueEqualsIgnoreCaseJavaLangStringInCollege = false;
        boolean valueEqualsIgnoreCaseJavaLangStringUndergraduateDegree = false;
        boolean valueEqualsIgnoreCaseJavaLangStringInGradSchool = false;
        boolean valueEqualsIgnoreCaseJavaLangStringGraduateDegree = false;

        // 0xa is listener (0x2) plus the catch-all (0x8). For example, after only setListener the
        // flags are 0x2: this branch and its apply block run, and the chip branch is skipped
        // because 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // When the listener is null, the wrapper local stays null and the two views get a
                // null click listener. The cached wrapper keeps its old delegate but is no longer
                // installed.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0xc is value (0x4) plus the catch-all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // When value is null, all six comparisons stay false and every chip is unchecked.
                // For example, the value "in college" sets only the third flag, so mboundView3 is
                // checked and the other five are unchecked. A value that matches no label unchecks
                // all six.
                if (value != null) {
                    // read value.equalsIgnoreCase("High school")
                    valueEqualsIgnoreCaseJavaLangStringHighSchool = value.equalsIgnoreCase("High school");
                    // read value.equalsIgnoreCase("Trade school")
                    valueEqualsIgnoreCaseJavaLangStringTradeSchool = value.equalsIgnoreCase("Trade school");
                    // read value.equalsIgnoreCase("In college")
                    valueEqualsIgnoreCaseJavaLangStringInCollege = value.equalsIgnoreCase("In college");
                    // read value.equalsIgnoreCase("Undergraduate degree")
                    valueEqualsIgnoreCaseJavaLangStringUndergraduateDegree = value.equalsIgnoreCase("Undergraduate degree");
                    // read value.equalsIgnoreCase("In grad school")
                    valueEqualsIgnoreCaseJavaLangStringInGradSchool = value.equalsIgnoreCase("In grad school");
                    // read value.equalsIgnoreCase("Graduate degree")
                    valueEqualsIgnoreCaseJavaLangStringGraduateDegree = value.equalsIgnoreCase("Graduate degree");
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.gradeForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.gradeSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // The toolbar receives the raw listener through its own setClick, not the cached
            // wrapper.
            this.includeGradeToolbar.setClick(listener);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, valueEqualsIgnoreCaseJavaLangStringHighSchool);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, valueEqualsIgnoreCaseJavaLangStringTradeSchool);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, valueEqualsIgnoreCaseJavaLangStringInCollege);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, valueEqualsIgnoreCaseJavaLangStringUndergraduateDegree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, valueEqualsIgnoreCaseJavaLangStringInGradSchool);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, valueEqualsIgnoreCaseJavaLangStringGraduateDegree);
        }
        // Runs the toolbar's pending bindings every time, whatever flags were set here.
        executeBindingsOn(includeGradeToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, which leads the caller to install no listener.
         * Otherwise it returns this wrapper with the new delegate in place.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Inside this class, the wrapper is installed on a view only right after setValue
            // received a non-null delegate.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGradeToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
