/*
 * Concrete binding for activity_welcome_constrain. It maps the layout's view ids to slots in a
 * bindings array, takes the eight views out of that array, and passes them to the base
 * constructor. The layout declares no variables or expressions, so the dirty flag only records
 * that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWelcomeConstrainBindingImpl extends ActivityWelcomeConstrainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
        // ids start at 1, and the array size of 9 covers slots 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_part_one, 1);
        sViewsWithIds.put(R.id.icon_part_two, 2);
        sViewsWithIds.put(R.id.icon_part_three, 3);
        sViewsWithIds.put(R.id.icon_part_four, 4);
        sViewsWithIds.put(R.id.welcome_ll, 5);
        sViewsWithIds.put(R.id.app_name, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.welcome_btn_ll, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWelcomeConstrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and stores each view whose id appears in
        // sViewsWithIds at its slot, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeConstrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not in slot order. For
        // example, appName comes from slot 6 because R.id.app_name was mapped to 6 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag records this binding on
        // root so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, and setting it marks one (empty) binding pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction until the first executeBindings, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change leads to
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation after this point schedules a fresh pass. No expressions follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
