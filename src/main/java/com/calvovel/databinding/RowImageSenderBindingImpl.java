/*
 * Fills a sender image row from three inputs: an avatar URL string, a FirebaseChatModel whose
 * message and timestamp are shown, and a ChatAdapter that is only stored. Setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views
 * through BindingUtils. The constructor maps the views, then calls invalidateAll so the first pass
 * writes every view.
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

import com.calvovel.R;
import com.calvovel.dashboard.adapter.ChatAdapter;
import com.calvovel.firebase.FirebaseChatModel;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowImageSenderBindingImpl extends RowImageSenderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the sender LinearLayout is found by its id, in slot 4 of the five slots; slots 0 to
        // 3 hold views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_image_ll, 4);
    }

    /**
     * Bit layout: 0x1 means the model changed, 0x2 means the image changed, and 0x8 means rebind
     * everything. The adapter has no bit because its setter never triggers a rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public RowImageSenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowImageSenderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        // Clears the tags that were used to locate the bound views during mapping.
        this.circularImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 already covers every expression; the -1
            // starting value is overwritten here when the constructor calls this method.
            mDirtyFlags = 8;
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

    // Variable ids: 12 = model, 5 = image, 1 = attachmentAdapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not use; the ids match those passed to
        // notifyPropertyChanged in the setters.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((FirebaseChatModel) variable);
        }
        else if (5 == variableId) {
            setImage((String) variable);
        }
        else if (1 == variableId) {
            setAttachmentAdapter((ChatAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FirebaseChatModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAttachmentAdapter(@Nullable ChatAdapter AttachmentAdapter) {
        // Stores the adapter only. It sets no dirty bit, sends no property notification and
        // requests no rebind, and executeBindings never reads it.
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the base class, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets its bit for the next pass instead of having it cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FirebaseChatModel model = mModel;
        String image = mImage;
        long model1Timestamp = 0;
        String model1Message = null;

        // 0x9 matches a model change or a full rebind. With a null model the defaults stay, so the
        // views receive a null message and a timestamp of 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.timestamp
                    model1Timestamp = model.getTimestamp();
                }
                if (model != null) {
                    // read model.message
                    model1Message = model.getMessage();
                }
        }
        // 0xa matches an image change or a full rebind. For example, after setImage alone the
        // flags are 0x2, so 0x2 & 0xa is non-zero and the avatar reloads, while 0x2 & 0x9 is zero
        // and the message views are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingUtils.loadImage(this.circularImg, image);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The ImageView receives the message string, handed to loadImageTeam.
            BindingUtils.loadImageTeam(this.mboundView1, model1Message);
            BindingUtils.messageTimeStamp(this.mboundView3, model1Timestamp);
        }
    }
}
