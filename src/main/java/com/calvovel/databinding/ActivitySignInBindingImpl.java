/*
 * Builds the activity_sign_in binding. It locates the two edit texts, the checkbox and the
 * included toolbar, and keeps a dirty-flag word that decides when to rebind. mapBindings fills a
 * five-slot array using the static tables. The private constructor passes the slots to the parent,
 * links the toolbar as a contained binding, tags the root and invalidates everything. This layout
 * has no expressions, so a rebind pass only clears its flags and runs the toolbar's pass.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots, 0 to 4. The root LinearLayout is 0, and its custom_toolbar_primary
        // include fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar_primary});
        // The id-only views take slots in put order: edt_email is 2, edt_password is 3 and
        // keep_me_logged_cb is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_email, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.keep_me_logged_cb, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to equal the IncludedLayouts size, so that bindings[4] exists for the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order (2, 3, 1, 4), so the toolbar from slot
        // 1 is the third argument. The 1 before them reserves local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            );
        // Registers this binding as the toolbar's container, so the child's rebind requests go
        // through it.
        setContainedBinding(this.includeSigninToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping marker, after which setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits start set because the field initializer runs before the constructor
                // body, so the first call here leaves 0x2L. Overwriting the word drops 0x1, which
                // is covered by invalidating the toolbar next.
                mDirtyFlags = 0x2L;
        }
        includeSigninToolbar.invalidateAll();
        // This only schedules a pass; bindings are not applied during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; the toolbar is checked once the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here as well.
        if (includeSigninToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        includeSigninToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; other ids report no change.
                return onChangeIncludeSigninToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSigninToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeSigninToolbar, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind; changes to single fields are left to
        // the toolbar.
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
            // Clearing under the same lock as the read means flags set mid-pass carry over to the
            // next pass.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run here, in the same pass as this layout.
        executeBindingsOn(includeSigninToolbar);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSigninToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
