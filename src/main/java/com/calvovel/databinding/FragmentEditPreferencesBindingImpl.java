/*
 * Binds the edit-preferences layout to a click listener and a TeamPreference. The listener is
 * wrapped once and shared by the two mile texts and the two value edit texts. The model drives the
 * checked state of ten chips, four text views, the two value edit texts and the range seek bar's
 * selected ages. Setters set a bit in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock and refreshes only the groups they name. No fields are
 * observed, so changes inside the model show only after setModel or invalidateAll.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEditPreferencesBindingImpl extends FragmentEditPreferencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The gender chip group and the coed chip are both placed by id alone, in slots 18 and 19;
        // slots 0 to 17 come from binding tags.
        sViewsWithIds.put(com.calvovel.R.id.gender_chip_grp, 18);
        sViewsWithIds.put(com.calvovel.R.id.coed_cb, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentEditPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold the root scroll view and the nineteen public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEditPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order; for example, coedCb comes from slot 19,
        // gayCb from 4 and peepsCb from 1, so these casts must match the layout's slot assignment.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (org.florescu.android.rangeseekbar.RangeSeekBar<java.lang.Integer>) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            );
        // Clears the binding tags mapBindings used; the coed chip and the chip group are skipped
        // because they were found by id and carry no binding tag.
        this.gayCb.setTag(null);
        this.genderFluidCb.setTag(null);
        this.lesbianCb.setTag(null);
        this.maxRange.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mileOne.setTag(null);
        this.mileTwo.setTag(null);
        this.minRange.setTag(null);
        this.nonBinaryCb.setTag(null);
        this.othersCb.setTag(null);
        this.peepsCb.setTag(null);
        this.rangeSeekbar.setTag(null);
        this.straightMenCb.setTag(null);
        this.straightWomanCb.setTag(null);
        this.transMenCb.setTag(null);
        this.transWomenCb.setTag(null);
        this.valueOneEt.setTag(null);
        this.valueTwoEt.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks, 0x5 and 0x6, so this refreshes every bound view; the
                // constructor relies on it for the first bind.
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.calvovel.model.TeamPreference) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 marks the listener and feeds the 0x5 blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setModel(@Nullable com.calvovel.model.TeamPreference Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 marks the model and feeds the 0x6 blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.calvovel.model.TeamPreference model = mModel;
        // Every local starts at a default, so a null model binds unchecked chips, zero ages and
        // null texts.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int modelEndAge = 0;
        boolean modelGayMen = false;
        boolean modelGenderFluid = false;
        boolean modelLesbianWomen = false;
        java.lang.String modelMile1 = null;
        java.lang.String modelMile2 = null;
        boolean modelNonBinary = false;
        boolean modelOther = false;
        // These two getters return boxed Booleans; they are later unboxed with safeUnbox, which
        // turns null into false.
        java.lang.Boolean modelPeepsLookingForFriends = null;
        int modelStartAge = 0;
        java.lang.Boolean modelStraightMen = null;
        boolean modelStraightWomen = false;
        boolean modelTransMen = false;
        boolean modelTransWomen = false;
        java.lang.String modelValue1 = null;
        java.lang.String modelValue2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPeepsLookingForFriends = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStraightMen = false;
        java.lang.String stringValueOfModelEndAge = null;
        java.lang.String stringValueOfModelStartAge = null;

        // 0x5 means the listener bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x6 means the model bit or the full-refresh bit; for example, setModel alone leaves 0x2,
        // and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every getter is skipped: the two Boolean locals stay null and
                // unbox to false, and both ages stay 0, so the range texts read "0".
                if (model != null) {
                    // read model.endAge
                    modelEndAge = model.getEndAge();
                    // read model.gayMen
                    modelGayMen = model.getGayMen();
                    // read model.genderFluid
                    modelGenderFluid = model.getGenderFluid();
                    // read model.lesbianWomen
                    modelLesbianWomen = model.getLesbianWomen();
                    // read model.mile1
                    modelMile1 = model.getMile1();
                    // read model.mile2
                    modelMile2 = model.getMile2();
                    // read model.nonBinary
                    modelNonBinary = model.getNonBinary();
                    // read model.other
                    modelOther = model.getOther();
                    // read model.peepsLookingForFriends
                    modelPeepsLookingForFriends = model.getPeepsLookingForFriends();
                    // read model.startAge
                    modelStartAge = model.getStartAge();
                    // read model.straightMen
                    modelStraightMen = model.getStraightMen();
                    // read model.straightWomen
                    modelStraightWomen = model.getStraightWomen();
                    // read model.transMen
                    modelTransMen = model.getTransMen();
                    // read model.transWomen
                    modelTransWomen = model.getTransWomen();
                    // read model.value1
                    modelValue1 = model.getValue1();
                    // read model.value2
                    modelValue2 = model.getValue2();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.peepsLookingForFriends)
                androidxDatabindingViewDataBindingSafeUnboxModelPeepsLookingForFriends = androidx.databinding.ViewDataBinding.safeUnbox(modelPeepsLookingForFriends);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.straightMen)
                androidxDatabindingViewDataBindingSafeUnboxModelStraightMen = androidx.databinding.ViewDataBinding.safeUnbox(modelStraightMen);


                // read String.valueOf(model.endAge)
                stringValueOfModelEndAge = java.lang.String.valueOf(modelEndAge);


                // read String.valueOf(model.startAge)
                stringValueOfModelStartAge = java.lang.String.valueOf(modelStartAge);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mileOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // All four views share one wrapper, so they call the same listener and all lose their
            // handler together when it is null.
            this.mileTwo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.valueOneEt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.valueTwoEt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gayCb, modelGayMen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.genderFluidCb, modelGenderFluid);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lesbianCb, modelLesbianWomen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nonBinaryCb, modelNonBinary);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.othersCb, modelOther);
            // The peeps and straight-men chips take the unboxed values, so a null Boolean unchecks
            // the chip instead of throwing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peepsCb, androidxDatabindingViewDataBindingSafeUnboxModelPeepsLookingForFriends);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.straightMenCb, androidxDatabindingViewDataBindingSafeUnboxModelStraightMen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.straightWomanCb, modelStraightWomen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.transMenCb, modelTransMen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.transWomenCb, modelTransWomen);
            // The age texts come from String.valueOf, so an end age of 35 shows "35"; the same
            // ints drive the seek bar below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxRange, stringValueOfModelEndAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileOne, modelMile1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileTwo, modelMile2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minRange, stringValueOfModelStartAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOneEt, modelValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwoEt, modelValue2);
            // The int ages are boxed to Integer for the seek bar, and the maximum is set before
            // the minimum; for example, end age 35 is set first, then start age 18.
            this.rangeSeekbar.setSelectedMaxValue(modelEndAge);
            this.rangeSeekbar.setSelectedMinValue(modelStartAge);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate the wrapper forwards clicks to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // Returns null for a null delegate, so the four views then have no click handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view; the wrapper is installed only while the delegate is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
