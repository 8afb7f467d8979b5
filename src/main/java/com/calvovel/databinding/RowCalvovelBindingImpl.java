/*
 * Binds a Match to the row_calvovel views, turning model fields into two names, two ages, a team
 * image and two visibility toggles. setModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 instead. executeBindings takes and clears the flags under
 * the lock, reads every model value once, and pushes the values through BindingUtils and
 * TextViewBindingAdapter. The all-ones flag initializer is replaced by 0x2 in the constructor's
 * invalidateAll, so the first pass is a full rebind.
 */
package com.calvovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.calvovel.model.Match;

/**
 * Impl for row_calvovel. Bit 0x1 marks the model as changed and 0x2 forces a full rebind. Bits
 * 0x4/0x8 and 0x10/0x20 record which branch each visibility test took.
 */
public class RowCalvovelBindingImpl extends RowCalvovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views given ids here fill slots 8 to 11 of the array that mapBindings returns, and the
        // private constructor casts each slot to its view type.
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.lookingdatetv, 10);
        sViewsWithIds.put(R.id.lookingFriendstv, 11);
    }

    public RowCalvovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one entry for each slot from 0 to 11 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowCalvovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. Slot 0, the root LinearLayout, becomes
        // card, and slots 8 to 11 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on the views the bindings write (slots 0 to 7); the four id-mapped
        // views are left untouched.
        this.agePrimary.setTag(null);
        this.ageSecondary.setTag(null);
        this.appName.setTag(null);
        this.appName2.setTag(null);
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.likeYouTv.setTag(null);
        this.teammateApproved.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Sets 0x2 so that every 0x3 test in executeBindings passes on the first pass, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2
                // already covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings resets the whole word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the model variable; any other id returns false so the caller knows the
        // value was not applied.
        if (12 == variableId) {
            setModel((com.calvovel.model.Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Match Model) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 12, the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setModel arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvovel.model.Match model = mModel;
        java.lang.String modelGetSUserName = null;
        java.lang.String modelSBirthdate = null;
        int modelIsThisTeamLikingYouJavaLangObjectInt828059375 = 0;
        java.lang.String modelGetPBirthdate = null;
        java.lang.String modelGetMatchTeamImage = null;
        boolean modelIsThisTeamLikingYouJavaLangIntegerModelIsThisTeamLikingYou1 = false;
        java.lang.String modelPUserName = null;
        int modelTeamLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1 = 0;
        int modelIsThisTeamLikingYouModelIsThisTeamLikingYouJavaLangObjectInt828059375GoneVISIBLE = 0;
        int modelTeammateLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1GoneVISIBLE = 0;
        boolean modelTeammateLikedJavaLangIntegerModelTeammateLiked1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null strings and 0 for both
                // like values, which later makes both indicators GONE.
                if (model != null) {
                    // read model.getSUserName()
                    modelGetSUserName = model.getSUserName();
                    // read model.isThisTeamLikingYou()
                    modelIsThisTeamLikingYouJavaLangObjectInt828059375 = model.isThisTeamLikingYou();
                    // read model.getSBirthdate()
                    modelSBirthdate = model.getSBirthdate();
                    // read model.getPBirthdate()
                    modelGetPBirthdate = model.getPBirthdate();
                    // read model.getMatchTeamImage()
                    modelGetMatchTeamImage = model.getMatchTeamImage();
                    // read model.isTeammateLiked()
                    modelTeamLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1 = model.isTeammateLiked();
                    // read model.getPUserName()
                    modelPUserName = model.getPUserName();
                }


                // read model.isThisTeamLikingYou() == 1
                modelIsThisTeamLikingYouJavaLangIntegerModelIsThisTeamLikingYou1 = (modelIsThisTeamLikingYouJavaLangObjectInt828059375) == (1);
                // read model.isTeammateLiked() == 1
                modelTeammateLikedJavaLangIntegerModelTeammateLiked1 = (modelTeamLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // The like value is an int, not a boolean, and only exactly 1 counts as true.
                if(modelIsThisTeamLikingYouJavaLangIntegerModelIsThisTeamLikingYou1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTeammateLikedJavaLangIntegerModelTeammateLiked1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isThisTeamLikingYou() == 1 ? View.VISIBLE : View.GONE
                modelIsThisTeamLikingYouModelIsThisTeamLikingYouJavaLangObjectInt828059375GoneVISIBLE = ((modelIsThisTeamLikingYouJavaLangIntegerModelIsThisTeamLikingYou1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isTeammateLiked() == 1 ? View.VISIBLE : View.GONE
                modelTeammateLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1GoneVISIBLE = ((modelTeammateLikedJavaLangIntegerModelTeammateLiked1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both 0x1 (model set) and 0x2 (full rebind) reach this block, and all seven views are
        // written together because they all read the same model.
        if ((dirtyFlags & 0x3L) != 0) {

            // calculateAge receives the raw birthdate string, possibly null, and sets agePrimary's
            // content itself; ageSecondary uses the second birthdate the same way.
            com.calvovel.utils.BindingUtils.calculateAge(this.agePrimary, modelGetPBirthdate);
            com.calvovel.utils.BindingUtils.calculateAge(this.ageSecondary, modelSBirthdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, modelPUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName2, modelGetSUserName);
            // The team image string is passed as is, null included, and maintainTeamImage decides
            // what imageCard shows.
            com.calvovel.utils.BindingUtils.maintainTeamImage(this.imageCard, modelGetMatchTeamImage);
            // For example, isThisTeamLikingYou() returning 1 gives VISIBLE, while 0, 2 or -1 gives
            // GONE, which also removes likeYouTv from the layout.
            this.likeYouTv.setVisibility(modelIsThisTeamLikingYouModelIsThisTeamLikingYouJavaLangObjectInt828059375GoneVISIBLE);
            // The same rule applies to isTeammateLiked(): 1 shows teammateApproved and any other
            // value hides it.
            this.teammateApproved.setVisibility(modelTeammateLikedModelTeammateLiked1JavaLangIntegerModelTeammateLiked1GoneVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
