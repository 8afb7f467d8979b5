/*
 * Binds a FirebaseCalvovelDummyDetails to a message list row. The team image is loaded into the
 * circular view, and the timestamp is formatted into the time view through BindingUtils. The name,
 * message and unread count views are mapped and exposed, but executeBindings writes nothing to
 * them. setModel flags a change and requests a rebind, and executeBindings consumes the flags
 * under the lock and writes both bound views together.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.dashboard.adapter.MessageAdapter;
import com.calvovel.firebase.FirebaseCalvovelDummyDetails;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowMessagesBindingImpl extends RowMessagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding expression, so they are found by id in slots 3 to 5;
        // slots 0 to 2 hold the root, the image and the time view.
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.unReadMessage, 5);
    }

    /**
     * 0x1 marks a model change and 0x4 a full rebind; invalidateAll replaces the -1 start.
     */
    private long mDirtyFlags = -1L;

    public RowMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Tags are cleared only on the views found by tag; the three found by id are not touched
        // here.
        this.circularImg.setTag(null);
        this.messageLl.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both bound views even when there is no model.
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
        // Returns false for unknown ids, so callers can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((FirebaseCalvovelDummyDetails) variable);
        }
        else if (1 == variableId) {
            setAttachmentAdapter((MessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FirebaseCalvovelDummyDetails Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAttachmentAdapter(@Nullable MessageAdapter AttachmentAdapter) {
        // Only stored: there is no dirty bit and no rebind, and executeBindings never reads it.
        this.mAttachmentAdapter = AttachmentAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so changes inside the model object do not refresh
        // the row; setModel has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setModel from
        // being wiped before it is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FirebaseCalvovelDummyDetails model = mModel;
        String modelTeamImage = null;
        long modelTimestamp = 0;

        // 0x5 covers a model change or a full rebind. For example, right after construction the
        // flags are 0x4, and 0x4 & 0x5 is 4; with no model, the image loader gets null and the
        // time formatter gets 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.timestamp
                    modelTimestamp = model.getTimestamp();
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.loadImage(this.circularImg, modelTeamImage);
            BindingUtils.messageTimeStamp(this.time, modelTimestamp);
        }
    }
}
