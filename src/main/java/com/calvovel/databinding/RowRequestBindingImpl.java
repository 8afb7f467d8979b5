/*
 * Maps a TeamRequest onto a request row. The constructor resolves eleven views, clears the binding
 * tags on the tagged ones and marks everything dirty. setModel sets bit 0x1 and invalidateAll sets
 * bit 0x2, and both fall inside the single mask 0x3 that executeBindings checks. Any change
 * therefore rereads all five model fields and reapplies all seven view updates. The status string
 * drives three of them: the button layout, the remind/cancel layout and the request text.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.R;

public class RowRequestBindingImpl extends RowRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cancel, accept and reject are found by id into slots 8, 9 and 10; tagged views take
        // slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.accept, 9);
        sViewsWithIds.put(R.id.reject, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (accept is slot 9, btnLayout slot 7, cancel slot
        // 8), so each cast must follow the slot and not the parameter's position.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged views are cleared; the three id-found buttons keep their tags.
        this.btnLayout.setTag(null);
        this.circularImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.remind.setTag(null);
        this.remindCancelLayout.setTag(null);
        this.requestLl.setTag(null);
        this.requestText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 12 is the only variable id this layout accepts; every other id returns false.
        if (12 == variableId) {
            setModel((com.calvovel.model.TeamRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvovel.model.TeamRequest Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty without clearing a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFirstName = null;
        com.calvovel.model.TeamRequest model = mModel;
        java.lang.String modelProfileImage = null;
        java.lang.String modelLastName = null;
        // remind is a boxed Boolean, so null reaches remindremindedStatus when the model is null
        // or its getter returns null.
        java.lang.Boolean modelRemind = null;
        java.lang.String modelStatus = null;

        // Example: setModel leaves the flags at 0x1 and invalidateAll at 0x2. Both 0x1 & 0x3 and
        // 0x2 & 0x3 are nonzero, so either path rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null and are passed on unchanged.
                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.profileImage
                    modelProfileImage = model.getProfileImage();
                    // read model.lastName
                    modelLastName = model.getLastName();
                    // read model.remind
                    modelRemind = model.getRemind();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // modelStatus is read once and used by requestVisibility, remindCancelVisibility and
            // requestText, so those three views change together.
            com.calvovel.utils.BindingUtils.requestVisibility(this.btnLayout, modelStatus);
            com.calvovel.utils.BindingUtils.loadImage(this.circularImg, modelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLastName);
            com.calvovel.utils.BindingUtils.remindremindedStatus(this.remind, modelRemind);
            com.calvovel.utils.BindingUtils.remindCancelVisibility(this.remindCancelLayout, modelStatus);
            com.calvovel.utils.BindingUtils.requestText(this.requestText, modelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
