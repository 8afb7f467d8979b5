/*
 * Binds the invite-members screen: a root LinearLayout, a card view, five image views, a
 * referral-code text view and an included primary toolbar, all found by mapBindings in a nine-slot
 * array. Two variables, a click listener and a referral-code string, are stored by their setters
 * and marked as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * instance lock, then writes only the views whose masks match. All six clickable views share one
 * reused OnClickListenerImpl wrapper. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.BR;
import com.calvovel.R;

public class ActivityInviteMemebersBindingImpl extends ActivityInviteMemebersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the array length passed to mapBindings. Slot 0, the root, includes
        // custom_toolbar_primary, and that nested binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {7},
            new int[] {R.layout.custom_toolbar_primary});
        sViewsWithIds = new SparseIntArray();
        // The card view has no expression, so it is looked up by id and stored in slot 8. The
        // views that carry bindings are not listed in this table.
        sViewsWithIds.put(R.id.cardview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityInviteMemebersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the nine-entry array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteMemebersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included toolbar, handled as local
        // field 0 in onFieldChange. Each argument's slot must match the parent constructor's
        // parameter order, or views get wired to the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to find these views are cleared once the views have been
        // located.
        this.imageViewFaceBook.setTag(null);
        this.imageViewMail.setTag(null);
        this.imageViewText.setTag(null);
        this.imageViewTwitter.setTag(null);
        this.imageViewWhatsApp.setTag(null);
        // Registering the included binding lets its change notices reach onFieldChange here.
        setContainedBinding(this.includeInviteMembersToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referralCode.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no variable owns. It falls inside both masks in
                // executeBindings (0x8 & 0xA and 0x8 & 0xC are both nonzero), so a full
                // invalidation refreshes the listeners and the text.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested toolbar too, so a full refresh also reaches its views.
        includeInviteMembersToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includeInviteMembersToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 15 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setRefferalCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is set. If a pass is already running, the new flag
        // survives its clear and triggers another pass.
        this.mListener = Listener;
        synchronized(this) {
            // Sets flag 1, which the 0xA mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setRefferalCode(@Nullable java.lang.String RefferalCode) {
        this.mRefferalCode = RefferalCode;
        synchronized(this) {
            // Sets flag 2, which the 0xC mask in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar shares the same lifecycle.
        includeInviteMembersToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInviteMembersToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInviteMembersToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeInviteMembersToolbar, int fieldId) {
        // Only a whole-object change sets flag 0 and reports true. Flag 0 is in neither mask, so
        // it changes no view here; executeBindingsOn below updates the toolbar itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running concurrently leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so every view in this pass sees the same values.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String refferalCode = mRefferalCode;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;

        // 0xA is flag 1 (listener) or flag 3 (invalidateAll). A null listener leaves the local
        // null, and that null clears the click listeners below.
        if ((dirtyFlags & 0xaL) != 0) {

                // The wrapper is created once and then reused. setValue returns it, or null when
                // given null.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // The same 0xA mask applies here; all six views get the one shared wrapper or null.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.imageViewFaceBook.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.imageViewMail.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.imageViewText.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.imageViewTwitter.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.imageViewWhatsApp.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.referralCode.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
        // 0xC is flag 2 (refferalCode) or flag 3. After only setRefferalCode, the flags are 0x4:
        // the listener blocks are skipped and only the text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralCode, refferalCode);
        }
        // The toolbar is rebound after this binding's own views.
        executeBindingsOn(includeInviteMembersToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the delegate; each setValue call replaces it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the views get no listener at all, rather than
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener setValue stored most recently.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInviteMembersToolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): refferalCode
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
