/*
 * Binds a nullable image URL string into the edit-image row. BindingUtils.loadEditImage fills img,
 * and the same URL goes to playVisibility for a third ImageView kept as mboundView2. setImageUrl
 * stores the string, sets dirty bit 0x1, notifies property 8 and schedules a rebind, while
 * invalidateAll sets 0x2 for a full pass. executeBindings takes and clears the flags under the
 * lock and calls both helpers when either bit is set.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowEditImageBindingImpl extends RowEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RowEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 is img and 2 is the extra ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.img.setTag(null);
        this.imgLl.setTag(null);
        // The third ImageView has no public field, so only this class writes to it.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a first pass, so both helpers run once even when the URL is still
                // null.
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
        // 8 is the id of imageUrl; any other id returns false.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        // The field is set before the flag, so the scheduled pass reads the new URL.
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Both helpers always receive the same URL, null included, so img and the extra ImageView
        // are updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvovel.utils.BindingUtils.loadEditImage(this.img, imageUrl);
            com.calvovel.utils.BindingUtils.playVisibility(this.mboundView2, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
