/*
 * Binds a team-detail screen to a TeamDetails model, a Boolean saying whether the current user is
 * the primary one, and one click listener, and passes rebinding on to two included extra-question
 * bindings. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then uses bit masks to
 * call only the model getters and update only the views that the set bits reach. The Boolean
 * decides which of the two users fills the left column and which fills the right, and the team's
 * own text and image are bound separately from the users. After construction, reads and writes of
 * mDirtyFlags happen inside synchronized blocks, so setters may run while a bind pass is in
 * progress.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.calvovel.R;
import com.calvovel.model.TeamDetails;
import com.calvovel.model.UserModel;
import com.calvovel.model.UserProfile;
import com.calvovel.utils.BindingUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityTeamDetailBindingImpl extends ActivityTeamDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 46 slots, the same size the constructor passes to mapBindings. The
        // container in slot 22 holds a layout_extra_question whose binding goes to slot 27, and
        // the container in slot 23 holds one whose binding goes to slot 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(22, 
            new String[] {"layout_extra_question"},
            new int[] {27},
            new int[] {R.layout.layout_extra_question});
        sIncludes.setIncludes(23, 
            new String[] {"layout_extra_question"},
            new int[] {28},
            new int[] {R.layout.layout_extra_question});
        // Maps the resource ids of views that are found only by id to slots 29–45, so mapBindings
        // can place them in the array; executeBindings never updates these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 29);
        sViewsWithIds.put(R.id.toolbar_layout, 30);
        sViewsWithIds.put(R.id.viewpager, 31);
        sViewsWithIds.put(R.id.page_indicator, 32);
        sViewsWithIds.put(R.id.page_indicator_one, 33);
        sViewsWithIds.put(R.id.page_indicator_two, 34);
        sViewsWithIds.put(R.id.page_indicator_three, 35);
        sViewsWithIds.put(R.id.page_indicator_four, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.details_ll, 38);
        sViewsWithIds.put(R.id.left_sexual_ll, 39);
        sViewsWithIds.put(R.id.left_view_more_text, 40);
        sViewsWithIds.put(R.id.left_view_more_view, 41);
        sViewsWithIds.put(R.id.right_sexual_ll, 42);
        sViewsWithIds.put(R.id.right_view_more_text, 43);
        sViewsWithIds.put(R.id.right_view_more_view, 44);
        sViewsWithIds.put(R.id.cardview_ll, 45);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The views in slots 24 and 25 show the team's aboutUs and dream text, and slot 5 receives the
     * shared click listener; this class keeps these references itself.
     */
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Created on the first pass that has a non-null listener and then reused, so all nine
     * clickable views share one wrapper instance and only its target changes.
     */
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces the value with 0x20. Bit 0x1 marks the right
     * include, 0x2 the left include, 0x4 the model, 0x8 isMePrimaryUser, 0x10 the listener and
     * 0x20 a full rebind. Bits from 0x40 upward are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityTeamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 46-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ids, 0 for the right include and 1
        // for the left, that onFieldChange handles. Each slot number must agree with the two
        // tables above, because a slot holding a different view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[29]
            , (LinearLayout) bindings[45]
            , (MaterialButton) bindings[26]
            , (LinearLayout) bindings[38]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[22]
            , (LayoutExtraQuestionBinding) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (CircularImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[39]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[40]
            , (View) bindings[41]
            , (LinearLayout) bindings[32]
            , (View) bindings[36]
            , (View) bindings[33]
            , (View) bindings[35]
            , (View) bindings[34]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[23]
            , (LayoutExtraQuestionBinding) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (CircularImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[42]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[43]
            , (View) bindings[44]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (Toolbar) bindings[37]
            , (CircularImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[30]
            , (TextView) bindings[3]
            , (ViewPager) bindings[31]
            );
        // Clears the tag on each bound view once mapping has located it.
        this.deleteTeam.setTag(null);
        this.leftAddress.setTag(null);
        this.leftExtraLl.setTag(null);
        setContainedBinding(this.leftExtraQuestion);
        this.leftGender.setTag(null);
        this.leftHeight.setTag(null);
        this.leftImg.setTag(null);
        this.leftName.setTag(null);
        this.leftSexual.setTag(null);
        this.leftViewMore.setTag(null);
        // Slot 0 is the root CoordinatorLayout itself.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rightAddress.setTag(null);
        this.rightExtraLl.setTag(null);
        setContainedBinding(this.rightExtraQuestion);
        this.rightGender.setTag(null);
        this.rightHeight.setTag(null);
        this.rightImg.setTag(null);
        this.rightName.setTag(null);
        this.rightSexual.setTag(null);
        this.rightViewMore.setTag(null);
        this.teamDetailBack.setTag(null);
        this.teamDetailEdit.setTag(null);
        this.teamLeftAge.setTag(null);
        this.teamRightAge.setTag(null);
        this.toolbarImg.setTag(null);
        this.txtToolbarTile.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x20. That bit
                // falls inside every mask executeBindings tests (0x24, 0x2c and 0x30), so every
                // group of views rebinds.
                mDirtyFlags = 0x20L;
        }
        leftExtraQuestion.invalidateAll();
        rightExtraQuestion.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding has work pending. Only this
     * binding's own flags are read under its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftExtraQuestion.hasPendingBindings()) {
            return true;
        }
        if (rightExtraQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 10 and 11 are the same property ids the setters pass to notifyPropertyChanged.
        // An unknown id returns false and changes nothing, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (12 == variableId) {
            setModel((TeamDetails) variable);
        }
        else if (10 == variableId) {
            setIsMePrimaryUser((Boolean) variable);
        }
        else if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TeamDetails Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x24 (team text and image) and 0x2c (both user columns).
            // No equality check is made, so setting the same model again still triggers a full
            // rebind of those views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsMePrimaryUser(@Nullable Boolean IsMePrimaryUser) {
        this.mIsMePrimaryUser = IsMePrimaryUser;
        synchronized(this) {
            // Bit 0x8 is tested only through 0x2c, so this setter redraws the two user columns but
            // leaves the team text and image alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is tested only through 0x30, so this setter only rewires the click
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings so all three bindings share
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        leftExtraQuestion.setLifecycleOwner(lifecycleOwner);
        rightExtraQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was recorded as a dirty bit; any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRightExtraQuestion((LayoutExtraQuestionBinding) object, fieldId);
            case 1 :
                return onChangeLeftExtraQuestion((LayoutExtraQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightExtraQuestion(LayoutExtraQuestionBinding RightExtraQuestion, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; changes under any other id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftExtraQuestion(LayoutExtraQuestionBinding LeftExtraQuestion, int fieldId) {
        // Same rule as the right include, but it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are copied into locals once, so every view in this pass sees the same
        // model, flag and listener.
        TeamDetails model = mModel;
        Boolean isMePrimaryUser = mIsMePrimaryUser;
        View.OnClickListener listener = mListener;
        // Anything a branch does not read stays null or false, and that null is what gets passed
        // to the views.
        boolean isMePrimaryUserUnboxed = false;
        String modelDream = null;
        String modelTeamImage = null;
        String modelAboutUs = null;
        View.OnClickListener ListenerOnClickAndroidViewViewOnClickListener = null;
        UserModel modelSecondaryUserDetail = null;
        UserProfile modelSecondaryUserDetailUserProfile = null;
        String modelSecondaryUserDetailUserProfileHeight = null;
        String modelSecondaryUserDetailUserProfileBirthDate = null;
        String modelSecondaryUserDetailUserProfileAddress = null;
        String modelSecondaryUserDetailUserProfileGender = null;
        String modelSecondaryUserDetailUserProfileSexualOrientation = null;
        String modelSecondaryUserDetailProfileImage = null;
        String modelSecondaryUserDetailFirstName = null;
        UserModel modelPrimaryUserDetail = null;
        UserProfile modelPrimaryUserDetailUserProfile = null;
        String modelPrimaryUserDetailUserProfileHeight = null;
        String modelPrimaryUserDetailUserProfileBirthDate = null;
        String modelPrimaryUserDetailUserProfileAddress = null;
        String modelPrimaryUserDetailUserProfileGender = null;
        String modelPrimaryUserDetailUserProfileSexualOrientation = null;
        String modelPrimaryUserDetailProfileImage = null;
        String modelPrimaryUserDetailFirstName = null;
        UserProfile leftExtraQuestionModel = null;
        UserProfile rightExtraQuestionModel = null;
        String leftAddressText = null;
        String rightAddressText = null;
        String leftGenderText = null;
        String rightGenderText = null;
        String leftHeightText = null;
        String rightHeightText = null;
        String leftImageUrl = null;
        String rightImageUrl = null;
        String leftNameText = null;
        String rightNameText = null;
        String leftSexualText = null;
        String rightSexualText = null;
        String leftBirthDate = null;
        String rightBirthDate = null;

        // 0x24 means a full rebind (0x20) or a new model (0x4); with a null model, aboutUs, dream
        // and the team image stay null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (model != null) {
                    // read model.dream
                    modelDream = model.getDream();
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.aboutUs
                    modelAboutUs = model.getAboutUs();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // safeUnbox turns a null Boolean into false, so with no value set the primary user
                // goes on the left.
                isMePrimaryUserUnboxed = ViewDataBinding.safeUnbox(isMePrimaryUser);
                // mark which branch of each isMePrimaryUser ternary has to be read
                if (isMePrimaryUserUnboxed) {
                    // Each left/right ternary gets two bits, one for each branch. The true branch
                    // uses 0x80, 0x200, 0x800 and every second bit after them up to 0x2000000000.
                    // The nested masks below each join one bit from this set with one from the
                    // false set, so a getter is called only when the chosen branch needs it. For
                    // example, when the flag is true, 0x2000000000 is set, so mask 0x2004000000
                    // matches and the secondary user's height is read.
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L
                            | 0x800000000L | 0x2000000000L;
                }
                else {
                    // The false branch uses the bits in between, from 0x40 to 0x1000000000. Here
                    // 0x4000000 is set, so mask 0x2004000000 still matches and the secondary
                    // height is read, this time for the right column.
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                            | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L
                            | 0x400000000L | 0x1000000000L;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null listener the local stays null, so every clickable view gets a null
                // listener rather than a wrapper.
                if (listener != null) {
                    // read listener::onClick
                    ListenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }

        // 0x3fffffffc0 covers every branch bit from 0x40 to 0x2000000000. Those bits are set only
        // when 0x2c matched, so user details are read only on passes that redraw the columns.
        if ((dirtyFlags & 0x3fffffffc0L) != 0) {

                // This mask is the union of every branch bit whose value comes from the secondary
                // user. A null model leaves that user, and every field read from it, null.
                if ((dirtyFlags & 0x2956a5a940L) != 0) {

                        if (model != null) {
                            // read model.secondaryUserDetail
                            modelSecondaryUserDetail = model.getSecondaryUserDetail();
                        }

                        // This narrower mask covers only the branches that need the secondary
                        // user's profile.
                        if ((dirtyFlags & 0x2916852840L) != 0) {

                                if (modelSecondaryUserDetail != null) {
                                    // read model.secondaryUserDetail.userProfile
                                    modelSecondaryUserDetailUserProfile = modelSecondaryUserDetail.getUserProfile();
                                }

                                // A null profile leaves all five profile strings null and gives
                                // the included question view a null model.
                                if (modelSecondaryUserDetailUserProfile != null) {
                                    if ((dirtyFlags & 0x2004000000L) != 0) {
                                        // read model.secondaryUserDetail.userProfile.height
                                        modelSecondaryUserDetailUserProfileHeight = modelSecondaryUserDetailUserProfile.getHeight();
                                    }
                                    // 0x2040000 joins the true-branch bit 0x2000000 with the
                                    // false-branch bit 0x40000, so the birth date is read
                                    // whichever column this user lands in.
                                    if ((dirtyFlags & 0x2040000L) != 0) {
                                        // read model.secondaryUserDetail.userProfile.birthDate
                                        modelSecondaryUserDetailUserProfileBirthDate = modelSecondaryUserDetailUserProfile.getBirthDate();
                                    }
                                    if ((dirtyFlags & 0x800010000L) != 0) {
                                        // read model.secondaryUserDetail.userProfile.address
                                        modelSecondaryUserDetailUserProfileAddress = modelSecondaryUserDetailUserProfile.getAddress();
                                    }
                                    if ((dirtyFlags & 0x10000800L) != 0) {
                                        // read model.secondaryUserDetail.userProfile.gender
                                        modelSecondaryUserDetailUserProfileGender = modelSecondaryUserDetailUserProfile.getGender();
                                    }
                                    if ((dirtyFlags & 0x100002000L) != 0) {
                                        // read model.secondaryUserDetail.userProfile.sexualOrientation
                                        modelSecondaryUserDetailUserProfileSexualOrientation = modelSecondaryUserDetailUserProfile.getSexualOrientation();
                                    }
                                }
                        }

                        // 0x8100 (profile image) and 0x40200000 (first name) each join one
                        // true-branch bit and one false-branch bit in the same way.
                        if (modelSecondaryUserDetail != null) {
                            if ((dirtyFlags & 0x8100L) != 0) {
                                // read model.secondaryUserDetail.profileImage
                                modelSecondaryUserDetailProfileImage = modelSecondaryUserDetail.getProfileImage();
                            }
                            if ((dirtyFlags & 0x40200000L) != 0) {
                                // read model.secondaryUserDetail.firstName
                                modelSecondaryUserDetailFirstName = modelSecondaryUserDetail.getFirstName();
                            }
                        }
                }

                // This mask mirrors the one used for the secondary user, built from the branch
                // bits whose value comes from the primary user.
                if ((dirtyFlags & 0x16a95a5680L) != 0) {

                        if (model != null) {
                            // read model.primaryUserDetail
                            modelPrimaryUserDetail = model.getPrimaryUserDetail();
                        }

                        // 0x80100000 joins 0x80000000 from the true set and 0x100000 from the
                        // false set, so the first name is read for either column.
                        if ((dirtyFlags & 0x80100000L) != 0 && modelPrimaryUserDetail != null) {
                            // read model.primaryUserDetail.firstName
                            modelPrimaryUserDetailFirstName = modelPrimaryUserDetail.getFirstName();
                        }

                        // This narrower mask covers only the branches that need the primary user's
                        // profile.
                        if ((dirtyFlags & 0x16294a1480L) != 0) {

                                if (modelPrimaryUserDetail != null) {
                                    // read model.primaryUserDetail.userProfile
                                    modelPrimaryUserDetailUserProfile = modelPrimaryUserDetail.getUserProfile();
                                }

                                if (modelPrimaryUserDetailUserProfile != null) {
                                    if ((dirtyFlags & 0x200001000L) != 0) {
                                        // read model.primaryUserDetail.userProfile.sexualOrientation
                                        modelPrimaryUserDetailUserProfileSexualOrientation = modelPrimaryUserDetailUserProfile.getSexualOrientation();
                                    }
                                    if ((dirtyFlags & 0x400020000L) != 0) {
                                        // read model.primaryUserDetail.userProfile.address
                                        modelPrimaryUserDetailUserProfileAddress = modelPrimaryUserDetailUserProfile.getAddress();
                                    }
                                    if ((dirtyFlags & 0x1008000000L) != 0) {
                                        // read model.primaryUserDetail.userProfile.height
                                        modelPrimaryUserDetailUserProfileHeight = modelPrimaryUserDetailUserProfile.getHeight();
                                    }
                                    if ((dirtyFlags & 0x1080000L) != 0) {
                                        // read model.primaryUserDetail.userProfile.birthDate
                                        modelPrimaryUserDetailUserProfileBirthDate = modelPrimaryUserDetailUserProfile.getBirthDate();
                                    }
                                    if ((dirtyFlags & 0x20000400L) != 0) {
                                        // read model.primaryUserDetail.userProfile.gender
                                        modelPrimaryUserDetailUserProfileGender = modelPrimaryUserDetailUserProfile.getGender();
                                    }
                                }
                        }

                        // 0x4200 joins 0x4000 and 0x200, the two branch bits for the primary
                        // user's profile image.
                        if ((dirtyFlags & 0x4200L) != 0 && modelPrimaryUserDetail != null) {
                            // read model.primaryUserDetail.profileImage
                            modelPrimaryUserDetailProfileImage = modelPrimaryUserDetail.getProfileImage();
                        }
                }
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                // the left side shows the other user, the right side the current one
                leftExtraQuestionModel = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfile) : (modelPrimaryUserDetailUserProfile));
                // Each pair swaps the same two sources. With isMePrimaryUser false or null, the
                // primary user's values go left and the secondary user's go right.
                rightExtraQuestionModel = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfile) : (modelSecondaryUserDetailUserProfile));
                leftAddressText = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfileAddress) : (modelPrimaryUserDetailUserProfileAddress));
                rightAddressText = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfileAddress) : (modelSecondaryUserDetailUserProfileAddress));
                leftGenderText = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfileGender) : (modelPrimaryUserDetailUserProfileGender));
                rightGenderText = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfileGender) : (modelSecondaryUserDetailUserProfileGender));
                leftHeightText = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfileHeight) : (modelPrimaryUserDetailUserProfileHeight));
                rightHeightText = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfileHeight) : (modelSecondaryUserDetailUserProfileHeight));
                leftImageUrl = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailProfileImage) : (modelPrimaryUserDetailProfileImage));
                rightImageUrl = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailProfileImage) : (modelSecondaryUserDetailProfileImage));
                leftNameText = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailFirstName) : (modelPrimaryUserDetailFirstName));
                rightNameText = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailFirstName) : (modelSecondaryUserDetailFirstName));
                leftSexualText = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfileSexualOrientation) : (modelPrimaryUserDetailUserProfileSexualOrientation));
                rightSexualText = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfileSexualOrientation) : (modelSecondaryUserDetailUserProfileSexualOrientation));
                leftBirthDate = ((isMePrimaryUserUnboxed) ? (modelSecondaryUserDetailUserProfileBirthDate) : (modelPrimaryUserDetailUserProfileBirthDate));
                rightBirthDate = ((isMePrimaryUserUnboxed) ? (modelPrimaryUserDetailUserProfileBirthDate) : (modelSecondaryUserDetailUserProfileBirthDate));
        }

        // Sets the same wrapper, or null, on all nine views, so all of their clicks reach the one
        // listener passed to setListener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.deleteTeam.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.leftImg.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.leftViewMore.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.rightImg.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.rightViewMore.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.teamDetailBack.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.teamDetailEdit.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
            this.txtToolbarTile.setOnClickListener(ListenerOnClickAndroidViewViewOnClickListener);
        }
        // All left/right views are set together because they all depend on the same ternary
        // results.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.leftAddress, leftAddressText);
            this.leftExtraQuestion.setModel(leftExtraQuestionModel);
            TextViewBindingAdapter.setText(this.leftGender, leftGenderText);
            TextViewBindingAdapter.setText(this.leftHeight, leftHeightText);
            BindingUtils.loadImage(this.leftImg, leftImageUrl);
            TextViewBindingAdapter.setText(this.leftName, leftNameText);
            TextViewBindingAdapter.setText(this.leftSexual, leftSexualText);
            TextViewBindingAdapter.setText(this.rightAddress, rightAddressText);
            this.rightExtraQuestion.setModel(rightExtraQuestionModel);
            TextViewBindingAdapter.setText(this.rightGender, rightGenderText);
            TextViewBindingAdapter.setText(this.rightHeight, rightHeightText);
            BindingUtils.loadImage(this.rightImg, rightImageUrl);
            TextViewBindingAdapter.setText(this.rightName, rightNameText);
            TextViewBindingAdapter.setText(this.rightSexual, rightSexualText);
            // The ages are bound from the birth date strings through BindingUtils.agge.
            BindingUtils.agge(this.teamLeftAge, leftBirthDate);
            BindingUtils.agge(this.teamRightAge, rightBirthDate);
            // The toolbar title is built from the left column's name only, through
            // BindingUtils.teamName.
            BindingUtils.teamName(this.txtToolbarTile, leftNameText);
        }
        // This block runs only on a full rebind or a model change and is not affected by
        // isMePrimaryUser.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView24, modelAboutUs);
            TextViewBindingAdapter.setText(this.mboundView25, modelDream);
            BindingUtils.loadTeamImage(this.toolbarImg, modelTeamImage);
        }
        // Runs after the setModel calls above, so each included binding shows its new profile
        // within this same pass.
        executeBindingsOn(leftExtraQuestion);
        executeBindingsOn(rightExtraQuestion);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so callers give the views null instead of a wrapper
            // whose onClick would throw NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the current target.
            this.value.onClick(arg0); 
        }
    }
}
