/*
 * Concrete binding for activity_view_viewpager_image that maps the inflated tree into the base
 * class's fields and keeps the included toolbar binding in step with its own state. The layout
 * binds no expressions, so its dirty flags only record that a refresh or a toolbar change is
 * pending. executeBindings clears them and hands the real work to the toolbar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the toolbar so the pair
 * behaves as one unit.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityViewViewpagerImageBindingImpl extends ActivityViewViewpagerImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the toolbar binding from the include under
        // the root, and 2 through 7 the views resolved by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar_primary});
        // Maps view ids to slots: viewpager 2, page_indicator 3, then indicator views one, two,
        // three and four in slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.view_pager_one, 4);
        sViewsWithIds.put(R.id.view_pager_two, 5);
        sViewsWithIds.put(R.id.view_pager_three, 6);
        sViewsWithIds.put(R.id.view_pager_four, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViewViewpagerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree fills the eight-slot array consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewViewpagerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor's parameters; slot 7
        // (view_pager_four), for example, comes before slot 4 (view_pager_one). A change to the id
        // table means updating these indexes too. Local field count 1 reserves field 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Registers the toolbar as child binding 0 so its changes reach onFieldChange.
        setContainedBinding(this.includeViewpagerImage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so binding the same view later finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; when the constructor runs this, it overwrites
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        includeViewpagerImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar that still owes a rebind makes this binding report pending as well.
        if (includeViewpagerImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle-aware bindings tied to the same owner.
        includeViewpagerImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeViewpagerImage((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewpagerImage(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeViewpagerImage, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1; single-property
        // changes return false.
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
            // Flags are read and cleared under the lock; with no expressions to apply, clearing
            // them is what ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending work runs on every pass, whatever bits were set.
        executeBindingsOn(includeViewpagerImage);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewpagerImage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
