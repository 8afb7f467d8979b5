/*
 * Maps Android layout resource ids and view tags to data binding classes for the app's layouts.
 * getDataBinder first turns a layout resource id into a private index from 1 to 129 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that index, checks that the root view's tag is
 * the string "layout/" plus the layout name plus "_0", and builds the matching BindingImpl,
 * throwing when the tag is missing or different. getLayoutId goes the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. All three tables are static, filled once when their class
 * is initialized and only read afterwards, and collectDependencies returns one more mapper from
 * the baseAdapters library.
 */
package com.calvovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvovel.databinding.ActivityCalenderBindingImpl;
import com.calvovel.databinding.ActivityCallBindingImpl;
import com.calvovel.databinding.ActivityChangePasswordBindingImpl;
import com.calvovel.databinding.ActivityChatBindingImpl;
import com.calvovel.databinding.ActivityColdShoulderBindingImpl;
import com.calvovel.databinding.ActivityContactUsBindingImpl;
import com.calvovel.databinding.ActivityCreateProfileBindingImpl;
import com.calvovel.databinding.ActivityCreateTeamBindingImpl;
import com.calvovel.databinding.ActivityEditProfileBindingImpl;
import com.calvovel.databinding.ActivityEditTeamBindingImpl;
import com.calvovel.databinding.ActivityForgotPwdBindingImpl;
import com.calvovel.databinding.ActivityCalvovelDetailBindingImpl;
import com.calvovel.databinding.ActivityInviteMemebersBindingImpl;
import com.calvovel.databinding.ActivityJoinWaitListBindingImpl;
import com.calvovel.databinding.ActivityMainBindingImpl;
import com.calvovel.databinding.ActivityMapsBindingImpl;
import com.calvovel.databinding.ActivityMobileVerificationBindingImpl;
import com.calvovel.databinding.ActivityNotificationBindingImpl;
import com.calvovel.databinding.ActivityOnboardingBindingImpl;
import com.calvovel.databinding.ActivityResetPasswordBindingImpl;
import com.calvovel.databinding.ActivitySafelyActivateBindingImpl;
import com.calvovel.databinding.ActivitySafelyBindingImpl;
import com.calvovel.databinding.ActivitySafelyManageBindingImpl;
import com.calvovel.databinding.ActivitySignInBindingImpl;
import com.calvovel.databinding.ActivitySignUpBindingImpl;
import com.calvovel.databinding.ActivitySubscriptionBindingImpl;
import com.calvovel.databinding.ActivitySubscriptionInfoBindingImpl;
import com.calvovel.databinding.ActivityTeamDetailBindingImpl;
import com.calvovel.databinding.ActivityVideoChatBindingImpl;
import com.calvovel.databinding.ActivityViewBlockAvoidedUserBindingImpl;
import com.calvovel.databinding.ActivityViewImageBindingImpl;
import com.calvovel.databinding.ActivityViewViewpagerImageBindingImpl;
import com.calvovel.databinding.ActivityWebViewBindingImpl;
import com.calvovel.databinding.ActivityWelcomeBindingImpl;
import com.calvovel.databinding.ActivityWelcomeConstrainBindingImpl;
import com.calvovel.databinding.ActivityWelcomeSlideBindingImpl;
import com.calvovel.databinding.ActivityYoureInBindingImpl;
import com.calvovel.databinding.CustomToolbarBindingImpl;
import com.calvovel.databinding.CustomToolbarPrimaryBindingImpl;
import com.calvovel.databinding.CustomToolbarPrimaryTransparentBindingImpl;
import com.calvovel.databinding.DailogLocationBindingImpl;
import com.calvovel.databinding.DialogBirthdateWarningBindingImpl;
import com.calvovel.databinding.DialogConfirmBindingImpl;
import com.calvovel.databinding.DialogEditPhoneNumberBindingImpl;
import com.calvovel.databinding.DialogForceUpdateBindingImpl;
import com.calvovel.databinding.DialogGenderSelectionBindingImpl;
import com.calvovel.databinding.DialogHighlightsBindingImpl;
import com.calvovel.databinding.DialogInfoBindingImpl;
import com.calvovel.databinding.DialogInviteTeamBindingImpl;
import com.calvovel.databinding.DialogLeftRightSwipeBindingImpl;
import com.calvovel.databinding.DialogListBindingImpl;
import com.calvovel.databinding.DialogLogoutBindingImpl;
import com.calvovel.databinding.DialogModifyDeleteBindingImpl;
import com.calvovel.databinding.DialogNeverAskedBindingImpl;
import com.calvovel.databinding.DialogNormalUpdateBindingImpl;
import com.calvovel.databinding.DialogOkCancelBindingImpl;
import com.calvovel.databinding.DialogReportTeamBindingImpl;
import com.calvovel.databinding.DialogRequestSentBindingImpl;
import com.calvovel.databinding.DialogSafelyAboutBindingImpl;
import com.calvovel.databinding.DialogSafelyActivateBindingImpl;
import com.calvovel.databinding.DialogSafelyGetBindingImpl;
import com.calvovel.databinding.DialogSafelyNoAccountBindingImpl;
import com.calvovel.databinding.DialogSafelyRetestedBindingImpl;
import com.calvovel.databinding.DialogSafelyVerifyBindingImpl;
import com.calvovel.databinding.DialogSparksFlyingBindingImpl;
import com.calvovel.databinding.DialogVideoOnBindingImpl;
import com.calvovel.databinding.DialogVideoStartBindingImpl;
import com.calvovel.databinding.DialogVideoTimeUpBindingImpl;
import com.calvovel.databinding.FragmentAvoidBindingImpl;
import com.calvovel.databinding.FragmentBirthdayBindingImpl;
import com.calvovel.databinding.FragmentBlockBindingImpl;
import com.calvovel.databinding.FragmentChatGroupBindingImpl;
import com.calvovel.databinding.FragmentChatPrivateBindingImpl;
import com.calvovel.databinding.FragmentChildrenBindingImpl;
import com.calvovel.databinding.FragmentDrinkBindingImpl;
import com.calvovel.databinding.FragmentEditDetailsBindingImpl;
import com.calvovel.databinding.FragmentEditPreferencesBindingImpl;
import com.calvovel.databinding.FragmentFeedBindingImpl;
import com.calvovel.databinding.FragmentCalvovelBindingImpl;
import com.calvovel.databinding.FragmentGenderBindingImpl;
import com.calvovel.databinding.FragmentGradeBindingImpl;
import com.calvovel.databinding.FragmentHeightBindingImpl;
import com.calvovel.databinding.FragmentImageViewpagerBindingImpl;
import com.calvovel.databinding.FragmentLocationBindingImpl;
import com.calvovel.databinding.FragmentMessagesBindingImpl;
import com.calvovel.databinding.FragmentMyAccountBindingImpl;
import com.calvovel.databinding.FragmentMyTeamBindingImpl;
import com.calvovel.databinding.FragmentOnboardingFourBindingImpl;
import com.calvovel.databinding.FragmentOnboardingOneBindingImpl;
import com.calvovel.databinding.FragmentOnboardingThreeBindingImpl;
import com.calvovel.databinding.FragmentOnboardingTwoBindingImpl;
import com.calvovel.databinding.FragmentPetBindingImpl;
import com.calvovel.databinding.FragmentPoliticalViewsBindingImpl;
import com.calvovel.databinding.FragmentPotSmokeBindingImpl;
import com.calvovel.databinding.FragmentProfileCompletionBindingImpl;
import com.calvovel.databinding.FragmentReligionBindingImpl;
import com.calvovel.databinding.FragmentReportBindingImpl;
import com.calvovel.databinding.FragmentRequestBindingImpl;
import com.calvovel.databinding.FragmentSafelyBindingImpl;
import com.calvovel.databinding.FragmentSettingsBindingImpl;
import com.calvovel.databinding.FragmentSexualBindingImpl;
import com.calvovel.databinding.FragmentSignBindingImpl;
import com.calvovel.databinding.FragmentSmokeBindingImpl;
import com.calvovel.databinding.FragmentTeamBindingImpl;
import com.calvovel.databinding.FragmentUniversityBindingImpl;
import com.calvovel.databinding.FragmentWorkBindingImpl;
import com.calvovel.databinding.ItemProgressbarBindingImpl;
import com.calvovel.databinding.LayoutCreateProfileToolbarBindingImpl;
import com.calvovel.databinding.LayoutExtraQuestionBindingImpl;
import com.calvovel.databinding.LayoutLikeUnlikeBindingImpl;
import com.calvovel.databinding.LayoutProgressLoadingBindingImpl;
import com.calvovel.databinding.RowContactsBindingImpl;
import com.calvovel.databinding.RowDateBindingImpl;
import com.calvovel.databinding.RowDateChatBindingImpl;
import com.calvovel.databinding.RowEditImageBindingImpl;
import com.calvovel.databinding.RowCalvovelBindingImpl;
import com.calvovel.databinding.RowImageReceiverBindingImpl;
import com.calvovel.databinding.RowImageSenderBindingImpl;
import com.calvovel.databinding.RowMatchNotificationBindingImpl;
import com.calvovel.databinding.RowMessagesBindingImpl;
import com.calvovel.databinding.RowNotificationBindingImpl;
import com.calvovel.databinding.RowReceiverChatBindingImpl;
import com.calvovel.databinding.RowRequestBindingImpl;
import com.calvovel.databinding.RowRequestNotificationBindingImpl;
import com.calvovel.databinding.RowSenderChatBindingImpl;
import com.calvovel.databinding.RowTeamBindingImpl;
import com.calvovel.databinding.RowViewAvoidUserBindingImpl;
import com.calvovel.databinding.RowViewBlockUserBindingImpl;
import com.calvovel.databinding.VideoPushBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup in this class ends in one of three tables, each with a different key:
 * INTERNAL_LAYOUT_ID_LOOKUP by resource id, InnerLayoutIdLookup by tag string and InnerBrLookup by
 * variable id. Adding a layout means changing several places together: a new LAYOUT_ constant, a
 * put in the static block, a case in the single-view getDataBinder, a tag entry in
 * InnerLayoutIdLookup, and the import of its BindingImpl. If one of them is missing, one direction
 * of lookup answers null or 0 while the other still succeeds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so a layout given index 0 could
   * never reach its case, and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYCALENDER = 1;

  /**
   * Every index must differ from all the other LAYOUT_ constants. If two layouts shared a number,
   * the switch in getDataBinder would get a duplicate case label, which Java rejects at compile
   * time, because these are compile-time constants used as case labels.
   */
  private static final int LAYOUT_ACTIVITYCALL = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCOLDSHOULDER = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 7;

  private static final int LAYOUT_ACTIVITYCREATETEAM = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYEDITTEAM = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 11;

  /**
   * LAYOUT_ACTIVITYFOURPLAYDETAIL is the index the static block stores for
   * R.layout.activity_calvovel_detail, and the switch uses it to build
   * ActivityCalvovelDetailBindingImpl. The constant name does not match the layout name, so when
   * tracing this entry, search by the number 12 or by the layout name rather than by the
   * constant's wording.
   */
  private static final int LAYOUT_ACTIVITYFOURPLAYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYINVITEMEMEBERS = 13;

  private static final int LAYOUT_ACTIVITYJOINWAITLIST = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAPS = 16;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYONBOARDING = 19;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYSAFELY = 21;

  private static final int LAYOUT_ACTIVITYSAFELYACTIVATE = 22;

  private static final int LAYOUT_ACTIVITYSAFELYMANAGE = 23;

  private static final int LAYOUT_ACTIVITYSIGNIN = 24;

  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONINFO = 27;

  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 28;

  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 29;

  private static final int LAYOUT_ACTIVITYVIEWBLOCKAVOIDEDUSER = 30;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 31;

  private static final int LAYOUT_ACTIVITYVIEWVIEWPAGERIMAGE = 32;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 33;

  private static final int LAYOUT_ACTIVITYWELCOME = 34;

  private static final int LAYOUT_ACTIVITYWELCOMECONSTRAIN = 35;

  private static final int LAYOUT_ACTIVITYWELCOMESLIDE = 36;

  /**
   * 37 is the last activity index. The toolbar, dialog, fragment, item, layout and row groups
   * below continue the same sequence, one number per layout with no gaps, up to 129.
   */
  private static final int LAYOUT_ACTIVITYYOUREIN = 37;

  /**
   * Indexes 38 to 40 belong to the three toolbar layouts. Each one has its own index and its own
   * tag, so a view inflated from one toolbar layout cannot be bound under the resource id of
   * another.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 38;

  private static final int LAYOUT_CUSTOMTOOLBARPRIMARY = 39;

  private static final int LAYOUT_CUSTOMTOOLBARPRIMARYTRANSPARENT = 40;

  /**
   * LAYOUT_DAILOGLOCATION belongs to the resource dailog_location, spelled exactly that way. The
   * tag literal in its switch case and its key in InnerLayoutIdLookup use the same spelling; all
   * three must keep matching, or the binding throws or getLayoutId returns 0.
   */
  private static final int LAYOUT_DAILOGLOCATION = 41;

  /**
   * Dialog indexes run from 42 to 68, and index 41 above is the dailog_location entry placed just
   * before them. Their switch cases and InnerLayoutIdLookup entries appear in the same relative
   * order, which helps when checking that the lists still line up after an edit.
   */
  private static final int LAYOUT_DIALOGBIRTHDATEWARNING = 42;

  private static final int LAYOUT_DIALOGCONFIRM = 43;

  private static final int LAYOUT_DIALOGEDITPHONENUMBER = 44;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 45;

  private static final int LAYOUT_DIALOGGENDERSELECTION = 46;

  private static final int LAYOUT_DIALOGHIGHLIGHTS = 47;

  private static final int LAYOUT_DIALOGINFO = 48;

  private static final int LAYOUT_DIALOGINVITETEAM = 49;

  private static final int LAYOUT_DIALOGLEFTRIGHTSWIPE = 50;

  private static final int LAYOUT_DIALOGLIST = 51;

  private static final int LAYOUT_DIALOGLOGOUT = 52;

  private static final int LAYOUT_DIALOGMODIFYDELETE = 53;

  private static final int LAYOUT_DIALOGNEVERASKED = 54;

  private static final int LAYOUT_DIALOGNORMALUPDATE = 55;

  private static final int LAYOUT_DIALOGOKCANCEL = 56;

  private static final int LAYOUT_DIALOGREPORTTEAM = 57;

  private static final int LAYOUT_DIALOGREQUESTSENT = 58;

  private static final int LAYOUT_DIALOGSAFELYABOUT = 59;

  private static final int LAYOUT_DIALOGSAFELYACTIVATE = 60;

  private static final int LAYOUT_DIALOGSAFELYGET = 61;

  private static final int LAYOUT_DIALOGSAFELYNOACCOUNT = 62;

  private static final int LAYOUT_DIALOGSAFELYRETESTED = 63;

  private static final int LAYOUT_DIALOGSAFELYVERIFY = 64;

  private static final int LAYOUT_DIALOGSPARKSFLYING = 65;

  private static final int LAYOUT_DIALOGVIDEOON = 66;

  private static final int LAYOUT_DIALOGVIDEOSTART = 67;

  private static final int LAYOUT_DIALOGVIDEOTIMEUP = 68;

  /**
   * Fragment indexes run from 69 to 106, which is 38 layouts. As with the other groups, each
   * constant is used exactly twice in this class: once as a value in the static block and once as
   * a case label.
   */
  private static final int LAYOUT_FRAGMENTAVOID = 69;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 70;

  private static final int LAYOUT_FRAGMENTBLOCK = 71;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 72;

  private static final int LAYOUT_FRAGMENTCHATPRIVATE = 73;

  private static final int LAYOUT_FRAGMENTCHILDREN = 74;

  private static final int LAYOUT_FRAGMENTDRINK = 75;

  private static final int LAYOUT_FRAGMENTEDITDETAILS = 76;

  private static final int LAYOUT_FRAGMENTEDITPREFERENCES = 77;

  private static final int LAYOUT_FRAGMENTFEED = 78;

  /**
   * LAYOUT_FRAGMENTFOURPLAY is stored for R.layout.fragment_calvovel and switched on to build
   * FragmentCalvovelBindingImpl. The constant is named differently from the layout and class it
   * selects.
   */
  private static final int LAYOUT_FRAGMENTFOURPLAY = 79;

  private static final int LAYOUT_FRAGMENTGENDER = 80;

  private static final int LAYOUT_FRAGMENTGRADE = 81;

  private static final int LAYOUT_FRAGMENTHEIGHT = 82;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWPAGER = 83;

  private static final int LAYOUT_FRAGMENTLOCATION = 84;

  private static final int LAYOUT_FRAGMENTMESSAGES = 85;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 86;

  private static final int LAYOUT_FRAGMENTMYTEAM = 87;

  private static final int LAYOUT_FRAGMENTONBOARDINGFOUR = 88;

  private static final int LAYOUT_FRAGMENTONBOARDINGONE = 89;

  private static final int LAYOUT_FRAGMENTONBOARDINGTHREE = 90;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWO = 91;

  private static final int LAYOUT_FRAGMENTPET = 92;

  private static final int LAYOUT_FRAGMENTPOLITICALVIEWS = 93;

  private static final int LAYOUT_FRAGMENTPOTSMOKE = 94;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLETION = 95;

  private static final int LAYOUT_FRAGMENTRELIGION = 96;

  private static final int LAYOUT_FRAGMENTREPORT = 97;

  private static final int LAYOUT_FRAGMENTREQUEST = 98;

  private static final int LAYOUT_FRAGMENTSAFELY = 99;

  private static final int LAYOUT_FRAGMENTSETTINGS = 100;

  private static final int LAYOUT_FRAGMENTSEXUAL = 101;

  private static final int LAYOUT_FRAGMENTSIGN = 102;

  private static final int LAYOUT_FRAGMENTSMOKE = 103;

  private static final int LAYOUT_FRAGMENTTEAM = 104;

  private static final int LAYOUT_FRAGMENTUNIVERSITY = 105;

  private static final int LAYOUT_FRAGMENTWORK = 106;

  /**
   * Indexes 107 to 111 cover item_progressbar and the four layout_ resources, which sit between
   * the fragment and row groups in every list of this class.
   */
  private static final int LAYOUT_ITEMPROGRESSBAR = 107;

  private static final int LAYOUT_LAYOUTCREATEPROFILETOOLBAR = 108;

  private static final int LAYOUT_LAYOUTEXTRAQUESTION = 109;

  private static final int LAYOUT_LAYOUTLIKEUNLIKE = 110;

  private static final int LAYOUT_LAYOUTPROGRESSLOADING = 111;

  /**
   * Row indexes run from 112 to 128, which is 17 layouts. Their bindings are built by the same
   * tag-checking switch as the activity and fragment bindings.
   */
  private static final int LAYOUT_ROWCONTACTS = 112;

  private static final int LAYOUT_ROWDATE = 113;

  private static final int LAYOUT_ROWDATECHAT = 114;

  private static final int LAYOUT_ROWEDITIMAGE = 115;

  /**
   * LAYOUT_ROWFOURPLAY is stored for R.layout.row_calvovel and selects RowCalvovelBindingImpl. As
   * with the activity and fragment entries, the constant name differs from the layout name.
   */
  private static final int LAYOUT_ROWFOURPLAY = 116;

  private static final int LAYOUT_ROWIMAGERECEIVER = 117;

  private static final int LAYOUT_ROWIMAGESENDER = 118;

  private static final int LAYOUT_ROWMATCHNOTIFICATION = 119;

  private static final int LAYOUT_ROWMESSAGES = 120;

  private static final int LAYOUT_ROWNOTIFICATION = 121;

  private static final int LAYOUT_ROWRECEIVERCHAT = 122;

  private static final int LAYOUT_ROWREQUEST = 123;

  private static final int LAYOUT_ROWREQUESTNOTIFICATION = 124;

  private static final int LAYOUT_ROWSENDERCHAT = 125;

  private static final int LAYOUT_ROWTEAM = 126;

  private static final int LAYOUT_ROWVIEWAVOIDUSER = 127;

  private static final int LAYOUT_ROWVIEWBLOCKUSER = 128;

  /**
   * 129 is both the highest index and the number of layouts handled. The same number is passed as
   * the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout
   * added as index 130 would still fit, because both containers grow; the capacity only avoids
   * growing for the current set.
   */
  private static final int LAYOUT_VIDEOPUSH = 129;

  /**
   * Maps resource ids to private indexes. The keys are R.layout ids and the values are the LAYOUT_
   * constants; a resource id that was never put here reads back as 0. This field initializer has
   * to appear before the static block below, because Java runs static initializers in source order
   * and the block calls put on this field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Worked example: R.layout.activity_calender is stored with value 1. getDataBinder(component,
    // view, R.layout.activity_calender) therefore finds 1, enters case LAYOUT_ACTIVITYCALENDER,
    // and accepts only the tag layout/activity_calender_0. If the same resource id were put twice,
    // SparseIntArray would keep the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cold_shoulder, LAYOUT_ACTIVITYCOLDSHOULDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team, LAYOUT_ACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_team, LAYOUT_ACTIVITYEDITTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    // Here the key is R.layout.activity_calvovel_detail and the value is
    // LAYOUT_ACTIVITYFOURPLAYDETAIL (12). Keep this pairing intact when renaming either side,
    // because the switch case and tag check for this layout are reached only through this stored
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calvovel_detail, LAYOUT_ACTIVITYFOURPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_memebers, LAYOUT_ACTIVITYINVITEMEMEBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_wait_list, LAYOUT_ACTIVITYJOINWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safely, LAYOUT_ACTIVITYSAFELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safely_activate, LAYOUT_ACTIVITYSAFELYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safely_manage, LAYOUT_ACTIVITYSAFELYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_info, LAYOUT_ACTIVITYSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, LAYOUT_ACTIVITYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chat, LAYOUT_ACTIVITYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_block_avoided_user, LAYOUT_ACTIVITYVIEWBLOCKAVOIDEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_viewpager_image, LAYOUT_ACTIVITYVIEWVIEWPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_constrain, LAYOUT_ACTIVITYWELCOMECONSTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_slide, LAYOUT_ACTIVITYWELCOMESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youre_in, LAYOUT_ACTIVITYYOUREIN);
    // The three toolbar resources get indexes 38, 39 and 40. Looking up
    // R.layout.custom_toolbar_primary_transparent yields 40, which leads to the tag literal
    // layout/custom_toolbar_primary_transparent_0 in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_primary, LAYOUT_CUSTOMTOOLBARPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_primary_transparent, LAYOUT_CUSTOMTOOLBARPRIMARYTRANSPARENT);
    // The key R.layout.dailog_location and the value LAYOUT_DAILOGLOCATION (41) use the same
    // spelling as the resource. The dialog_ entries that follow start at 42.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_location, LAYOUT_DAILOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthdate_warning, LAYOUT_DIALOGBIRTHDATEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_phone_number, LAYOUT_DIALOGEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_selection, LAYOUT_DIALOGGENDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_highlights, LAYOUT_DIALOGHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_team, LAYOUT_DIALOGINVITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_left_right_swipe, LAYOUT_DIALOGLEFTRIGHTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_delete, LAYOUT_DIALOGMODIFYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_never_asked, LAYOUT_DIALOGNEVERASKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_update, LAYOUT_DIALOGNORMALUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok_cancel, LAYOUT_DIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_team, LAYOUT_DIALOGREPORTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_sent, LAYOUT_DIALOGREQUESTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_about, LAYOUT_DIALOGSAFELYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_activate, LAYOUT_DIALOGSAFELYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_get, LAYOUT_DIALOGSAFELYGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_no_account, LAYOUT_DIALOGSAFELYNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_retested, LAYOUT_DIALOGSAFELYRETESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safely_verify, LAYOUT_DIALOGSAFELYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sparks_flying, LAYOUT_DIALOGSPARKSFLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_on, LAYOUT_DIALOGVIDEOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_start, LAYOUT_DIALOGVIDEOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_time_up, LAYOUT_DIALOGVIDEOTIMEUP);
    // The fragment entries begin here with fragment_avoid at 69. Every put in this block stores a
    // positive value, which is what lets getDataBinder treat any positive lookup result as a known
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avoid, LAYOUT_FRAGMENTAVOID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block, LAYOUT_FRAGMENTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_private, LAYOUT_FRAGMENTCHATPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children, LAYOUT_FRAGMENTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink, LAYOUT_FRAGMENTDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_details, LAYOUT_FRAGMENTEDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_preferences, LAYOUT_FRAGMENTEDITPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    // R.layout.fragment_calvovel is paired with LAYOUT_FRAGMENTFOURPLAY (79), so binding that
    // fragment layout goes through case 79 and builds FragmentCalvovelBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calvovel, LAYOUT_FRAGMENTFOURPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grade, LAYOUT_FRAGMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewpager, LAYOUT_FRAGMENTIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_team, LAYOUT_FRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_four, LAYOUT_FRAGMENTONBOARDINGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_one, LAYOUT_FRAGMENTONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_three, LAYOUT_FRAGMENTONBOARDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_two, LAYOUT_FRAGMENTONBOARDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet, LAYOUT_FRAGMENTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_political_views, LAYOUT_FRAGMENTPOLITICALVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pot_smoke, LAYOUT_FRAGMENTPOTSMOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_completion, LAYOUT_FRAGMENTPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_religion, LAYOUT_FRAGMENTRELIGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request, LAYOUT_FRAGMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safely, LAYOUT_FRAGMENTSAFELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sexual, LAYOUT_FRAGMENTSEXUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smoke, LAYOUT_FRAGMENTSMOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_university, LAYOUT_FRAGMENTUNIVERSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    // item_progressbar at 107 opens the short run of non-screen layouts that ends at
    // layout_progress_loading, 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressbar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_profile_toolbar, LAYOUT_LAYOUTCREATEPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extra_question, LAYOUT_LAYOUTEXTRAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_like_unlike, LAYOUT_LAYOUTLIKEUNLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_loading, LAYOUT_LAYOUTPROGRESSLOADING);
    // The row entries begin with row_contacts at 112. Adapters that inflate rows through data
    // binding reach these entries through the same getDataBinder path as whole screens.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contacts, LAYOUT_ROWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date, LAYOUT_ROWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date_chat, LAYOUT_ROWDATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_image, LAYOUT_ROWEDITIMAGE);
    // R.layout.row_calvovel is paired with LAYOUT_ROWFOURPLAY (116), the index that selects
    // RowCalvovelBindingImpl in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_calvovel, LAYOUT_ROWFOURPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_receiver, LAYOUT_ROWIMAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_sender, LAYOUT_ROWIMAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_match_notification, LAYOUT_ROWMATCHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messages, LAYOUT_ROWMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receiver_chat, LAYOUT_ROWRECEIVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_request, LAYOUT_ROWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_request_notification, LAYOUT_ROWREQUESTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sender_chat, LAYOUT_ROWSENDERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_team, LAYOUT_ROWTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_avoid_user, LAYOUT_ROWVIEWAVOIDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_block_user, LAYOUT_ROWVIEWBLOCKUSER);
    // After this last put the table holds 129 keys. The block runs once, during class
    // initialization, so it finishes before any instance of this class exists and before any
    // instance method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_push, LAYOUT_VIDEOPUSH);
  }

  /**
   * Builds the binding for a layout with a single root view in four steps: resource id to private
   * index, tag presence, per-layout tag comparison, construction. The tag is read only after the
   * index check, so a view with no tag passed together with an unknown layout id gets null back
   * instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not one of the 129 resource ids put in the static block.
    // Every stored value lies in 1 to 129, so the test below works in effect as a non-zero test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs, so the null check and the string
      // comparison both look at the same object.
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a RuntimeException, whereas the cases throw
      // IllegalArgumentException for a tag that is present but wrong. The two exception types
      // separate an untagged view from one tagged for a different layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 129 indexes has a case, and every case either returns or throws. For a
      // positive index, control therefore never leaves the switch normally, and there is no
      // default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDER: {
          // equals is called on the literal, not on the tag. A tag that is not a String, such as
          // an Integer, therefore just fails the match and reaches the throw below, with no
          // ClassCastException or null dereference.
          if ("layout/activity_calender_0".equals(tag)) {
            // A new binding object is built on every call; nothing in this class caches bindings
            // per view, so calling twice for the same view yields two distinct objects.
            return new ActivityCalenderBindingImpl(component, view);
          }
          // The message adds the tag through string concatenation. Example: passing a view tagged
          // layout/activity_chat_0 with R.layout.activity_calender gives "The tag for
          // activity_calender is invalid. Received: layout/activity_chat_0", naming the expected
          // layout first and the tag actually found last.
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLDSHOULDER: {
          if ("layout/activity_cold_shoulder_0".equals(tag)) {
            return new ActivityColdShoulderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cold_shoulder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROFILE: {
          if ("layout/activity_create_profile_0".equals(tag)) {
            return new ActivityCreateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEAM: {
          if ("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEAM: {
          if ("layout/activity_edit_team_0".equals(tag)) {
            return new ActivityEditTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        // This case is reached through index 12, which the static block pairs with
        // R.layout.activity_calvovel_detail. The tag check and the class built both use the
        // calvovel name, even though the case label does not.
        case  LAYOUT_ACTIVITYFOURPLAYDETAIL: {
          if ("layout/activity_calvovel_detail_0".equals(tag)) {
            return new ActivityCalvovelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calvovel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEMEMEBERS: {
          if ("layout/activity_invite_memebers_0".equals(tag)) {
            return new ActivityInviteMemebersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_memebers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINWAITLIST: {
          if ("layout/activity_join_wait_list_0".equals(tag)) {
            return new ActivityJoinWaitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_wait_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
          if ("layout/activity_mobile_verification_0".equals(tag)) {
            return new ActivityMobileVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFELY: {
          if ("layout/activity_safely_0".equals(tag)) {
            return new ActivitySafelyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safely is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFELYACTIVATE: {
          if ("layout/activity_safely_activate_0".equals(tag)) {
            return new ActivitySafelyActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safely_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFELYMANAGE: {
          if ("layout/activity_safely_manage_0".equals(tag)) {
            return new ActivitySafelyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safely_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONINFO: {
          if ("layout/activity_subscription_info_0".equals(tag)) {
            return new ActivitySubscriptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDETAIL: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHAT: {
          if ("layout/activity_video_chat_0".equals(tag)) {
            return new ActivityVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBLOCKAVOIDEDUSER: {
          if ("layout/activity_view_block_avoided_user_0".equals(tag)) {
            return new ActivityViewBlockAvoidedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_block_avoided_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIEWPAGERIMAGE: {
          if ("layout/activity_view_viewpager_image_0".equals(tag)) {
            return new ActivityViewViewpagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_viewpager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMECONSTRAIN: {
          if ("layout/activity_welcome_constrain_0".equals(tag)) {
            return new ActivityWelcomeConstrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_constrain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMESLIDE: {
          if ("layout/activity_welcome_slide_0".equals(tag)) {
            return new ActivityWelcomeSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUREIN: {
          if ("layout/activity_youre_in_0".equals(tag)) {
            return new ActivityYoureInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youre_in is invalid. Received: " + tag);
        }
        // Each toolbar layout has its own exact tag. A view inflated from custom_toolbar_primary
        // carries layout/custom_toolbar_primary_0, so passing it with R.layout.custom_toolbar
        // throws here even though the names share a prefix, because equals needs the whole string
        // to match.
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARPRIMARY: {
          if ("layout/custom_toolbar_primary_0".equals(tag)) {
            return new CustomToolbarPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARPRIMARYTRANSPARENT: {
          if ("layout/custom_toolbar_primary_transparent_0".equals(tag)) {
            return new CustomToolbarPrimaryTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_primary_transparent is invalid. Received: " + tag);
        }
        // The accepted tag is layout/dailog_location_0, with the resource's own spelling; a view
        // tagged layout/dialog_location_0 would fail this comparison and throw.
        case  LAYOUT_DAILOGLOCATION: {
          if ("layout/dailog_location_0".equals(tag)) {
            return new DailogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_location is invalid. Received: " + tag);
        }
        // The dialog cases from here to dialog_video_time_up work exactly like the activity cases.
        // A dialog's root view must carry its own layout tag, or the binding cannot be built.
        case  LAYOUT_DIALOGBIRTHDATEWARNING: {
          if ("layout/dialog_birthdate_warning_0".equals(tag)) {
            return new DialogBirthdateWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthdate_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPHONENUMBER: {
          if ("layout/dialog_edit_phone_number_0".equals(tag)) {
            return new DialogEditPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERSELECTION: {
          if ("layout/dialog_gender_selection_0".equals(tag)) {
            return new DialogGenderSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHIGHLIGHTS: {
          if ("layout/dialog_highlights_0".equals(tag)) {
            return new DialogHighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITETEAM: {
          if ("layout/dialog_invite_team_0".equals(tag)) {
            return new DialogInviteTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_team is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEFTRIGHTSWIPE: {
          if ("layout/dialog_left_right_swipe_0".equals(tag)) {
            return new DialogLeftRightSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_left_right_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYDELETE: {
          if ("layout/dialog_modify_delete_0".equals(tag)) {
            return new DialogModifyDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEVERASKED: {
          if ("layout/dialog_never_asked_0".equals(tag)) {
            return new DialogNeverAskedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_never_asked is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALUPDATE: {
          if ("layout/dialog_normal_update_0".equals(tag)) {
            return new DialogNormalUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOKCANCEL: {
          if ("layout/dialog_ok_cancel_0".equals(tag)) {
            return new DialogOkCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTTEAM: {
          if ("layout/dialog_report_team_0".equals(tag)) {
            return new DialogReportTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_team is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTSENT: {
          if ("layout/dialog_request_sent_0".equals(tag)) {
            return new DialogRequestSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYABOUT: {
          if ("layout/dialog_safely_about_0".equals(tag)) {
            return new DialogSafelyAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_about is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYACTIVATE: {
          if ("layout/dialog_safely_activate_0".equals(tag)) {
            return new DialogSafelyActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYGET: {
          if ("layout/dialog_safely_get_0".equals(tag)) {
            return new DialogSafelyGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_get is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYNOACCOUNT: {
          if ("layout/dialog_safely_no_account_0".equals(tag)) {
            return new DialogSafelyNoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_no_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYRETESTED: {
          if ("layout/dialog_safely_retested_0".equals(tag)) {
            return new DialogSafelyRetestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_retested is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFELYVERIFY: {
          if ("layout/dialog_safely_verify_0".equals(tag)) {
            return new DialogSafelyVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safely_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPARKSFLYING: {
          if ("layout/dialog_sparks_flying_0".equals(tag)) {
            return new DialogSparksFlyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sparks_flying is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOON: {
          if ("layout/dialog_video_on_0".equals(tag)) {
            return new DialogVideoOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_on is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOSTART: {
          if ("layout/dialog_video_start_0".equals(tag)) {
            return new DialogVideoStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTIMEUP: {
          if ("layout/dialog_video_time_up_0".equals(tag)) {
            return new DialogVideoTimeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_time_up is invalid. Received: " + tag);
        }
        // The fragment cases start here. A fragment layout bound with the resource id of a
        // different fragment throws, naming the expected layout, even when both layouts would
        // otherwise bind without error on their own.
        case  LAYOUT_FRAGMENTAVOID: {
          if ("layout/fragment_avoid_0".equals(tag)) {
            return new FragmentAvoidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avoid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCK: {
          if ("layout/fragment_block_0".equals(tag)) {
            return new FragmentBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATPRIVATE: {
          if ("layout/fragment_chat_private_0".equals(tag)) {
            return new FragmentChatPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_private is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDREN: {
          if ("layout/fragment_children_0".equals(tag)) {
            return new FragmentChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRINK: {
          if ("layout/fragment_drink_0".equals(tag)) {
            return new FragmentDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDETAILS: {
          if ("layout/fragment_edit_details_0".equals(tag)) {
            return new FragmentEditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPREFERENCES: {
          if ("layout/fragment_edit_preferences_0".equals(tag)) {
            return new FragmentEditPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        // Index 79, stored for R.layout.fragment_calvovel, lands here. The accepted tag and the
        // class built carry the calvovel name, while the label is LAYOUT_FRAGMENTFOURPLAY.
        case  LAYOUT_FRAGMENTFOURPLAY: {
          if ("layout/fragment_calvovel_0".equals(tag)) {
            return new FragmentCalvovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calvovel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADE: {
          if ("layout/fragment_grade_0".equals(tag)) {
            return new FragmentGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWPAGER: {
          if ("layout/fragment_image_viewpager_0".equals(tag)) {
            return new FragmentImageViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAM: {
          if ("layout/fragment_my_team_0".equals(tag)) {
            return new FragmentMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGFOUR: {
          if ("layout/fragment_onboarding_four_0".equals(tag)) {
            return new FragmentOnboardingFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGONE: {
          if ("layout/fragment_onboarding_one_0".equals(tag)) {
            return new FragmentOnboardingOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTHREE: {
          if ("layout/fragment_onboarding_three_0".equals(tag)) {
            return new FragmentOnboardingThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTWO: {
          if ("layout/fragment_onboarding_two_0".equals(tag)) {
            return new FragmentOnboardingTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPET: {
          if ("layout/fragment_pet_0".equals(tag)) {
            return new FragmentPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLITICALVIEWS: {
          if ("layout/fragment_political_views_0".equals(tag)) {
            return new FragmentPoliticalViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_political_views is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOTSMOKE: {
          if ("layout/fragment_pot_smoke_0".equals(tag)) {
            return new FragmentPotSmokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pot_smoke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLETION: {
          if ("layout/fragment_profile_completion_0".equals(tag)) {
            return new FragmentProfileCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELIGION: {
          if ("layout/fragment_religion_0".equals(tag)) {
            return new FragmentReligionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_religion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUEST: {
          if ("layout/fragment_request_0".equals(tag)) {
            return new FragmentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFELY: {
          if ("layout/fragment_safely_0".equals(tag)) {
            return new FragmentSafelyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safely is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEXUAL: {
          if ("layout/fragment_sexual_0".equals(tag)) {
            return new FragmentSexualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sexual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGN: {
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMOKE: {
          if ("layout/fragment_smoke_0".equals(tag)) {
            return new FragmentSmokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smoke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIVERSITY: {
          if ("layout/fragment_university_0".equals(tag)) {
            return new FragmentUniversityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_university is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        // The item, layout and row cases below follow the same check-then-construct pattern. No
        // case in this method accepts a tag suffix other than _0, for instance
        // layout/item_progressbar_1.
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progressbar_0".equals(tag)) {
            return new ItemProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEPROFILETOOLBAR: {
          if ("layout/layout_create_profile_toolbar_0".equals(tag)) {
            return new LayoutCreateProfileToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_profile_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTRAQUESTION: {
          if ("layout/layout_extra_question_0".equals(tag)) {
            return new LayoutExtraQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_extra_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIKEUNLIKE: {
          if ("layout/layout_like_unlike_0".equals(tag)) {
            return new LayoutLikeUnlikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_like_unlike is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSLOADING: {
          if ("layout/layout_progress_loading_0".equals(tag)) {
            return new LayoutProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_loading is invalid. Received: " + tag);
        }
        // The row cases begin here. Each inflated row view is checked the same way as a screen
        // root, so a row inflated from one row layout but bound with another row's resource id
        // throws.
        case  LAYOUT_ROWCONTACTS: {
          if ("layout/row_contacts_0".equals(tag)) {
            return new RowContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATE: {
          if ("layout/row_date_0".equals(tag)) {
            return new RowDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATECHAT: {
          if ("layout/row_date_chat_0".equals(tag)) {
            return new RowDateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_date_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITIMAGE: {
          if ("layout/row_edit_image_0".equals(tag)) {
            return new RowEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_image is invalid. Received: " + tag);
        }
        // Index 116, stored for R.layout.row_calvovel, lands here, under the label
        // LAYOUT_ROWFOURPLAY.
        case  LAYOUT_ROWFOURPLAY: {
          if ("layout/row_calvovel_0".equals(tag)) {
            return new RowCalvovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_calvovel is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGERECEIVER: {
          if ("layout/row_image_receiver_0".equals(tag)) {
            return new RowImageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGESENDER: {
          if ("layout/row_image_sender_0".equals(tag)) {
            return new RowImageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCHNOTIFICATION: {
          if ("layout/row_match_notification_0".equals(tag)) {
            return new RowMatchNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_match_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGES: {
          if ("layout/row_messages_0".equals(tag)) {
            return new RowMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECEIVERCHAT: {
          if ("layout/row_receiver_chat_0".equals(tag)) {
            return new RowReceiverChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_receiver_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREQUEST: {
          if ("layout/row_request_0".equals(tag)) {
            return new RowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREQUESTNOTIFICATION: {
          if ("layout/row_request_notification_0".equals(tag)) {
            return new RowRequestNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_request_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDERCHAT: {
          if ("layout/row_sender_chat_0".equals(tag)) {
            return new RowSenderChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sender_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEAM: {
          if ("layout/row_team_0".equals(tag)) {
            return new RowTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWAVOIDUSER: {
          if ("layout/row_view_avoid_user_0".equals(tag)) {
            return new RowViewAvoidUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_avoid_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWBLOCKUSER: {
          if ("layout/row_view_block_user_0".equals(tag)) {
            return new RowViewBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_block_user is invalid. Received: " + tag);
        }
        // The final case, index 129. Together with the cases above it, each value the static block
        // can store is covered.
        case  LAYOUT_VIDEOPUSH: {
          if ("layout/video_push_0".equals(tag)) {
            return new VideoPushBindingImpl(component, view);
          }
          // Like every other case, this one throws rather than falling through, so reaching the
          // end of the switch is impossible for a positive index.
          throw new IllegalArgumentException("The tag for video_push is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when the layout id belongs to none of the
    // layouts here. The result is null rather than an exception, so a caller can try other
    // mappers, such as the one returned by collectDependencies.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views. For the layouts in this class it never
   * builds a binding. It returns null for a null or empty array, for an unknown layout id, and for
   * a known id whose first view has a tag; otherwise it throws a RuntimeException because that
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Process tags
    if (views == null || views.length == 0) {
      // This check runs before views[0] is read, so a null or zero-length array returns null
      // instead of raising NullPointerException or ArrayIndexOutOfBoundsException.
      return null;
    }
    // The same 0-means-unknown test as in the single-view method; views are inspected only when
    // the id is one of the 129 known ones.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first element's tag is checked, and the other views in the array are never read.
      // An untagged first view for a known layout gets the same exception message as the
      // single-view method.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // A tagged first view still gets null here, because none of the 129 layouts has a
        // multi-view form in this class.
        return null;
      }
    }
    // Unknown layout id: the result is null without touching the array, so even an array whose
    // first element is null returns normally on this path.
    return null;
  }

  /**
   * The reverse of the tag check in the single-view getDataBinder: it turns a tag string back into
   * its R.layout id, using 0 as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. HashMap would accept a null key too, but
    // the table holds none, so the result would also be 0. The early return just skips the lookup
    // and any initialization of the nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static block, which fills all 129
    // entries; later calls reuse the same map. Example: layout/row_team_0 yields
    // R.layout.row_team, while layout/row_team_1 or a bare row_team gets null from get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test matters: returning tmpVal directly as an int would unbox null and throw
    // NullPointerException for any unknown tag. This returns 0, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP gives for unknown ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into the variable's name using InnerBrLookup. Only ids 0 to
   * 16 have names here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id such as 17 or -1 yields
    // null rather than an exception, and callers must handle a null name. Example: 12 gives model
    // and 0 gives _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted alongside this one. Here there is exactly one, the
   * DataBinderMapperImpl from the androidx baseAdapters package, referred to by its fully
   * qualified name because it has the same simple name as this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the list does not grow inside this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and nothing in this class keeps it, so repeated
    // calls return distinct mapper objects in distinct lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned ArrayList is created per call and not stored in any field, so a caller that
    // changes it affects only its own copy.
    return result;
  }

  /**
   * Keeping this table in a nested class means it is filled only when convertBrIdToString first
   * reads sKeys. Java initializes a nested class on its first active use, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of keys put below, 0 through 16, so the array does not need to
     * grow while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to _all. The names at 1 to 16 are in alphabetical order, each stored under its
      // position in that order.
      sKeys.put(0, "_all");
      // The keys are consecutive integers with no gaps, so the id of each name is its position in
      // this list. For example, attachmentAdapter is the first name after _all and has id 1.
      sKeys.put(1, "attachmentAdapter");
      sKeys.put(2, "click");
      sKeys.put(3, "date");
      sKeys.put(4, "flagList");
      sKeys.put(5, "image");
      sKeys.put(6, "imageData");
      sKeys.put(7, "imageDataZoom");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isLeftSwipe");
      sKeys.put(10, "isMePrimaryUser");
      sKeys.put(11, "listener");
      sKeys.put(12, "model");
      sKeys.put(13, "personName");
      sKeys.put(14, "phoneNumber");
      sKeys.put(15, "refferalCode");
      // 16 is the highest id. Because the keys run from 0 without gaps, any id in 0 to 16 resolves
      // to a non-null name and any id outside that range resolves to null.
      sKeys.put(16, "value");
    }
  }

  /**
   * Maps tag strings to resource ids, the inverse of the tag literals checked in getDataBinder.
   * For the round trip tag, then getLayoutId, then getDataBinder to succeed, each key here must be
   * identical to the literal in the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 129: HashMap rounds it up to a table of 256 buckets, whose resize threshold
     * at the default load factor of 0.75 is 192. All 129 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Every key has the form layout/ plus the resource name plus _0, the same form the switch
      // compares. A duplicate key would silently replace the earlier value, leaving one layout's
      // tag unresolvable through getLayoutId.
      sKeys.put("layout/activity_calender_0", R.layout.activity_calender);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_cold_shoulder_0", R.layout.activity_cold_shoulder);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout/activity_create_team_0", R.layout.activity_create_team);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_team_0", R.layout.activity_edit_team);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      // The tag layout/activity_calvovel_detail_0 resolves to R.layout.activity_calvovel_detail,
      // which the static block of the outer class pairs with index 12.
      sKeys.put("layout/activity_calvovel_detail_0", R.layout.activity_calvovel_detail);
      sKeys.put("layout/activity_invite_memebers_0", R.layout.activity_invite_memebers);
      sKeys.put("layout/activity_join_wait_list_0", R.layout.activity_join_wait_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_mobile_verification_0", R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_safely_0", R.layout.activity_safely);
      sKeys.put("layout/activity_safely_activate_0", R.layout.activity_safely_activate);
      sKeys.put("layout/activity_safely_manage_0", R.layout.activity_safely_manage);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_info_0", R.layout.activity_subscription_info);
      sKeys.put("layout/activity_team_detail_0", R.layout.activity_team_detail);
      sKeys.put("layout/activity_video_chat_0", R.layout.activity_video_chat);
      sKeys.put("layout/activity_view_block_avoided_user_0", R.layout.activity_view_block_avoided_user);
      sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
      sKeys.put("layout/activity_view_viewpager_image_0", R.layout.activity_view_viewpager_image);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_constrain_0", R.layout.activity_welcome_constrain);
      sKeys.put("layout/activity_welcome_slide_0", R.layout.activity_welcome_slide);
      sKeys.put("layout/activity_youre_in_0", R.layout.activity_youre_in);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_primary_0", R.layout.custom_toolbar_primary);
      sKeys.put("layout/custom_toolbar_primary_transparent_0", R.layout.custom_toolbar_primary_transparent);
      // The key keeps the dailog spelling of the resource, so
      // getLayoutId("layout/dialog_location_0") returns 0 while
      // getLayoutId("layout/dailog_location_0") returns R.layout.dailog_location.
      sKeys.put("layout/dailog_location_0", R.layout.dailog_location);
      sKeys.put("layout/dialog_birthdate_warning_0", R.layout.dialog_birthdate_warning);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_edit_phone_number_0", R.layout.dialog_edit_phone_number);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_gender_selection_0", R.layout.dialog_gender_selection);
      sKeys.put("layout/dialog_highlights_0", R.layout.dialog_highlights);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_invite_team_0", R.layout.dialog_invite_team);
      sKeys.put("layout/dialog_left_right_swipe_0", R.layout.dialog_left_right_swipe);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_modify_delete_0", R.layout.dialog_modify_delete);
      sKeys.put("layout/dialog_never_asked_0", R.layout.dialog_never_asked);
      sKeys.put("layout/dialog_normal_update_0", R.layout.dialog_normal_update);
      sKeys.put("layout/dialog_ok_cancel_0", R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_report_team_0", R.layout.dialog_report_team);
      sKeys.put("layout/dialog_request_sent_0", R.layout.dialog_request_sent);
      sKeys.put("layout/dialog_safely_about_0", R.layout.dialog_safely_about);
      sKeys.put("layout/dialog_safely_activate_0", R.layout.dialog_safely_activate);
      sKeys.put("layout/dialog_safely_get_0", R.layout.dialog_safely_get);
      sKeys.put("layout/dialog_safely_no_account_0", R.layout.dialog_safely_no_account);
      sKeys.put("layout/dialog_safely_retested_0", R.layout.dialog_safely_retested);
      sKeys.put("layout/dialog_safely_verify_0", R.layout.dialog_safely_verify);
      sKeys.put("layout/dialog_sparks_flying_0", R.layout.dialog_sparks_flying);
      sKeys.put("layout/dialog_video_on_0", R.layout.dialog_video_on);
      sKeys.put("layout/dialog_video_start_0", R.layout.dialog_video_start);
      sKeys.put("layout/dialog_video_time_up_0", R.layout.dialog_video_time_up);
      sKeys.put("layout/fragment_avoid_0", R.layout.fragment_avoid);
      sKeys.put("layout/fragment_birthday_0", R.layout.fragment_birthday);
      sKeys.put("layout/fragment_block_0", R.layout.fragment_block);
      sKeys.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_private_0", R.layout.fragment_chat_private);
      sKeys.put("layout/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout/fragment_drink_0", R.layout.fragment_drink);
      sKeys.put("layout/fragment_edit_details_0", R.layout.fragment_edit_details);
      sKeys.put("layout/fragment_edit_preferences_0", R.layout.fragment_edit_preferences);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      // The tag layout/fragment_calvovel_0 resolves to R.layout.fragment_calvovel, whose internal
      // index is 79 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_calvovel_0", R.layout.fragment_calvovel);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_grade_0", R.layout.fragment_grade);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_image_viewpager_0", R.layout.fragment_image_viewpager);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_team_0", R.layout.fragment_my_team);
      sKeys.put("layout/fragment_onboarding_four_0", R.layout.fragment_onboarding_four);
      sKeys.put("layout/fragment_onboarding_one_0", R.layout.fragment_onboarding_one);
      sKeys.put("layout/fragment_onboarding_three_0", R.layout.fragment_onboarding_three);
      sKeys.put("layout/fragment_onboarding_two_0", R.layout.fragment_onboarding_two);
      sKeys.put("layout/fragment_pet_0", R.layout.fragment_pet);
      sKeys.put("layout/fragment_political_views_0", R.layout.fragment_political_views);
      sKeys.put("layout/fragment_pot_smoke_0", R.layout.fragment_pot_smoke);
      sKeys.put("layout/fragment_profile_completion_0", R.layout.fragment_profile_completion);
      sKeys.put("layout/fragment_religion_0", R.layout.fragment_religion);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_request_0", R.layout.fragment_request);
      sKeys.put("layout/fragment_safely_0", R.layout.fragment_safely);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sexual_0", R.layout.fragment_sexual);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_smoke_0", R.layout.fragment_smoke);
      sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
      sKeys.put("layout/fragment_university_0", R.layout.fragment_university);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/item_progressbar_0", R.layout.item_progressbar);
      sKeys.put("layout/layout_create_profile_toolbar_0", R.layout.layout_create_profile_toolbar);
      sKeys.put("layout/layout_extra_question_0", R.layout.layout_extra_question);
      sKeys.put("layout/layout_like_unlike_0", R.layout.layout_like_unlike);
      sKeys.put("layout/layout_progress_loading_0", R.layout.layout_progress_loading);
      sKeys.put("layout/row_contacts_0", R.layout.row_contacts);
      sKeys.put("layout/row_date_0", R.layout.row_date);
      sKeys.put("layout/row_date_chat_0", R.layout.row_date_chat);
      sKeys.put("layout/row_edit_image_0", R.layout.row_edit_image);
      // The tag layout/row_calvovel_0 resolves to R.layout.row_calvovel, whose internal index is
      // 116.
      sKeys.put("layout/row_calvovel_0", R.layout.row_calvovel);
      sKeys.put("layout/row_image_receiver_0", R.layout.row_image_receiver);
      sKeys.put("layout/row_image_sender_0", R.layout.row_image_sender);
      sKeys.put("layout/row_match_notification_0", R.layout.row_match_notification);
      sKeys.put("layout/row_messages_0", R.layout.row_messages);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_receiver_chat_0", R.layout.row_receiver_chat);
      sKeys.put("layout/row_request_0", R.layout.row_request);
      sKeys.put("layout/row_request_notification_0", R.layout.row_request_notification);
      sKeys.put("layout/row_sender_chat_0", R.layout.row_sender_chat);
      sKeys.put("layout/row_team_0", R.layout.row_team);
      sKeys.put("layout/row_view_avoid_user_0", R.layout.row_view_avoid_user);
      sKeys.put("layout/row_view_block_user_0", R.layout.row_view_block_user);
      // This is the last of 129 entries, one per LAYOUT_ constant. A layout added to the switch
      // but not here would still be buildable by getDataBinder, while getLayoutId returns 0 for
      // its tag.
      sKeys.put("layout/video_push_0", R.layout.video_push);
    }
  }
}
