/*
 * Fills one notification row from a Notification model. The constructor resolves the row's views
 * and marks every binding dirty. setModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads
 * message, profile image and time from the model, and passes them to the avatar and two text
 * views. The attachment adapter is only stored: setting it marks no bit and starts no rebind.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.R;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The close view has no binding tag, so it is found by resource id and lands in slot 4 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: 0 to 3 for tagged views and 4 for the id-found close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.requestLl.setTag(null);
        setRootTag(root);
        // This leaves only the full-refresh bit set, so the first executeBindings fills every view
        // even if no model was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and the 0x5 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setModel and id 1 to setAttachmentAdapter; any other id returns false,
        // telling the caller this layout has no such variable.
        if (12 == variableId) {
            setModel((com.calvovel.model.Notification) variable);
        }
        else if (1 == variableId) {
            setAttachmentAdapter((com.calvovel.dashboard.adapter.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvovel.model.Notification Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAttachmentAdapter(@Nullable com.calvovel.dashboard.adapter.NotificationAdapter AttachmentAdapter) {
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // binding sets its bit again for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        com.calvovel.model.Notification model = mModel;
        java.lang.String modelProfileImage = null;
        java.lang.String modelTime = null;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero; after
        // invalidateAll they are 0x4, and 0x4 & 0x5 is also nonzero, so both paths rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the three locals stay null, and null reaches each view update
                // below.
                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.profileImage
                    modelProfileImage = model.getProfileImage();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calvovel.utils.BindingUtils.loadImage(this.mboundView1, modelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMessage);
            com.calvovel.utils.BindingUtils.notificationDate(this.mboundView3, modelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
