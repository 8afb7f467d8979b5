/*
 * Concrete binding for the fragment_sexual layout: it maps the views, including a nested toolbar
 * binding, and turns the listener and value variables into UI state. Setters each set one bit in
 * mDirtyFlags (0x2 listener, 0x4 value), invalidateAll sets 0x8, and a change reported by the
 * toolbar sets 0x1. executeBindings snapshots those bits and updates only what they cover. The
 * value is compared, ignoring case, with nine chip label resources, checking each chip whose label
 * matches and unchecking the rest, while the listener goes to the faq icon, the switch, the
 * forward icon and the toolbar. Each pass ends by running the toolbar's own pending bindings, and
 * invalidation, pending checks and the lifecycle owner are passed through to it.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calvovel.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

@SuppressWarnings("unchecked")

public class FragmentSexualBindingImpl extends FragmentSexualBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes one layout, whose binding is stored at index 13 of a 19-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_create_profile_toolbar"}, new int[] {13},
                new int[] {R.layout.layout_create_profile_toolbar});
        // Views found by id take slots 14 to 18; lower slots hold the root, the tagged views and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.sexual_chip, 16);
        sViewsWithIds.put(R.id.hiddenTV, 17);
        sViewsWithIds.put(R.id.working_info, 18);
    }

    /**
     * Reused click wrapper, created the first time a non-null listener is bound.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from bindings[0], kept here because the base class declares no field
     * for it.
     */
    private final LinearLayout mboundView0;

    public FragmentSexualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSexualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field; onFieldChange treats id 0 as the included
        // toolbar.
        super(bindingComponent, root, 1
                , (CardView) bindings[15]
                , (ImageView) bindings[11]
                , (Switch) bindings[10]
                , (TextView) bindings[17]
                , (ImageView) bindings[14]
                , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[13]
                , (ChipGroup) bindings[16]
                , (ImageView) bindings[12]
                , (Chip) bindings[1]
                , (Chip) bindings[2]
                , (Chip) bindings[3]
                , (Chip) bindings[4]
                , (Chip) bindings[5]
                , (Chip) bindings[6]
                , (Chip) bindings[7]
                , (Chip) bindings[8]
                , (Chip) bindings[9]
                , (LinearLayout) bindings[18]
        );
        this.faqPopup.setTag(null);
        this.hiddenSwitch.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeSexualToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sexualForward.setTag(null);
        this.stat1.setTag(null);
        this.stat2.setTag(null);
        this.stat3.setTag(null);
        this.stat4.setTag(null);
        this.stat5.setTag(null);
        this.stat6.setTag(null);
        this.stat7.setTag(null);
        this.stat8.setTag(null);
        this.stat9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 satisfies both masks used later, since 0x8 & 0xc and 0x8 & 0xa are nonzero,
            // so chips and listeners are all rebound.
            mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately to
        // refresh too.
        includeSexualToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because this binding runs the toolbar's bindings
        // at the end of each pass.
        if (includeSexualToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the "listener" variable, 16 of the "value" variable
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            // Throws ClassCastException if the value under this id is not a String.
            setValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        // null is accepted and leaves every chip unchecked on the next pass.
        this.mValue = Value;
        synchronized (this) {
            // Bit 0x4 alone reruns the chip comparison but leaves the click listeners untouched,
            // since 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware data it observes follows this
        // screen's lifecycle.
        this.includeSexualToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSexualToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSexualToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeSexualToolbar, int fieldId) {
        // For field id 0 this sets bit 0x1 and returns true; 0x1 is in neither the 0xc nor the 0xa
        // mask, so the next pass only runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so set calls that arrive during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        boolean dataStatOne = false;
        boolean dataStatTwo = false;
        boolean dataStatThree = false;
        boolean dataStatFour = false;
        boolean dataStatFive = false;
        boolean dataStatSix = false;
        boolean dataStatSeven = false;
        boolean dataStatEight = false;
        boolean dataStatNine = false;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // 0xc is the value bit 0x4 plus the full bit 0x8. Example: if value matches
        // R.string.sexual_chip_text_three ignoring case, dataStatThree is true and stat3 is
        // checked while the other chips are unchecked, unless another chip's label matches as
        // well.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null value skips every comparison, leaving all nine flags false, so every chip
                // is unchecked.
                if (value != null) {
                    // The local names do not follow the chip numbers: dataStatTwo pairs with
                    // stat4, dataStatFour with stat6, dataStatFive with stat9, dataStatSix with
                    // stat2, dataStatSeven with stat8, dataStatEight with stat5 and dataStatNine
                    // with stat7, and setChecked below uses the same pairs.
                    dataStatOne = value.equalsIgnoreCase(this.stat1.getResources().getString(R.string.sexual_chip_text_one));
                    dataStatTwo = value.equalsIgnoreCase(this.stat4.getResources().getString(R.string.sexual_chip_text_four));
                    dataStatThree = value.equalsIgnoreCase(this.stat3.getResources().getString(R.string.sexual_chip_text_three));
                    dataStatFour = value.equalsIgnoreCase(this.stat6.getResources().getString(R.string.sexual_chip_text_six));
                    dataStatFive = value.equalsIgnoreCase(this.stat9.getResources().getString(R.string.sexual_chip_text_nine));
                    dataStatSix = value.equalsIgnoreCase(this.stat2.getResources().getString(R.string.sexual_chip_text_two));
                    dataStatSeven = value.equalsIgnoreCase(this.stat8.getResources().getString(R.string.sexual_chip_text_eight));
                    dataStatEight = value.equalsIgnoreCase(this.stat5.getResources().getString(R.string.sexual_chip_text_five));
                    dataStatNine = value.equalsIgnoreCase(this.stat7.getResources().getString(R.string.sexual_chip_text_seven));
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatFour) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatFive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatSix) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatSeven) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatEight) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(dataStatNine) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0xa is the listener bit 0x2 plus the full bit 0x8, so a change to value alone skips this
        // work.
        if ((dirtyFlags & 0xaL) != 0) {
                if (listener != null) {
                    // Reuses the cached wrapper and retargets it at the current listener; a null
                    // listener leaves the local null.
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on every value or full pass, so a chip checked earlier is unchecked again once
            // the value stops matching its label.
            CompoundButtonBindingAdapter.setChecked(this.stat1, dataStatOne);
            CompoundButtonBindingAdapter.setChecked(this.stat2, dataStatSix);
            CompoundButtonBindingAdapter.setChecked(this.stat3, dataStatThree);
            CompoundButtonBindingAdapter.setChecked(this.stat4, dataStatTwo);
            CompoundButtonBindingAdapter.setChecked(this.stat5, dataStatEight);
            CompoundButtonBindingAdapter.setChecked(this.stat6, dataStatFour);
            CompoundButtonBindingAdapter.setChecked(this.stat7, dataStatNine);
            CompoundButtonBindingAdapter.setChecked(this.stat8, dataStatSeven);
            CompoundButtonBindingAdapter.setChecked(this.stat9, dataStatFive);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.faqPopup.setOnClickListener(androidViewViewOnClickListener);
            this.hiddenSwitch.setOnClickListener(androidViewViewOnClickListener);
            // The toolbar gets the raw listener, which may be null, rather than the wrapper.
            this.includeSexualToolbar.setClick(listener);
            this.sexualForward.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs whatever the flags are, so changes inside the toolbar are applied even when this
        // binding had nothing dirty.
        executeBindingsOn(includeSexualToolbar);
    }

    /**
     * Forwarding wrapper: setValue returns null for a null target, so a wrapper is only ever
     * installed with a live listener behind it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }

}
