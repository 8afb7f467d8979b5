/*
 * Connects a video chat layout to a single click listener variable that drives the click handler
 * of the chatBack view. The constructor maps 22 slots from the view tree, hands them to the parent
 * in a fixed order, and forces a first bind. setListener or setVariable with id 11 stores the
 * listener and marks it dirty. executeBindings then wraps the listener in one reused
 * OnClickListenerImpl and sets it on chatBack. No fields are observed, so only the listener setter
 * and invalidateAll cause work.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public class ActivityVideoChatBindingImpl extends ActivityVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 21 are found by id. Slot 1 has no id entry and is found by its tag, which is
        // why chatBack has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_toolbar, 2);
        sViewsWithIds.put(R.id.chat_detail_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.text_view_timer, 5);
        sViewsWithIds.put(R.id.up_view, 6);
        sViewsWithIds.put(R.id.frame1, 7);
        sViewsWithIds.put(R.id.video_frame_my, 8);
        sViewsWithIds.put(R.id.user1, 9);
        sViewsWithIds.put(R.id.frame2, 10);
        sViewsWithIds.put(R.id.user_frame2, 11);
        sViewsWithIds.put(R.id.user2, 12);
        sViewsWithIds.put(R.id.frame3, 13);
        sViewsWithIds.put(R.id.user_frame3, 14);
        sViewsWithIds.put(R.id.user3, 15);
        sViewsWithIds.put(R.id.frame4, 16);
        sViewsWithIds.put(R.id.user_frame4, 17);
        sViewsWithIds.put(R.id.user4, 18);
        sViewsWithIds.put(R.id.iv_user_image, 19);
        sViewsWithIds.put(R.id.button_mute_call, 20);
        sViewsWithIds.put(R.id.button_end_call, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked once into 22 slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed. The slot order must match the parent
        // constructor's parameter order. Slot 1, a RelativeLayout, becomes chatBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The tag used to find this view during mapping is cleared here.
        this.chatBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so this assignment alone makes the next pass
                // rebind the click listener.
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
        // Id 11 is the listener variable. A non-listener value fails the cast, and any other id
        // returns false.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty. The field is assigned first so that the next pass
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero local field count, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setListener call during the pass
            // gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the listener bit and the invalidate bit. For example, after setListener
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves the local wrapper null, so chatBack is given a null click
                // listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.chatBack.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // attaching a wrapper that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever this instance is attached, because setValue returns
            // null instead of this when it is given null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
