/*
 * Concrete binding for activity_view_image that keeps one dirty-flag word and turns changes to the
 * image string or the included toolbar into view updates. setImage and the toolbar's change
 * callback set bits under the object lock and ask for a rebind. executeBindings later takes and
 * clears the bits and loads the image into the ImageView through BindingUtils.loadImage when the
 * image or a full refresh is pending. It then lets the toolbar binding run its own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the toolbar binding so
 * parent and child stay in step.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityViewImageBindingImpl extends ActivityViewImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in the bindings array: 0 is the root LinearLayout, 1 the ImageView and 2 the
        // toolbar binding, whose include sits under layout index 0 and lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_primary});
        // No view here is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the three-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[2]
            );
        // Registers the toolbar binding as a child so its changes come back through onFieldChange.
        setContainedBinding(this.includeViewImageVerification);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views during mapping, so they are cleared once the
        // fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and it already passes the
                // image check in executeBindings. At construction it replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because executeBindings only runs whatever work the
        // child already has pending.
        includeViewImageVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from construction, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because this binding is the one that
        // runs it.
        if (includeViewImageVerification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the image variable is known. Its value must be a String or null, or the cast throws
        // ClassCastException; any other id returns false.
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.String Image) {
        // Nothing compares old and new values, so setting the same string again still marks it
        // dirty and reloads the image.
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 is the image bit; OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that image changed, then schedules the rebind.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this layout.
        includeViewImageVerification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeViewImageVerification((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewImageVerification(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeViewImageVerification, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and reports true;
        // single-property changes return false and mark nothing.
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
            // Bits are copied and zeroed under the lock, so a setter that runs during the view
            // update dirties the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        // The mask 0x6 covers the image bit 0x2 and the full-refresh bit 0x4. After setImage alone
        // the flags are 0x2, and 0x2 & 0x6 = 2, so the image loads. After a toolbar change alone
        // they are 0x1, and 0x1 & 0x6 = 0, so the image view is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.calvovel.utils.BindingUtils.loadImage(this.mboundView1, image);
        }
        // Runs after the image step on every pass, so the toolbar's pending bindings are applied
        // whatever bits were set here.
        executeBindingsOn(includeViewImageVerification);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewImageVerification
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
