/*
 * Binds the calendar activity layout, which holds a root LinearLayout, an included primary toolbar
 * layout and a RecyclerView found by id. The static tables tell mapBindings which array slot each
 * view goes into, and the constructor casts those slots into the base class fields. A 64-bit dirty
 * word records what must be rebound: setters and change callbacks OR bits into it, and
 * executeBindings clears it under the object lock before flushing the toolbar's bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included toolbar
 * so it stays in step.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCalenderBindingImpl extends ActivityCalenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included toolbar, 2 the RecyclerView; the size must
        // match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root view (index 0), and its binding lands in slot 1, built
        // from custom_toolbar_primary.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar_primary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located only by id, into slot 2.
        sViewsWithIds.put(R.id.rv_calender, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the returned array by fixed index, so changing either
        // static table means changing those indexes too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Ties the toolbar binding to this one as a child, so its rebinds run from this binding's
        // pass.
        setContainedBinding(this.includeCalenderToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, which marks everything dirty; the toolbar is
                // invalidated on its own next.
                mDirtyFlags = 0x4L;
        }
        includeCalenderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the child counts as pending here, because it is flushed from this
        // binding's executeBindings.
        if (includeCalenderToolbar.hasPendingBindings()) {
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
        else {
            // Unknown variable ids return false, letting a caller tell that the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener is flag 1 (0x2); observers are notified, then a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCalenderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCalenderToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCalenderToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeCalenderToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets flag 0 (0x1) and reports a
        // change; single-property changes return false.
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
        // Copying and zeroing in one locked step means a setter racing with this pass re-dirties
        // the word instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Flushes the included toolbar after this binding's own work, so child and parent update
        // in one pass.
        executeBindingsOn(includeCalenderToolbar);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCalenderToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
