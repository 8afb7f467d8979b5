/*
 * Fills the extra-question layout from a UserProfile. Most answers get a container whose
 * visibility is handed to BindingUtils.maintainVisibility along with the answer, plus a text view
 * that shows the answer. A boolean safely status chooses both a badge drawable and a label string.
 * setModel sets bit 0x1 and invalidateAll sets bit 0x2, and either one schedules executeBindings.
 * That method copies and clears the flags, reads every getter once, then writes all values to the
 * views in a single block.
 */
package com.calvovel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvovel.R;
import com.calvovel.model.UserProfile;
import com.calvovel.utils.BindingUtils;

public class LayoutExtraQuestionBindingImpl extends LayoutExtraQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // linearSafely is the only view found by id and takes slot 28, the last of 29; slots 0 to 27
    // hold the root and the mboundView views, whose tags the constructor resets.
    sViewsWithIds.put(R.id.linearSafely, 28);
  }

  /**
   * Each mboundView field holds the bindings slot that matches its number, and only
   * executeBindings writes to these views.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final LinearLayout mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final LinearLayout mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final LinearLayout mboundView16;
  @NonNull
  private final TextView mboundView17;
  @NonNull
  private final LinearLayout mboundView18;
  @NonNull
  private final TextView mboundView19;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final LinearLayout mboundView20;
  @NonNull
  private final TextView mboundView21;
  @NonNull
  private final ImageView mboundView22;
  @NonNull
  private final TextView mboundView23;
  @NonNull
  private final LinearLayout mboundView24;
  @NonNull
  private final TextView mboundView25;
  @NonNull
  private final LinearLayout mboundView26;
  @NonNull
  private final TextView mboundView27;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final LinearLayout mboundView8;
  @NonNull
  private final TextView mboundView9;

  public LayoutExtraQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 slots: index 0 is the root container, 1 to 27 are the mboundView views and 28 is
    // linearSafely.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private LayoutExtraQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0],
        (LinearLayout) bindings[28]);
    this.extraQuestionLl.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (LinearLayout) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (ImageView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (LinearLayout) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (TextView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (LinearLayout) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass. Before any model is set, the getters are skipped, so the
    // texts get null and the badge shows the disabled drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 12 is the model's variable id, the same id that setModel passes to notifyPropertyChanged;
    // other ids return false.
    if (12 == variableId) {
      setModel((UserProfile) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UserProfile Model) {
    // The field is written before the dirty bit is set, so the pass that bit triggers sees the new
    // model.
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      // Copying and clearing under the lock lets a setModel that arrives during this pass set new
      // bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so every view in this pass reflects the same profile.
    UserProfile model = mModel;
    String modelUniversityName = null;
    String modelWork = null;
    String modelSign = null;
    String modelCatchBuzz = null;
    String modelPet = null;
    String modelSmoker = null;
    String modelReligion = null;
    String modelFeed = null;
    String modelSexualOrientation = null;
    String modelChildren = null;
    String modelSmokerPot = null;
    String modelGrader = null;
    // Defaults to false, so a null model shows the unverified badge and label.
    boolean modelSafelyStatus = false;
    String modelPolitical = null;
    Drawable safelyDrawable = null;
    String safelyText = null;

    // Either the model bit 0x1 or the invalidate-all bit 0x2 triggers a full recompute of every
    // value; no view is updated alone.
    long dirtyFlagsOrNot = dirtyFlags & 0x3L;
    if (dirtyFlagsOrNot != 0) {

      // With a null model all strings stay null and the status stays false.
      if (model != null) {
        // read model.universityName
        modelUniversityName = model.getUniversityName();
        // read model.work
        modelWork = model.getWork();
        // read model.sign
        modelSign = model.getSign();
        // read model.catchBuzz
        modelCatchBuzz = model.getCatchBuzz();
        // read model.pet
        modelPet = model.getPet();
        // read model.smoker
        modelSmoker = model.getSmoker();
        // read model.religion
        modelReligion = model.getReligion();
        // read model.feed
        modelFeed = model.getFeed();
        // read model.sexualOrientation
        modelSexualOrientation = model.getSexualOrientation();
        // read model.children
        modelChildren = model.getChildren();
        // read model.smokerPot
        modelSmokerPot = model.getSmokerPot();
        // read model.grader
        modelGrader = model.getGrader();
        // read model.safelyStatus
        modelSafelyStatus = model.getSafelyStatus();
        // read model.political
        modelPolitical = model.getPolitical();
      }
      // Records in the local copy which status branch was taken: 0x8 and 0x20 when true, 0x4 and
      // 0x10 when false.
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelSafelyStatus) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
      // badge and label depend on whether the profile is verified
      safelyDrawable = modelSafelyStatus
          ? AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.safely_active)
          : AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.safely_disable);
      // The label comes from the text view's own resources. A true status picks
      // R.string.safely_verify and a false one picks R.string.safely_verify_no.
      safelyText = mboundView23.getResources().getString(
          modelSafelyStatus ? R.string.safely_verify : R.string.safely_verify_no);
    }
    // Tested with the same 0x3 mask, so values are written in exactly the passes where they were
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
      // Container mboundView1 is paired with modelWork, the same string that mboundView2 shows
      // below; each container and text pair must be given the same getter.
      BindingUtils.maintainVisibility(this.mboundView1, modelWork);
      BindingUtils.maintainVisibility(this.mboundView10, modelPet);
      TextViewBindingAdapter.setText(this.mboundView11, modelPet);
      BindingUtils.maintainVisibility(this.mboundView12, modelCatchBuzz);
      // catchBuzz goes through BindingUtils.drinkText, not the plain setText used for the other
      // answers.
      BindingUtils.drinkText(this.mboundView13, modelCatchBuzz);
      BindingUtils.maintainVisibility(this.mboundView14, modelSmoker);
      TextViewBindingAdapter.setText(this.mboundView15, modelSmoker);
      BindingUtils.maintainVisibility(this.mboundView16, modelSmokerPot);
      TextViewBindingAdapter.setText(this.mboundView17, modelSmokerPot);
      BindingUtils.maintainVisibility(this.mboundView18, modelFeed);
      TextViewBindingAdapter.setText(this.mboundView19, modelFeed);
      TextViewBindingAdapter.setText(this.mboundView2, modelWork);
      BindingUtils.maintainVisibility(this.mboundView20, modelSign);
      TextViewBindingAdapter.setText(this.mboundView21, modelSign);
      // The drawable and text were both chosen above from the one safely status, so the badge and
      // label always agree.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView22, safelyDrawable);
      TextViewBindingAdapter.setText(this.mboundView23, safelyText);
      BindingUtils.maintainVisibility(this.mboundView24, modelReligion);
      TextViewBindingAdapter.setText(this.mboundView25, modelReligion);
      BindingUtils.maintainVisibility(this.mboundView26, modelPolitical);
      TextViewBindingAdapter.setText(this.mboundView27, modelPolitical);
      // Sexual orientation has no maintainVisibility call, unlike the other answers in this block.
      TextViewBindingAdapter.setText(this.mboundView3, modelSexualOrientation);
      BindingUtils.maintainVisibility(this.mboundView4, modelGrader);
      TextViewBindingAdapter.setText(this.mboundView5, modelGrader);
      BindingUtils.maintainVisibility(this.mboundView6, modelUniversityName);
      TextViewBindingAdapter.setText(this.mboundView7, modelUniversityName);
      BindingUtils.maintainVisibility(this.mboundView8, modelChildren);
      TextViewBindingAdapter.setText(this.mboundView9, modelChildren);
    }
  }

  /**
   * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
