/*
 * Binds a layout of twelve Chips and three click targets to two variables, a click listener and a
 * string value, plus an included toolbar binding. The setters store the variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then updates only the views whose bits were set. A non-null listener is wrapped in
 * one reused OnClickListenerImpl and given to three views, while the toolbar gets the raw
 * listener. Each Chip is checked only when the value matches its own string resource ignoring
 * case, so the value decides which Chip shows as selected.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calvovel.R;

public class FragmentSignBindingImpl extends FragmentSignBinding  {

    /**
     * Records which slots of the bindings array hold included layouts: the root (index 0) holds
     * one include whose binding lands in slot 16, so the 20-slot array covers slots 0 through 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 17 to 19, so mapBindings can still
     * hand those views to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {16},
            new int[] {com.calvovel.R.layout.layout_create_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovel.R.id.imageView, 17);
        sViewsWithIds.put(com.calvovel.R.id.card_view, 18);
        sViewsWithIds.put(com.calvovel.R.id.sign_chipGrp, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The Chips in slots 1 through 12 each get their checked state from one string comparison in
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView1;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView10;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView11;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView12;
    /**
     * The TextView in slot 15 only receives the click wrapper and never a checked state.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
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
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView8;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView9;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 20-slot array with the tagged views, the included
     * toolbar binding and the id-only views; the private constructor then unpacks that array.
     */
    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the toolbar binding is the only observed field,
     * handled as local field 0 in onFieldChange.
     */
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the toolbar binding as a child, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.includeSignToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for mapBindings once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.chip.Chip) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.chip.Chip) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.chip.Chip) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.chip.Chip) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.chip.Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.chip.Chip) bindings[9];
        this.mboundView9.setTag(null);
        this.signForward.setTag(null);
        this.signSkip.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first executeBindings fills all views; this runs
        // after the field initializer, so mDirtyFlags ends as 0x8, not all ones.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which is in both masks used by executeBindings (0xa for the listener and
     * 0xc for the value), so a full pass rewires listeners and recomputes every Chip. The toolbar
     * is invalidated too, so its own pass rebinds it as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeSignToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is still set here or when the toolbar still has bindings
     * to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSignToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id (11 for listener, 16 for value); a wrong object type throws
     * ClassCastException at the cast, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: listener, 16: value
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
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSignToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other local field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSignToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole toolbar binding, sets bit 0x1, and other ids return false. Bit
     * 0x1 is in neither mask of executeBindings, so it leads only to the toolbar's own pass at the
     * end.
     */
    private boolean onChangeIncludeSignToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeSignToolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter called during this pass sets new
     * bits for the next pass instead of losing them. Both variables are read once after that, so
     * the whole pass works on one snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        boolean valueWhenOneSign = false;
        boolean valueWhenTwoSign = false;
        boolean valueWhenThreeSign = false;
        boolean valueWhenFourSign = false;
        boolean valueWhenFiveSign = false;
        boolean valueWhenSixSign = false;
        boolean valueWhenSevenSign = false;
        boolean valueWhenEightSign = false;
        boolean valueWhenNineSign = false;
        boolean valueWhenTenSign = false;
        boolean valueWhenElevenSign = false;
        boolean valueWhenTwelveSign = false;

        // Example: after only setListener, dirtyFlags is 0x2; 0x2 & 0xa = 0x2 enters this block,
        // while 0x2 & 0xc = 0 skips the Chip block.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves the wrapper variable null, so the three views get a null
                // click listener below. The wrapper is created once and then reused, with only its
                // delegate replaced.
                if (listener != null) {
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Each comparison reads its string through the Chip it controls; a null value
                // skips all twelve and leaves every flag false, which unchecks all Chips.
                if (value != null) {
                    // read value.equalsIgnoreCase(@string/sign_eight)
                    valueWhenEightSign = value.equalsIgnoreCase(mboundView8.getResources().getString(R.string.sign_eight));
                    // read value.equalsIgnoreCase(@string/sign_four)
                    valueWhenFourSign = value.equalsIgnoreCase(mboundView4.getResources().getString(R.string.sign_four));
                    // read value.equalsIgnoreCase(@string/sign_five)
                    valueWhenFiveSign = value.equalsIgnoreCase(mboundView5.getResources().getString(R.string.sign_five));
                    // read value.equalsIgnoreCase(@string/sign_twele)
                    valueWhenTwelveSign = value.equalsIgnoreCase(mboundView12.getResources().getString(R.string.sign_twele));
                    // read value.equalsIgnoreCase(@string/sign_seven)
                    valueWhenSevenSign = value.equalsIgnoreCase(mboundView7.getResources().getString(R.string.sign_seven));
                    // read value.equalsIgnoreCase(@string/sign_three)
                    valueWhenThreeSign = value.equalsIgnoreCase(mboundView3.getResources().getString(R.string.sign_three));
                    // read value.equalsIgnoreCase(@string/sign_one)
                    valueWhenOneSign = value.equalsIgnoreCase(mboundView1.getResources().getString(R.string.sign_one));
                    // read value.equalsIgnoreCase(@string/sign_two)
                    valueWhenTwoSign = value.equalsIgnoreCase(mboundView2.getResources().getString(R.string.sign_two));
                    // read value.equalsIgnoreCase(@string/sign_eleven)
                    valueWhenElevenSign = value.equalsIgnoreCase(mboundView11.getResources().getString(R.string.sign_eleven));
                    // read value.equalsIgnoreCase(@string/sign_nine)
                    valueWhenNineSign = value.equalsIgnoreCase(mboundView9.getResources().getString(R.string.sign_nine));
                    // read value.equalsIgnoreCase(@string/sign_six)
                    valueWhenSixSign = value.equalsIgnoreCase(mboundView6.getResources().getString(R.string.sign_six));
                    // read value.equalsIgnoreCase(@string/sign_ten)
                    valueWhenTenSign = value.equalsIgnoreCase(mboundView10.getResources().getString(R.string.sign_ten));
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // The toolbar receives the raw listener, while the other three views share the
                // wrapper.
                this.includeSignToolbar.setClick(listener);
                this.mboundView15.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.signForward.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
                this.signSkip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Applies each comparison to its Chip: a value that matches only the sign_three
                // string checks mboundView3 and unchecks the other eleven.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, valueWhenOneSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, valueWhenTenSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, valueWhenElevenSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, valueWhenTwelveSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, valueWhenTwoSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, valueWhenThreeSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, valueWhenFourSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, valueWhenFiveSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, valueWhenSixSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, valueWhenSevenSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, valueWhenEightSign);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, valueWhenNineSign);
        }
        // Runs the toolbar's pending bindings after this layout's own updates, on every pass,
        // whatever bits were set here.
        executeBindingsOn(includeSignToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Replaces the delegate and returns this wrapper, or null when given null, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the current delegate, so views already holding this wrapper follow
         * each later setValue without being rewired.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSignToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}
