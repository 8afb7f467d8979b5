/*
 * Binds the match detail screen's views to four inputs: a TeamDetails model, an image URL, an
 * isMePrimaryUser flag and a click listener. Each setter stores its value, ORs one bit into
 * mDirtyFlags under synchronized(this) and requests a rebind. executeBindings later takes those
 * bits and rewrites only the views whose inputs changed. The flag decides which of the two users
 * fills the left column and which fills the right, and each side's UserProfile is also handed to
 * its own included LayoutExtraQuestionBinding. The one listener is wrapped once in
 * OnClickListenerImpl and attached to all ten clickable controls.
 */
package com.calvovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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

/**
 * Concrete binding whose views are located once in the constructor and then updated only through
 * the dirty-bit passes in executeBindings.
 */
public class ActivityCalvovelDetailBindingImpl extends ActivityCalvovelDetailBinding {

    /**
     * Two views, at slots 21 and 22 (leftExtraLl and rightExtraLl), each host one
     * layout_extra_question include, whose bindings land in slots 28 and 29; 50 is the total slot
     * count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression get fixed slots 30 to 49 here, so the
     * constructor can cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(21, 
            new String[] {"layout_extra_question"},
            new int[] {28},
            new int[] {R.layout.layout_extra_question});
        sIncludes.setIncludes(22, 
            new String[] {"layout_extra_question"},
            new int[] {29},
            new int[] {R.layout.layout_extra_question});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.toolbar_layout, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
        sViewsWithIds.put(R.id.page_indicator, 33);
        sViewsWithIds.put(R.id.page_indicator_one, 34);
        sViewsWithIds.put(R.id.page_indicator_two, 35);
        sViewsWithIds.put(R.id.page_indicator_three, 36);
        sViewsWithIds.put(R.id.page_indicator_four, 37);
        sViewsWithIds.put(R.id.text, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.details_ll, 40);
        sViewsWithIds.put(R.id.left_sexual_ll, 41);
        sViewsWithIds.put(R.id.left_view_more_text, 42);
        sViewsWithIds.put(R.id.left_view_more_view, 43);
        sViewsWithIds.put(R.id.right_sexual_ll, 44);
        sViewsWithIds.put(R.id.right_view_more_text, 45);
        sViewsWithIds.put(R.id.right_view_more_view, 46);
        sViewsWithIds.put(R.id.cardview_ll, 47);
        sViewsWithIds.put(R.id.cardview, 48);
        sViewsWithIds.put(R.id.like_unlike_rl, 49);
    }
    /**
     * The root and three text views without ids are kept only here: slot 23 shows aboutUs, slot 24
     * shows dream, and slot 7 shows the left user's birth date passed through BindingUtils.agge.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView7;
    /**
     * Cached so that a new listener reuses the same wrapper instead of allocating another.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityCalvovelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 50-entry array by tag, include and
        // id, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityCalvovelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, observed as
        // field 0 (right) and field 1 (left) in onFieldChange. Each cast index must agree with
        // sIncludes, sViewsWithIds and the layout, or a ClassCastException follows.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[30]
            , (CardView) bindings[48]
            , (LinearLayout) bindings[47]
            , (MaterialButton) bindings[25]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[1]
            , (CircularImageView) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[21]
            , (LayoutExtraQuestionBinding) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (CircularImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[41]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[42]
            , (View) bindings[43]
            , (ImageButton) bindings[27]
            , (RelativeLayout) bindings[49]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[33]
            , (View) bindings[37]
            , (View) bindings[34]
            , (View) bindings[36]
            , (View) bindings[35]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[22]
            , (LayoutExtraQuestionBinding) bindings[29]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (CircularImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[44]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[45]
            , (View) bindings[46]
            , (TextView) bindings[38]
            , (Toolbar) bindings[39]
            , (CollapsingToolbarLayout) bindings[31]
            , (TextView) bindings[3]
            , (ImageButton) bindings[26]
            , (ViewPager) bindings[32]
            );
        // Clears the marker tags that mapBindings used to find each bound view.
        this.deleteMatch.setTag(null);
        this.calvovelDetailBack.setTag(null);
        this.img.setTag(null);
        this.leftAddress.setTag(null);
        this.leftExtraLl.setTag(null);
        // Makes the left include a child of this binding so the executeBindingsOn call at the end
        // of each pass drives it.
        setContainedBinding(this.leftExtraQuestion);
        this.leftGenderTV.setTag(null);
        this.leftHeight.setTag(null);
        this.leftImg.setTag(null);
        this.leftName.setTag(null);
        this.leftSexual.setTag(null);
        this.leftViewMore.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menu.setTag(null);
        this.rightAddress.setTag(null);
        this.rightAge.setTag(null);
        this.rightExtraLl.setTag(null);
        setContainedBinding(this.rightExtraQuestion);
        this.rightGender.setTag(null);
        this.rightHeight.setTag(null);
        this.rightImg.setTag(null);
        this.rightName.setTag(null);
        this.rightSexual.setTag(null);
        this.rightViewMore.setTag(null);
        this.txtToolbarTile.setTag(null);
        this.unlike.setTag(null);
        // Stores this binding on the root view so a later bind on that root finds it instead of
        // building a second one.
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll replaces it with 0x40 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x40 is in every mask executeBindings tests
                // (0x44, 0x48, 0x54, 0x60), so this single bit forces every block to run.
                mDirtyFlags = 0x40L;
        }
        leftExtraQuestion.invalidateAll();
        rightExtraQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 and 0x2, which only the includes' change
            // callbacks set.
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
        // Each id must match the one its setter passes to notifyPropertyChanged (12, 5, 10, 11). A
        // value of the wrong type throws ClassCastException at the cast, and an unknown id returns
        // false without touching state.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((TeamDetails) variable);
        }
        else if (5 == variableId) {
            setImage((String) variable);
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
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // observers, request a rebind. The model's bit 0x4 feeds masks 0x44 (title, aboutUs,
        // dream) and 0x54 (both profile columns).
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x8 is tested only in 0x48, so a new image reloads the pager image and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsMePrimaryUser(@Nullable Boolean IsMePrimaryUser) {
        this.mIsMePrimaryUser = IsMePrimaryUser;
        synchronized(this) {
            // Bit 0x10 is tested only in 0x54: flipping the flag re-sides both columns but leaves
            // the title, aboutUs and dream untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 is tested only in 0x60, so a new listener reattaches click handlers without
            // re-reading the model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both includes share this binding's lifecycle.
        leftExtraQuestion.setLifecycleOwner(lifecycleOwner);
        rightExtraQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the observation order behind the 2 given to super: 0 is the right
        // include and 1 is the left; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRightExtraQuestion((LayoutExtraQuestionBinding) object, fieldId);
            case 1 :
                return onChangeLeftExtraQuestion((LayoutExtraQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightExtraQuestion(LayoutExtraQuestionBinding RightExtraQuestion, int fieldId) {
        // Only fieldId 0 marks the include dirty. Returning true makes the base class schedule a
        // rebind, and no mask in executeBindings tests 0x1, so that pass just re-runs the
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftExtraQuestion(LayoutExtraQuestionBinding LeftExtraQuestion, int fieldId) {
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
        // Bits are read and cleared in one locked step, so a setter called while this pass runs
        // leaves a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamDetails model = mModel;
        String image = mImage;
        Boolean isMePrimaryUser = mIsMePrimaryUser;
        View.OnClickListener listener = mListener;
        // Every local starts as null or false. Each view write below is guarded by the same mask
        // as the block that fills its values, so no view receives a value its pass never computed.
        boolean isMePrimaryUserValue = false;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        String toolbarTitle = null;
        String dream = null;
        String aboutUs = null;
        UserModel secondaryUserDetail = null;
        UserModel primaryUserDetail = null;
        String secondaryUserDetailFirstName = null;
        String primaryUserDetailFirstName = null;
        String secondaryUserDetailProfileImage = null;
        String primaryUserDetailProfileImage = null;
        UserProfile secondaryProfile = null;
        UserProfile primaryProfile = null;
        String secondaryProfileHEIGHT = null;
        String secondaryProfileBIRTHDATE = null;
        String secondaryProfileADDRESS = null;
        String secondaryProfileGENDER = null;
        String secondaryProfileSEXUALORIENTATION = null;
        String primaryProfileHEIGHT = null;
        String primaryProfileBIRTHDATE = null;
        String primaryProfileADDRESS = null;
        String primaryProfileGENDER = null;
        String primaryProfileSEXUALORIENTATION = null;
        UserProfile leftProfile = null;
        UserProfile rightProfile = null;
        String leftProfileImage = null;
        String rightProfileImage = null;
        String leftNAME = null;
        String rightNAME = null;
        String leftGENDER = null;
        String rightGENDER = null;
        String leftHEIGHT = null;
        String rightHEIGHT = null;
        String leftADDRESS = null;
        String rightADDRESS = null;
        String leftBIRTHDATE = null;
        String rightBIRTHDATE = null;
        String leftSEXUALORIENTATION = null;
        String rightSEXUALORIENTATION = null;

        // 0x44 is 0x40 or the model bit. With a null model, or null user details, the first names
        // stay null and are still passed to getString.
        if ((dirtyFlags & 0x44L) != 0) {
                if (model != null) {
                    // read model.dream
                    dream = model.getDream();
                    // read model.aboutUs
                    aboutUs = model.getAboutUs();
                    // read model.secondaryUserDetail
                    secondaryUserDetail = model.getSecondaryUserDetail();
                    // read model.primaryUserDetail
                    primaryUserDetail = model.getPrimaryUserDetail();
                }
                if (secondaryUserDetail != null) {
                    // read model.secondaryUserDetail.firstName
                    secondaryUserDetailFirstName = secondaryUserDetail.getFirstName();
                }
                if (primaryUserDetail != null) {
                    // read model.primaryUserDetail.firstName
                    primaryUserDetailFirstName = primaryUserDetail.getFirstName();
                }
                // string.team_match_name
                toolbarTitle = txtToolbarTile.getResources().getString(R.string.team_match_name, primaryUserDetailFirstName, secondaryUserDetailFirstName);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // safeUnbox maps a null Boolean to false. Example: setIsMePrimaryUser(null) gives
            // false, so the else branch runs and the primary user fills the left column.
            isMePrimaryUserValue = ViewDataBinding.safeUnbox(isMePrimaryUser);
            // mark the expressions that depend on which user is shown on which side
            if(isMePrimaryUserValue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
            }
        }
        // 0x60 is 0x40 or the listener bit. A null listener leaves the wrapper local null, so
        // every control gets a null click listener at 509.
        if ((dirtyFlags & 0x60L) != 0 && listener != null) {
                // read listener::invoke
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        // 0x7fffffff80 is the union of all 32 side-selection bits, so it is reached only after the
        // 0x54 block has set them. Example: a pass triggered only by setListener has dirtyFlags
        // 0x20, so no profile is read.
        if ((dirtyFlags & 0x7fffffff80L) != 0) {
            // This mask and 0x2d52b4ad00 are disjoint and together equal 0x7fffffff80; this one
            // selects the secondary user's reads.
            if ((dirtyFlags & 0x52ad4b5280L) != 0) {

                // Read again here because the 0x44 block is skipped when only the flag changed
                // (dirtyFlags 0x10).
                if (model != null) {
                    // read model.secondaryUserDetail
                    secondaryUserDetail = model.getSecondaryUserDetail();
                }

                if (secondaryUserDetail != null) {
                    // read model.secondaryUserDetail.firstName
                    secondaryUserDetailFirstName = secondaryUserDetail.getFirstName();
                    // read model.secondaryUserDetail.userProfile
                    secondaryProfile = secondaryUserDetail.getUserProfile();
                    // read model.secondaryUserDetail.profileImage
                    secondaryUserDetailProfileImage = secondaryUserDetail.getProfileImage();
                }

                // A missing profile leaves all five secondary fields null, and the matching text
                // views are then set to null.
                if (secondaryProfile != null) {
                    // read model.secondaryUserDetail.userProfile.height
                    secondaryProfileHEIGHT = secondaryProfile.getHeight();
                    // read model.secondaryUserDetail.userProfile.birthDate
                    secondaryProfileBIRTHDATE = secondaryProfile.getBirthDate();
                    // read model.secondaryUserDetail.userProfile.address
                    secondaryProfileADDRESS = secondaryProfile.getAddress();
                    // read model.secondaryUserDetail.userProfile.gender
                    secondaryProfileGENDER = secondaryProfile.getGender();
                    // read model.secondaryUserDetail.userProfile.sexualOrientation
                    secondaryProfileSEXUALORIENTATION = secondaryProfile.getSexualOrientation();
                }
            }
            // The complementary mask, selecting the primary user's reads.
            if ((dirtyFlags & 0x2d52b4ad00L) != 0) {

                if (model != null) {
                    // read model.primaryUserDetail
                    primaryUserDetail = model.getPrimaryUserDetail();
                }

                // A null primary detail leaves the first name, profile and image null for
                // whichever side it lands on.
                if (primaryUserDetail != null) {
                    // read model.primaryUserDetail.firstName
                    primaryUserDetailFirstName = primaryUserDetail.getFirstName();
                    // read model.primaryUserDetail.userProfile
                    primaryProfile = primaryUserDetail.getUserProfile();
                    // read model.primaryUserDetail.profileImage
                    primaryUserDetailProfileImage = primaryUserDetail.getProfileImage();
                }

                if (primaryProfile != null) {
                    // read model.primaryUserDetail.userProfile.sexualOrientation
                    primaryProfileSEXUALORIENTATION = primaryProfile.getSexualOrientation();
                    // read model.primaryUserDetail.userProfile.address
                    primaryProfileADDRESS = primaryProfile.getAddress();
                    // read model.primaryUserDetail.userProfile.height
                    primaryProfileHEIGHT = primaryProfile.getHeight();
                    // read model.primaryUserDetail.userProfile.birthDate
                    primaryProfileBIRTHDATE = primaryProfile.getBirthDate();
                    // read model.primaryUserDetail.userProfile.gender
                    primaryProfileGENDER = primaryProfile.getGender();
                }
            }
        }

        // Same mask as the 0x54 block above, so isMePrimaryUserValue is current whenever this
        // runs.
        if ((dirtyFlags & 0x54L) != 0) {
            // the primary user sees the partner on the left, otherwise the primary user is on the left
            if (isMePrimaryUserValue) {
                    // Flag true: the secondary user's values go to the left column and the primary
                    // user's to the right.
                    leftProfile = secondaryProfile;
                    rightProfile = primaryProfile;
                    leftProfileImage = secondaryUserDetailProfileImage;
                    rightProfileImage = primaryUserDetailProfileImage;
                    leftNAME = secondaryUserDetailFirstName;
                    rightNAME = primaryUserDetailFirstName;
                    leftGENDER = secondaryProfileGENDER;
                    rightGENDER = primaryProfileGENDER;
                    leftHEIGHT = secondaryProfileHEIGHT;
                    rightHEIGHT = primaryProfileHEIGHT;
                    leftADDRESS = secondaryProfileADDRESS;
                    rightADDRESS = primaryProfileADDRESS;
                    leftBIRTHDATE = secondaryProfileBIRTHDATE;
                    rightBIRTHDATE = primaryProfileBIRTHDATE;
                    leftSEXUALORIENTATION = secondaryProfileSEXUALORIENTATION;
                    rightSEXUALORIENTATION = primaryProfileSEXUALORIENTATION;
            }
            else {
                    // Flag false, or null after unboxing: the primary user's values go to the left
                    // column and the secondary user's to the right.
                    leftProfile = primaryProfile;
                    rightProfile = secondaryProfile;
                    leftProfileImage = primaryUserDetailProfileImage;
                    rightProfileImage = secondaryUserDetailProfileImage;
                    leftNAME = primaryUserDetailFirstName;
                    rightNAME = secondaryUserDetailFirstName;
                    leftGENDER = primaryProfileGENDER;
                    rightGENDER = secondaryProfileGENDER;
                    leftHEIGHT = primaryProfileHEIGHT;
                    rightHEIGHT = secondaryProfileHEIGHT;
                    leftADDRESS = primaryProfileADDRESS;
                    rightADDRESS = secondaryProfileADDRESS;
                    leftBIRTHDATE = primaryProfileBIRTHDATE;
                    rightBIRTHDATE = secondaryProfileBIRTHDATE;
                    leftSEXUALORIENTATION = primaryProfileSEXUALORIENTATION;
                    rightSEXUALORIENTATION = secondaryProfileSEXUALORIENTATION;
            }
        }

        // All ten controls share one listener, so the handler must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x60L) != 0) {
            this.deleteMatch.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.calvovelDetailBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.leftImg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.leftViewMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.like.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.menu.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rightImg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rightViewMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.txtToolbarTile.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.unlike.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only the pager's main image depends on the image variable; the profile photos come
            // from the model.
            BindingUtils.loadViewPagerImage(this.img, image);
        }
        // Each side gets its texts, a photo through BindingUtils.loadImage, its birth date through
        // BindingUtils.agge, and its UserProfile through the include's setModel.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.leftAddress, leftADDRESS);
                this.leftExtraQuestion.setModel(leftProfile);
            TextViewBindingAdapter.setText(this.leftGenderTV, leftGENDER);
            TextViewBindingAdapter.setText(this.leftHeight, leftHEIGHT);
            BindingUtils.loadImage(this.leftImg, leftProfileImage);
            TextViewBindingAdapter.setText(this.leftName, leftNAME);
            TextViewBindingAdapter.setText(this.leftSexual, leftSEXUALORIENTATION);
            BindingUtils.agge(this.mboundView7, leftBIRTHDATE);
            TextViewBindingAdapter.setText(this.rightAddress, rightADDRESS);
            BindingUtils.agge(this.rightAge, rightBIRTHDATE);
                this.rightExtraQuestion.setModel(rightProfile);
            TextViewBindingAdapter.setText(this.rightGender, rightGENDER);
            TextViewBindingAdapter.setText(this.rightHeight, rightHEIGHT);
            BindingUtils.loadImage(this.rightImg, rightProfileImage);
            TextViewBindingAdapter.setText(this.rightName, rightNAME);
            TextViewBindingAdapter.setText(this.rightSexual, rightSEXUALORIENTATION);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, aboutUs);
            TextViewBindingAdapter.setText(this.mboundView24, dream);
            TextViewBindingAdapter.setText(this.txtToolbarTile, toolbarTitle);
        }
        // Runs after both includes received their new models, so they bind the fresh profiles in
        // the same pass.
        executeBindingsOn(leftExtraQuestion);
        executeBindingsOn(rightExtraQuestion);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Forwards clicks to the listener last set on it, which lets one instance be reattached
         * across rebinds.
         */
        private View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no listener rather than a
         * wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is never null here: the only caller, at 404, passes a non-null listener, and a
            // null one makes setValue return null so no wrapper is attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
