/*
 * Binds a settings screen layout to a single click listener. The constructor resolves the views
 * through mapBindings into the base-class fields, clears their binding tags and schedules a first
 * rebind. setListener and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either bit is set,
 * installs one shared OnClickListenerImpl wrapper on sixteen of the rows, or null when no listener
 * is set. Locking on this guards only the flag word, so setters and the binding pass never lose a
 * change between them.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

@SuppressWarnings("unchecked")

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * No other layouts are included here, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives slots 17 to 19 of the bindings array to views looked up by id; the public
        // constructor sizes the array at 20, so every index used below exists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_toolbar, 17);
        sViewsWithIds.put(R.id.custom_toolbar, 18);
        sViewsWithIds.put(R.id.txt_toolbar_tile, 19);
    }

    /**
     * Created lazily and reused across rebinds, so a new listener retargets this wrapper instead
     * of allocating another.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns 20 slots, which the private
        // constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (Toolbar) bindings[18]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[3]
                , (SwitchMaterial) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (FrameLayout) bindings[17]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[19]
        );
        // Clears the binding tags that mapBindings read to find these views, leaving each view's
        // tag free once the lookup is done.
        this.calender.setTag(null);
        this.changePwd.setTag(null);
        this.coldShoulder.setTag(null);
        this.contactSupport.setTag(null);
        this.cookiePolicy.setTag(null);
        this.faq.setTag(null);
        this.fragGift.setTag(null);
        this.howItWorks.setTag(null);
        this.inviteFriends.setTag(null);
        this.logout.setTag(null);
        this.mySubscription.setTag(null);
        this.notifications.setTag(null);
        this.orientation.setTag(null);
        this.privacyPolicy.setTag(null);
        this.safeDatingTips.setTag(null);
        this.safely.setTag(null);
        this.termsAndCondition.setTag(null);
        // Marks root as owned by this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone means rebind everything, and
            // executeBindings's 0x3 mask still catches it.
            mDirtyFlags = 2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the "listener" variable
        if (11 == variableId) {
            // The cast throws ClassCastException if something other than an OnClickListener
            // arrives under this id.
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag, so the pass that sees the flag also reads the new
        // listener.
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 marks just the listener as changed; executeBindings treats it the same as a
            // full rebind because both fall in 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a setter that runs after this point sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listener is applied; a later pass with no set calls in between sees 0 and touches
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the wrapper stays null, so the block below removes the
                // click listener from every listed row.
                if (listener != null) {
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.calender.setOnClickListener(androidViewViewOnClickListener);
            this.changePwd.setOnClickListener(androidViewViewOnClickListener);
            this.coldShoulder.setOnClickListener(androidViewViewOnClickListener);
            this.contactSupport.setOnClickListener(androidViewViewOnClickListener);
            this.cookiePolicy.setOnClickListener(androidViewViewOnClickListener);
            this.faq.setOnClickListener(androidViewViewOnClickListener);
            this.howItWorks.setOnClickListener(androidViewViewOnClickListener);
            this.inviteFriends.setOnClickListener(androidViewViewOnClickListener);
            this.logout.setOnClickListener(androidViewViewOnClickListener);
            this.mySubscription.setOnClickListener(androidViewViewOnClickListener);
            this.notifications.setOnClickListener(androidViewViewOnClickListener);
            this.orientation.setOnClickListener(androidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(androidViewViewOnClickListener);
            this.safeDatingTips.setOnClickListener(androidViewViewOnClickListener);
            this.safely.setOnClickListener(androidViewViewOnClickListener);
            this.termsAndCondition.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to the current target; setValue returns null for a null target, so callers
     * install null instead of a wrapper that would throw on click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only when a wrapper was installed, which setValue allows only for a non-null
            // value.
            this.value.onClick(view);
        }
    }

}
