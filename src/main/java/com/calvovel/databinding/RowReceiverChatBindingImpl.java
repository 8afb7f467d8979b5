/*
 * Fills a received-chat row from a chat message model, a person name and an image string, and also
 * stores an adapter. Each of the three data setters sets its own bit in mDirtyFlags (0x1, 0x2,
 * 0x4), and invalidateAll sets 0x10. executeBindings takes the bits and updates only the views
 * whose mask overlaps them, so changing one variable touches only its own views. The adapter is
 * kept for getAttachmentAdapter and never triggers a rebind.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovel.R;

public class RowReceiverChatBindingImpl extends RowReceiverChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // receiver_ll is found by id into slot 5; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.receiver_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowReceiverChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs 6 slots to reach index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowReceiverChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags are cleared only on the tagged views; receiverLl was found by id and is left as is.
        this.circularImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the per-variable bits but inside every mask in
                // executeBindings, so it refreshes all four views.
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
        // Ids 12, 13, 5 and 1 select the setter, and the cast throws ClassCastException if the
        // value has another type. Unknown ids return false.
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
    public void setModel(@Nullable com.calvovel.firebase.FirebaseChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is the model; the message and timestamp views depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPersonName(@Nullable java.lang.String PersonName) {
        this.mPersonName = PersonName;
        synchronized(this) {
            // Bit 0x2 is the person name; only the name view depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x4 is the image; only the avatar depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAttachmentAdapter(@Nullable com.calvovel.dashboard.adapter.ChatAdapter AttachmentAdapter) {
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        com.calvovel.firebase.FirebaseChatModel model = mModel;
        java.lang.String personName = mPersonName;
        java.lang.String image = mImage;
        // The timestamp stays 0 when the model is null, and that 0 is passed to messageTimeStamp.
        long modelTimestamp = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.timestamp
                    modelTimestamp = model.getTimestamp();
                }
        }
        // Example: after setImage alone the flags are 0x4. 0x4 & 0x14 is nonzero, while 0x4 & 0x11
        // and 0x4 & 0x12 are zero, so only the avatar reloads.
        if ((dirtyFlags & 0x14L) != 0) {

            com.calvovel.utils.BindingUtils.loadImage(this.circularImg, image);
        }
        // The message text and time share the model bit, so they always change together.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calvovel.utils.BindingUtils.messageText(this.mboundView3, modelMessage);
            com.calvovel.utils.BindingUtils.messageTimeStamp(this.mboundView4, modelTimestamp);
        }
        // The name is rebound on bit 0x2 or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, personName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
