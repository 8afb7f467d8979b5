/*
 * Binds a sent-chat row to a FirebaseChatModel, an image string and a ChatAdapter. The setters for
 * the model and the image each set one bit in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits and redraws only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass draws every view.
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
import com.calvovel.dashboard.adapter.ChatAdapter;
import com.calvovel.firebase.FirebaseChatModel;
import com.calvovel.utils.BindingUtils;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RowSenderChatBindingImpl extends RowSenderChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only receiver_ll is found by id, at slot 4. The other slots come from views tagged in the
    // layout, which is why mapBindings is given a size of 5.
    sViewsWithIds.put(R.id.receiver_ll, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView timeStamp;

  public RowSenderChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowSenderChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularImageView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        );
    // Once the views are captured, the tags used to find them during mapping are cleared.
    this.circularImg.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeStamp = (TextView) bindings[3];
    this.timeStamp.setTag(null);
    this.msg.setTag(null);
    setRootTag(root);
    // Flag 0x8 is part of both masks in executeBindings, so the first pass writes the image, the
    // timestamp and the message.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // The ids 12 and 5 are the same ones setModel and setImage pass to notifyPropertyChanged. Any
    // id not listed here returns false and changes nothing.
    if (12 == variableId) {
      setModel((FirebaseChatModel) variable);
    }
    else if (5 == variableId) {
      setImage((java.lang.String) variable);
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setImage(@Nullable java.lang.String Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setAttachmentAdapter(@Nullable ChatAdapter AttachmentAdapter) {
    // The adapter is only stored: no dirty bit is set and no rebind is requested, so setting it
    // alone leaves the views as they were.
    this.mAttachmentAdapter = AttachmentAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The superclass was given a local field count of 0, so no observable fields exist and this
    // always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the same lock the setters use. A setter that runs
    // during this pass therefore leaves a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long modelTimestamp = 0;
    java.lang.String modelMessage = null;
    FirebaseChatModel model = mModel;
    java.lang.String image = mImage;

    // Mask 0x9 means the model changed or a full refresh was asked for. With a null model the
    // defaults remain, so the timestamp view gets 0 and the message view gets null.
    if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.timestamp
                    modelTimestamp = model.getTimestamp();
                    // read model.message
                    modelMessage = model.getMessage();
                }
    }
    // Mask 0xa covers the image or a full refresh. For example, after only setImage the flags are
    // 0x2: 0x2 & 0x9 is 0, so the text views are skipped, while 0x2 & 0xa is nonzero, so the image
    // is reloaded.
    if ((dirtyFlags & 0xaL) != 0) {

            BindingUtils.loadImage(this.circularImg, image);
    }
    if ((dirtyFlags & 0x9L) != 0) {

            BindingUtils.messageTimeStamp(this.timeStamp, modelTimestamp);
            BindingUtils.messageText(this.msg, modelMessage);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): image
      flag 3 (0x8L): null
    flag mapping end*/
}
