/*
 * Concrete binding for the join-wait-list layout. mapBindings fills a 15-slot array: slot 0 holds
 * the root LinearLayout, slot 1 the included toolbar, and slots 2 to 14 views found by id, which
 * the private constructor casts into the parent's fields. No variables are bound, so
 * executeBindings only clears the flags and rebinds the toolbar. The dirty flags serve only to
 * pass invalidation and change notices through from that toolbar.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityJoinWaitListBindingImpl extends ActivityJoinWaitListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 equals the array length passed to mapBindings; the toolbar is included into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar_primary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the constructor reads; for example, edt_fn lands
        // in slot 2.
        sViewsWithIds.put(R.id.edt_fn, 2);
        sViewsWithIds.put(R.id.edt_ln, 3);
        sViewsWithIds.put(R.id.edt_email, 4);
        sViewsWithIds.put(R.id.edt_dob, 5);
        sViewsWithIds.put(R.id.edt_city, 6);
        sViewsWithIds.put(R.id.edt_state, 7);
        sViewsWithIds.put(R.id.edt_country, 8);
        sViewsWithIds.put(R.id.ccp, 9);
        sViewsWithIds.put(R.id.edt_phone, 10);
        sViewsWithIds.put(R.id.faq_popup, 11);
        sViewsWithIds.put(R.id.report_faq_text, 12);
        sViewsWithIds.put(R.id.edt_frnds, 13);
        sViewsWithIds.put(R.id.join_now, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityJoinWaitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs the same 15-slot count used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJoinWaitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. Arguments follow the parent's parameter order, not slot
        // order: ccp comes first from slot 9, and edtFn is sixth from slot 2.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the toolbar so its changes reach onFieldChange.
        setContainedBinding(this.includeSignupToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookups.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable owns. Any nonzero value makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested toolbar as well, so it is refreshed too.
        includeSignupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (includeSignupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar.
        includeSignupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSignupToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSignupToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeSignupToolbar, int fieldId) {
        // A whole-object change sets flag 0 and reports true; other field ids are ignored.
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
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included toolbar is the only view work this pass does.
        executeBindingsOn(includeSignupToolbar);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSignupToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
