/*
 * Binds a nullable Long date into the single TextView of the date chat row through
 * BindingUtils.chatDate. setDate stores the value, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets 0x4 for a full pass. executeBindings runs the update whenever either
 * bit is set. An attachment adapter can also be set, but it is only stored: it sets no flag and
 * triggers no rebind.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root LinearLayout and the date TextView as private fields, since neither has a public
 * field of its own.
 */
public class RowDateChatBindingImpl extends RowDateChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowDateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView; nothing is looked up by id
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is matched by the 0x5 mask in executeBindings, so
                // the first pass runs chatDate even with no date set.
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
        // Id 3 routes to setDate and id 1 to setAttachmentAdapter; any other id returns false.
        if (3 == variableId) {
            setDate((Long) variable);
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
    public void setDate(@Nullable Long Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAttachmentAdapter(@Nullable com.calvovel.dashboard.adapter.ChatAdapter AttachmentAdapter) {
        // Unlike setDate, this setter sets no dirty bit and sends no notification or rebind, so a
        // new adapter does not change the views.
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
            // The flags are read and cleared under the lock, so a setDate during the pass leaves
            // bits set for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Long date = mDate;
        long dateJavaLangObjectNull = 0;

        // safeUnbox turns a null date into 0, so chatDate always receives a primitive long; a
        // missing date reaches it as 0, not as null.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(date)
                    dateJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(date);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for bit 0x1 or 0x4, and chatDate sets mboundView1's content from the unboxed
            // value.
            com.calvovel.utils.BindingUtils.chatDate(this.mboundView1, dateJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
