/*
 * Builds the activity_safely_activate binding. It finds the layout's views, links the included
 * toolbar binding, and keeps one dirty-flag word that decides whether a rebind is pending. The
 * static tables tell mapBindings which slot each view fills. The private constructor hands those
 * slots to the abstract parent and ends with invalidateAll, which marks the binding dirty and
 * schedules a pass. The layout binds no expressions of its own, so executeBindings only clears the
 * flags and forwards the pass to the toolbar. Lifecycle and invalidation calls are mirrored onto
 * that child.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySafelyActivateBindingImpl extends ActivitySafelyActivateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in total, 0 to 5, the same count given to mapBindings. Slot 0 is the
        // root LinearLayout, and its one include goes into slot 1 using the toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_create_profile_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_create_profile_toolbar});
        // Views that have ids but no expressions take the remaining slots. For example, chip_i_see
        // lands in bindings[3], which the constructor passes on as chipISee.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chip_of_course, 2);
        sViewsWithIds.put(R.id.chip_i_see, 3);
        sViewsWithIds.put(R.id.image_view_apple, 4);
        sViewsWithIds.put(R.id.image_view_google, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySafelyActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a six-entry array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySafelyActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 goes to chipISee
        // before slot 2 goes to chipOfCourse. The 1 reserves one local field id, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.calvovel.databinding.LayoutCreateProfileToolbarBinding) bindings[1]
            );
        // Makes this binding the toolbar binding's container, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.includeSignToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root. setRootTag
        // then stores this binding on the root so a later bind on the same view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits, and it runs before the constructor body, so
                // the first call here narrows the word to 0x2L. Plain assignment drops bit 0x1,
                // which is harmless because the toolbar is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        includeSignToolbar.invalidateAll();
        // This only schedules executeBindings, so several invalidations before the next frame lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from construction or from a toolbar change, counts as pending. The
            // child is checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, the binding still reports pending work while the
        // toolbar has some.
        if (includeSignToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored, so the caller is always told the variable
        // was set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means the toolbar observes the same lifecycle as this binding.
        includeSignToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, matching the single field reserved in the
                // constructor. Any other id reports no change.
                return onChangeIncludeSignToolbar((com.calvovel.databinding.LayoutCreateProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSignToolbar(com.calvovel.databinding.LayoutCreateProfileToolbarBinding IncludeSignToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // Changes to single fields are left to the toolbar itself.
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
            // Reading and clearing the flags in one locked step means a bit set later in this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings here, so it updates in the same pass as this
        // layout.
        executeBindingsOn(includeSignToolbar);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSignToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
