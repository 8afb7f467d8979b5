/*
 * Applies a Notification to a match notification row. The two profile image URLs go to the
 * circular team images, the message becomes plain text, and the time string is formatted by
 * BindingUtils.notificationDate. setModel sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads every model field once and writes all four views
 * together. The NotificationAdapter is only stored and plays no part in binding.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.NotificationAdapter;
import com.calvovel.model.Notification;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowMatchNotificationBindingImpl extends RowMatchNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button has no binding expression and is found only by id, in slot 5 of the six
        // slots.
        sViewsWithIds.put(R.id.close, 5);
    }

    /**
     * Bit 0x1 marks a model change and 0x4 a full rebind; the -1 start is overwritten when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public RowMatchNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowMatchNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 is myTeamImage and slot 2 is calvovelTeamImage;
        // close is read from slot 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (CircularImageView) bindings[2]
                , (CircularImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Tags are cleared on each view found by tag; close, which is found by id, is not touched
        // here.
        this.calvovelTeamImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myTeamImage.setTag(null);
        this.notificationMatchLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 12 = model, 1 = attachmentAdapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, such as 5, which the image sender
        // row uses for its image.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((Notification) variable);
        }
        else if (1 == variableId) {
            setAttachmentAdapter((NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Notification Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAttachmentAdapter(@Nullable NotificationAdapter AttachmentAdapter) {
        // Stored only; it sets no dirty bit and requests no rebind.
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the Notification object do not
        // refresh the row; a new or changed model has to go through setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setModel that arrives mid-pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Notification model = mModel;
        String modelMessage = null;
        String modelSProfileImage = null;
        String modelPProfileImage = null;
        String modelTime = null;

        // 0x5 matches a model change (0x1) or a full rebind (0x4). With a null model, all four
        // values stay null and are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.SProfileImage
                    modelSProfileImage = model.getSProfileImage();
                    // read model.PProfileImage
                    modelPProfileImage = model.getPProfileImage();
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The S image goes to the calvovel team view and the P image to my team view.
            BindingUtils.loadImage(this.calvovelTeamImage, modelSProfileImage);
            // The message goes in as plain text, while the time string goes through
            // notificationDate on the next line.
            TextViewBindingAdapter.setText(this.mboundView3, modelMessage);
            BindingUtils.notificationDate(this.mboundView4, modelTime);
            BindingUtils.loadImage(this.myTeamImage, modelPProfileImage);
        }
    }
}
