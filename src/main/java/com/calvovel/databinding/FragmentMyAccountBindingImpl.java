/*
 * Binds the my-account layout to three inputs: a UserProfileModel, one click listener and a
 * referral code string. It also forwards lifecycle and rebind state to the included primary
 * toolbar binding. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits under the instance lock, then
 * refreshes only the view groups whose mask matches. Profile values drive text, row visibility and
 * the profile image; the listener reaches every clickable row through one reused
 * OnClickListenerImpl; the referral code drives its own row.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    /**
     * Include table with 56 binding slots in total: the custom_toolbar_primary layout sits inside
     * the view in slot 0, and its binding is stored in slot 49, which the constructor casts to
     * CustomToolbarPrimaryBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_primary"},
            new int[] {49},
            new int[] {com.calvovel.R.layout.custom_toolbar_primary});
        // Views that carry no binding expression are located by id and given slots 50 to 55. This
        // lets mapBindings hand them to the base constructor alongside the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvovel.R.id.toolbar, 50);
        sViewsWithIds.put(com.calvovel.R.id.calvovel_toolbar_tile, 51);
        sViewsWithIds.put(com.calvovel.R.id.swipe_container, 52);
        sViewsWithIds.put(com.calvovel.R.id.scrollview, 53);
        sViewsWithIds.put(com.calvovel.R.id.edit_icon, 54);
        sViewsWithIds.put(com.calvovel.R.id.extra_question_ll, 55);
    }
    /**
     * The root LinearLayout (slot 0) and the row in slot 8 have no field in the base class, so
     * they are held here. The slot 8 row's visibility follows the referral code.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * One wrapper is kept across passes, so a new listener only swaps its delegate instead of
     * allocating a new object each time. It is created lazily, the first time a non-null listener
     * is bound.
     */
    @Nullable
    private com.calvovel.databinding.FragmentMyAccountBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Walks root once through mapBindings to fill a 56-slot array, using the include table and the
     * id map. The remaining slots are filled from the views' binding tags. The array is then
     * handed to the private constructor.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields; the included toolbar binding is field 0, which
     * is what onFieldChange expects. The slots are passed in the order the base constructor
     * declares its view fields.
     */
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.calvovel.databinding.CustomToolbarPrimaryBinding) bindings[49]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[53]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52]
            , (androidx.appcompat.widget.Toolbar) bindings[50]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Each tagged view has its tag cleared once its slot has been resolved. Views found only
        // by id, such as the toolbar, scrollview and swipe container, are not in this list.
        this.addressLl.setTag(null);
        this.addressTv.setTag(null);
        this.cancelAction.setTag(null);
        this.childrenLl.setTag(null);
        this.childrenTv.setTag(null);
        this.deleteAccount.setTag(null);
        this.dobLl.setTag(null);
        this.dobTv.setTag(null);
        this.drinkLl.setTag(null);
        this.drinkTv.setTag(null);
        this.edit.setTag(null);
        this.email.setTag(null);
        this.feedLl.setTag(null);
        this.feedTv.setTag(null);
        this.firstNameEt.setTag(null);
        this.genderLl.setTag(null);
        this.genderTv.setTag(null);
        this.gradeLl.setTag(null);
        this.gradeTv.setTag(null);
        this.heightLl.setTag(null);
        this.heightTv.setTag(null);
        // Registers the included toolbar binding as a child of this one, so it follows this
        // binding's rebinds.
        setContainedBinding(this.includeMyAccountToolbar);
        this.lastNameEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.petLl.setTag(null);
        this.petTv.setTag(null);
        this.politicalLl.setTag(null);
        this.politicalTv.setTag(null);
        this.potSmokerLl.setTag(null);
        this.potSmokerTv.setTag(null);
        this.preferenceArrow.setTag(null);
        this.referralCode.setTag(null);
        this.religionLl.setTag(null);
        this.religionTv.setTag(null);
        this.safelyLl.setTag(null);
        this.safelyTv.setTag(null);
        this.saveText.setTag(null);
        this.sexualLl.setTag(null);
        this.sexualTv.setTag(null);
        this.signLl.setTag(null);
        this.signTv.setTag(null);
        this.smokerLl.setTag(null);
        this.smokerTv.setTag(null);
        this.universityLl.setTag(null);
        this.universityTv.setTag(null);
        this.userImg.setTag(null);
        this.workLl.setTag(null);
        this.workTv.setTag(null);
        this.workView.setTag(null);
        // Attaches this binding to the root view. invalidateAll comes last so that every field is
        // assigned before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with only 0x10, discarding the initial all-ones value. 0x10 lies in all
     * three masks (0x12, 0x14 and 0x18), so the next pass rewrites the profile views, the click
     * handlers and the referral row together. The include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeMyAccountToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar still has its own. A
     * caller waiting for a settled screen therefore sees both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMyAccountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 12 is the model, 11 the listener and 15 the referral code,
     * the same ids each setter passes to notifyPropertyChanged. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.calvovel.model.UserProfileModel) variable);
        }
        else if (11 == variableId) {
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

    /**
     * Stores the model before raising bit 0x2, so the pass that requestRebind schedules reads the
     * new reference. With only 0x2 set, executeBindings matches mask 0x12 (0x2 & 0x12 = 0x2) but
     * neither 0x14 nor 0x18, so listeners and the referral row are left untouched.
     */
    @Override
    public void setModel(@Nullable com.calvovel.model.UserProfileModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0x14, so a new listener rewires the click handlers without
     * rewriting any text or images.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x18, so only the referral row's visibility and text are
     * refreshed.
     */
    @Override
    public void setRefferalCode(@Nullable java.lang.String RefferalCode) {
        this.mRefferalCode = RefferalCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the include, so both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMyAccountToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included toolbar, is observed. Every other field id returns false,
     * which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMyAccountToolbar((com.calvovel.databinding.CustomToolbarPrimaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 sets bit 0x1 and returns true to request a rebind; other
     * field ids are ignored. Bit 0x1 lies in none of this class's masks, so such a pass only
     * reaches the final executeBindingsOn call.
     */
    private boolean onChangeIncludeMyAccountToolbar(com.calvovel.databinding.CustomToolbarPrimaryBinding IncludeMyAccountToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes mDirtyFlags inside the lock, so a setter called during the pass raises
     * fresh bits for the next pass instead of losing them. Values are read into locals first, then
     * each block whose mask matches writes its views, and the include runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null model or null userProfile therefore binds
        // null everywhere and gives the safely row its safely_verify_no label.
        java.lang.String modelFirstName = null;
        java.lang.String modelProfileImage = null;
        java.lang.String modelLastName = null;
        java.lang.String modelEmail = null;
        com.calvovel.model.UserProfile modelUserProfile = null;
        java.lang.String modelUserProfileUniversityName = null;
        java.lang.String modelUserProfileChildren = null;
        java.lang.String modelUserProfileAddress = null;
        java.lang.String modelUserProfileReligion = null;
        java.lang.String modelUserProfilePolitical = null;
        boolean modelUserProfileSafelyStatus = false;
        java.lang.String safelyStatusText = null;
        java.lang.String modelUserProfileSign = null;
        java.lang.String modelUserProfileSmoker = null;
        java.lang.String modelUserProfileFeed = null;
        java.lang.String modelUserProfileGrad = null;
        java.lang.String modelUserProfilePet = null;
        java.lang.String modelUserProfileWork = null;
        java.lang.String modelUserProfileSexuality = null;
        java.lang.String modelUserProfileCatchBuzz = null;
        java.lang.String modelUserProfileHeightTotal = null;
        java.lang.String modelUserProfileBirthDate = null;
        java.lang.String modelUserProfileSmokerPot = null;
        java.lang.String modelUserProfileGender = null;
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String refferalCode = mRefferalCode;

        // Reading is skipped unless the model changed or a full invalidation is pending. For
        // example, dirtyFlags 0x4 gives 0x4 & 0x12 = 0, so no getter runs.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null model leaves every model-derived local null, modelUserProfile included,
                // so the nested check below skips all profile reads.
                if (mModel != null) {
                    // read model.firstName
                    modelFirstName = mModel.getFirstName();
                    // read model.profileImage
                    modelProfileImage = mModel.getProfileImage();
                    // read model.lastName
                    modelLastName = mModel.getLastName();
                    // read model.email
                    modelEmail = mModel.getEmail();
                    // read model.userProfile
                    modelUserProfile = mModel.getUserProfile();
                }


                // All profile reads, work among them, happen only for a non-null profile. The work
                // value later drives three views: the work row, its text and workView.
                if (modelUserProfile != null) {
                    // read model.userProfile.universityName
                    modelUserProfileUniversityName = modelUserProfile.getUniversityName();
                    // read model.userProfile.pet
                    modelUserProfilePet = modelUserProfile.getPet();
                    // read model.userProfile.children
                    modelUserProfileChildren = modelUserProfile.getChildren();
                    // read model.userProfile.address
                    modelUserProfileAddress = modelUserProfile.getAddress();
                    // read model.userProfile.political
                    modelUserProfilePolitical = modelUserProfile.getPolitical();
                    // read model.userProfile.catchBuzz
                    modelUserProfileCatchBuzz = modelUserProfile.getCatchBuzz();
                    // read model.userProfile.grader
                    modelUserProfileGrad = modelUserProfile.getGrader();
                    // read model.userProfile.feed
                    modelUserProfileFeed = modelUserProfile.getFeed();
                    // read model.userProfile.religion
                    modelUserProfileReligion = modelUserProfile.getReligion();
                    // read model.userProfile.safelyStatus
                    modelUserProfileSafelyStatus = modelUserProfile.getSafelyStatus();
                    // read model.userProfile.smoker
                    modelUserProfileSmoker = modelUserProfile.getSmoker();
                    // read model.userProfile.sexualOrientation
                    modelUserProfileSexuality = modelUserProfile.getSexualOrientation();
                    // read model.userProfile.height
                    modelUserProfileHeightTotal = modelUserProfile.getHeight();
                    // read model.userProfile.smokerPot
                    modelUserProfileSmokerPot = modelUserProfile.getSmokerPot();
                    // read model.userProfile.birthDate
                    modelUserProfileBirthDate = modelUserProfile.getBirthDate();
                    // read model.userProfile.gender
                    modelUserProfileGender = modelUserProfile.getGender();
                    // read model.userProfile.sign
                    modelUserProfileSign = modelUserProfile.getSign();
                // read model.userProfile.work
                modelUserProfileWork = modelUserProfile.getWork();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (modelUserProfileSafelyStatus) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // verified and unverified profiles get different labels
            safelyStatusText = modelUserProfileSafelyStatus ? this.safelyTv.getResources().getString(com.calvovel.R.string.safely_verify) : this.safelyTv.getResources().getString(com.calvovel.R.string.safely_verify_no);
        }
        // The wrapper is refreshed only when the listener changed or on a full invalidation. For a
        // null listener the local stays null, so every view in the block below gets
        // setOnClickListener(null) and stops responding.
        if ((dirtyFlags & 0x14L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Rows paired with a value pass that same string to maintainVisibility and then to the
        // row's text. The gender, height, address, university and sexual orientation labels get
        // text only. The birthday, drink and image views go through BindingUtils helpers instead
        // of setText.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, modelUserProfileAddress);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.childrenLl, modelUserProfileChildren);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childrenTv, modelUserProfileChildren);
            com.calvovel.utils.BindingUtils.setBirthdayText(this.dobTv, modelUserProfileBirthDate);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.drinkLl, modelUserProfileCatchBuzz);
            com.calvovel.utils.BindingUtils.drinkText(this.drinkTv, modelUserProfileCatchBuzz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, modelEmail);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.feedLl, modelUserProfileFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTv, modelUserProfileFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEt, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTv, modelUserProfileGender);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.gradeLl, modelUserProfileGrad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTv, modelUserProfileGrad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightTv, modelUserProfileHeightTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEt, modelLastName);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.petLl, modelUserProfilePet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petTv, modelUserProfilePet);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.politicalLl, modelUserProfilePolitical);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.politicalTv, modelUserProfilePolitical);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.potSmokerLl, modelUserProfileSmokerPot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potSmokerTv, modelUserProfileSmokerPot);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.religionLl, modelUserProfileReligion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.religionTv, modelUserProfileReligion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safelyTv, safelyStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexualTv, modelUserProfileSexuality);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.signLl, modelUserProfileSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTv, modelUserProfileSign);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.smokerLl, modelUserProfileSmoker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smokerTv, modelUserProfileSmoker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.universityTv, modelUserProfileUniversityName);
            com.calvovel.utils.BindingUtils.loadImage(this.userImg, modelProfileImage);
            com.calvovel.utils.BindingUtils.maintainVisibility(this.workLl, modelUserProfileWork);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTv, modelUserProfileWork);
            // workView's visibility also follows the work value, in step with the work row.
            com.calvovel.utils.BindingUtils.maintainVisibility(this.workView, modelUserProfileWork);
        }
        // All 25 clickable views share one wrapper instance. The single listener receives the
        // clicked View in onClick and must use it to tell the sources apart.
        if ((dirtyFlags & 0x14L) != 0) {

            this.addressLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.cancelAction.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.childrenLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.deleteAccount.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dobLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.drinkLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.feedLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.genderLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.gradeLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.heightLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.petLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.politicalLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.potSmokerLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.preferenceArrow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.referralCode.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.religionLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.safelyLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.saveText.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sexualLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.signLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.smokerLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.universityLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.userImg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.workLl.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Bit 0x8 or a full invalidation triggers this block. The slot 8 row's visibility and the
        // referral text both come from the same string.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calvovel.utils.BindingUtils.maintainVisibility(this.mboundView8, refferalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralCode, refferalCode);
        }
        // Runs on every pass whatever bits were set, so the toolbar binding executes its own
        // pending work within this one.
        executeBindingsOn(includeMyAccountToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate that each click is forwarded to.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the result can go straight to setOnClickListener
         * and clear the handler rather than attach a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click with the same View, unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMyAccountToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): refferalCode
        flag 4 (0x10L): null
        flag 5 (0x20L): model.userProfile.safelyStatus ? ... : @string/safely_verify_no
        flag 6 (0x40L): model.userProfile.safelyStatus ? @string/safely_verify : ...
    flag mapping end*/
}
