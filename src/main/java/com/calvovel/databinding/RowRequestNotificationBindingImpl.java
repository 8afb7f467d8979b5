/*
 * Binds a Notification to a request-notification row. The constructor resolves seven views, clears
 * the binding tags on the tagged ones and marks every binding dirty. Model changes set bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits and, if either is present,
 * reads message, profile image and time and applies them to the avatar and two text views. The
 * yes, no and close views get no data here, and setting the adapter starts no rebind.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.R;

public class RowRequestNotificationBindingImpl extends RowRequestNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // yes, no and close have no binding tag and are found by id into slots 4, 5 and 6, after
        // the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.yes_notification, 4);
        sViewsWithIds.put(R.id.no_notification, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    @NonNull
    private final com.mikhaellopez.circularimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowRequestNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the four tagged views and the three id-found ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowRequestNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its slot: close is 6, noNotification 5, the root layout 0 and
        // yesNotification 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // requestLl is the root view in slot 0; its tag is cleared before setRootTag links the
        // root to this binding.
        this.requestLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full refresh, and the 0x5 mask in executeBindings covers it.
                mDirtyFlags = 0x4L;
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
        // Id 12 sets the model and id 1 the adapter; other ids return false.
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
            // Bit 0x1 marks the model dirty and keeps any refresh already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAttachmentAdapter(@Nullable com.calvovel.dashboard.adapter.NotificationAdapter AttachmentAdapter) {
        // No dirty bit and no rebind, so changing only the adapter leaves the views as they are.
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
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        com.calvovel.model.Notification model = mModel;
        java.lang.String modelProfileImage = null;
        java.lang.String modelTime = null;

        // Example: with a null model after invalidateAll, 0x4 & 0x5 is nonzero, the null check
        // skips the getters, and loadImage, setText and notificationDate each receive null.
        if ((dirtyFlags & 0x5L) != 0) {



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
