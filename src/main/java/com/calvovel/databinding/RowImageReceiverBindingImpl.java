/*
 * Binds a FirebaseChatModel, a sender name and an avatar URL into the received image message row.
 * Each variable has its own dirty bit: model 0x1, person name 0x2 and image 0x4, with 0x10 as the
 * full-rebind bit set by invalidateAll. executeBindings clears the flags under the lock and
 * updates only the views whose bit, or the full-rebind bit, is set: the avatar for 0x14, the name
 * for 0x12, and the message image and timestamp for 0x11. The attachment adapter is only stored
 * and never reaches a view.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.firebase.FirebaseChatModel;

public class RowImageReceiverBindingImpl extends RowImageReceiverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // receiver_image_ll is found by id and goes into slot 5, the last of the six slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.receiver_image_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowImageReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the name text, 3 the message image, 4 the
        // timestamp text and 5 receiver_image_ll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowImageReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags are cleared only on the views this class writes; the id-mapped slot 5 view is left
        // alone.
        this.circularImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x11, 0x12 and 0x14), so the
                // first pass refreshes all four bound views.
                mDirtyFlags = 0x10L;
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
        // Ids map to variables: 12 is the model, 13 the person name, 5 the image and 1 the
        // adapter; any other id returns false.
        if (12 == variableId) {
            setModel((com.calvovel.firebase.FirebaseChatModel) variable);
        }
        else if (13 == variableId) {
            setPersonName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAttachmentAdapter((com.calvovel.dashboard.adapter.ChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FirebaseChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPersonName(@Nullable String PersonName) {
        this.mPersonName = PersonName;
        synchronized(this) {
            // Only 0x2 is set, so the next pass rewrites the name text and skips the avatar and
            // message views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAttachmentAdapter(@Nullable com.calvovel.dashboard.adapter.ChatAdapter AttachmentAdapter) {
        // No flag or notification follows, so changing the adapter never triggers a pass.
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed under the lock, a setter that runs mid-pass sets its
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.calvovel.firebase.FirebaseChatModel model = mModel;
        java.lang.String personName = mPersonName;
        java.lang.String image = mImage;
        java.lang.String modelGetMessage = null;
        long modelGetTimestamp = 0;

        // With a null model the message stays null and the timestamp 0, and both are still passed
        // to the helpers below.
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.getMessage()
                    modelGetMessage = model.getMessage();
                    // read model.getTimestamp()
                    modelGetTimestamp = model.getTimestamp();
                }
        }
        // For example, after only setImage the flags are 0x4: 0x4 & 0x14 is non-zero, so the
        // avatar loads, while 0x4 & 0x12 and 0x4 & 0x11 are both 0, so the other views are
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            com.calvovel.utils.BindingUtils.loadImage(this.circularImg, image);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image view receives the message string itself, since the model supplies no
            // separate image field to this call.
            com.calvovel.utils.BindingUtils.loadImageTeam(this.mboundView3, modelGetMessage);
            com.calvovel.utils.BindingUtils.messageTimeStamp(this.mboundView4, modelGetTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
