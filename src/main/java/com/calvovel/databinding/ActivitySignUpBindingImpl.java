/*
 * Binds the sign-up layout's view tree to a UserModel and keeps an included toolbar binding in
 * step with it. The constructor maps the tree once into an array of 21 slots and hands the views
 * to the parent in a fixed order, then forces a full first bind. Setters and toolbar changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and writes only
 * the affected values: the first name, last name and email text come from the model, and the
 * toolbar is refreshed each pass. Every read and write of the flags happens under the instance
 * lock.
 */
package com.calvovel.databinding;
import com.calvovel.R;
import com.calvovel.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included toolbar sits inside mapped view 1, and its binding lands in slot 5 of the
        // 21-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_primary"},
            new int[] {5},
            new int[] {R.layout.custom_toolbar_primary});
        // Views found by id fill slots 6 to 20. Slots 0 to 4 are the root, the container and the
        // three model-bound text fields, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 6);
        sViewsWithIds.put(R.id.user_image, 7);
        sViewsWithIds.put(R.id.field_layout, 8);
        sViewsWithIds.put(R.id.text_input_password, 9);
        sViewsWithIds.put(R.id.edt_password, 10);
        sViewsWithIds.put(R.id.text_input_confirm_password, 11);
        sViewsWithIds.put(R.id.edt_confirm_password, 12);
        sViewsWithIds.put(R.id.ccp, 13);
        sViewsWithIds.put(R.id.edt_phone, 14);
        sViewsWithIds.put(R.id.faq_popup, 15);
        sViewsWithIds.put(R.id.report_faq_text, 16);
        sViewsWithIds.put(R.id.edt_frnds, 17);
        sViewsWithIds.put(R.id.edt_frnds_email_phn, 18);
        sViewsWithIds.put(R.id.terms_of_use, 19);
        sViewsWithIds.put(R.id.progressbar, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an array of 21 slots, which the private
        // constructor then casts and distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, whose local field id 0 matches the
        // case in onFieldChange. Slots 2, 3 and 4 are first name, last name and email.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // This registers the toolbar binding as a child so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.includeSignupToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These three views were located by their binding tags, and clearing the tags leaves them
        // free for other use after mapping.
        this.edtFn.setTag(null);
        this.edtLn.setTag(null);
        this.edtEmail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough here, because bit 0x4 alone falls inside the 0x6 mask
     * and so rewrites all model text on the next pass. The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (includeSignupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calvovel.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the next executeBindings sees the new
     * model. Bit 0x2 marks the model as dirty.
     */
    public void setModel(@Nullable com.calvovel.model.UserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSignupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSignupToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSignupToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeSignupToolbar, int fieldId) {
        // Only a change of every property on the toolbar marks flag 0x1. A change to a single
        // property returns false and triggers nothing here.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvovel.model.UserModel model = mModel;
        java.lang.String modelEmail = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelLastName = null;

        // Mask 0x6 covers the model bit and the invalidate-all bit. For example, after setModel
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is written. A toolbar-only change
        // leaves 0x1, and 0x1 & 0x6 = 0, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null model leaves all three strings null, so the fields are set to null text.
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.lastName
                    modelLastName = model.getLastName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFn, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLn, modelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, modelEmail);
        }
        // The toolbar refreshes on every pass, whichever flags were set.
        executeBindingsOn(includeSignupToolbar);
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSignupToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
