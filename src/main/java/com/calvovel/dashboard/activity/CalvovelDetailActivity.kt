/*
 * Shows another team's profile and sends the user's choices to view models, whose replies are
 * handled in apiResponse by endpoint key. newIntent writes every launch argument into companion
 * fields before building a bare Intent, so the screen reads shared static state rather than Intent
 * extras, and a later newIntent call overwrites those values. initVariable picks which team to
 * load and which buttons to show. The team-detail reply then fills the binding, names, image pager
 * and dots. The like, dislike, unmatch and report replies write Firebase entries and analytics
 * events, and most of them close the screen with RESULT_OK.
 */
package com.calvovel.dashboard.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.PagerAdapter
import com.calvovel.databinding.ActivityCalvovelDetailBinding
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseCalvovelDummyDetails
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.model.LikeModel
import com.calvovel.model.Match
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamDetails
import com.calvovel.model.TeamMateLikeModel
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.calvovel.viewModel.CalvovelVM
import com.calvovel.viewModel.SettingVM
import android.widget.PopupMenu
import kotlin.math.abs

/**
 * Screen that shows another team's details. From here the user can like or dislike that team,
 * unmatch an existing calvovel, report the team, or open a profile image. All launch arguments
 * live in the companion object, so open this screen through newIntent.
 */
class CalvovelDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Assigned in initVariable from the base class binding; every UI access goes through ?., so
     * calls made before that assignment change nothing.
     */
    private var mBinding: ActivityCalvovelDetailBinding? = null
    /**
     * Toggle flags for the two view-more tabs. The initial false pairs with the left tab being
     * selected in initVariable, so the first left click takes the else branch and collapses the
     * left panel; a click that opens one side sets the other side's flag true so that side's next
     * click expands it.
     */
    private var isLeftTrue = false
    private var isRightTrue = false
    /**
     * Set in setTeamName: true when the viewed team's primary user id equals the stored "userId".
     * It decides which user's image each side opens and is passed on to ChatActivity.
     */
    private var isMePrimaryUser = false
    /**
     * Filled from the likeMatch reply, then completed by setTeamInfoInLikeModel before the match
     * dialog and the Firebase writes read it.
     */
    private var likeModel: LikeModel? = null
    private var teamDetails: TeamDetails? = null
    /**
     * The first access reassigns baseViewModel and calls setObserve; this view model is used only
     * for the report call.
     */
    private val settingVM: SettingVM by lazy {
        baseViewModel = ViewModelProviders.of(this).get(SettingVM::class.java)
        setObserve()
        baseViewModel as SettingVM
    }

    /**
     * Built in loadData, and stays null until then, so the menu button shows nothing before
     * loadData runs.
     */
    private var popup: PopupMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_calvovel_detail)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Goes back through super.onBackPressed without calling setResult.
            R.id.calvovel_detail_back -> super.onBackPressed()
            R.id.left_view_more -> {
                setLeftViewMoreClick()
            }
            R.id.right_view_more -> {
                setRightViewMoreClick()
            }
            R.id.like -> {
                likeCalvovel()
            }
            R.id.unlike -> {
                unLikeCalvovel()
            }
            R.id.delete_match -> {
                callUnMatchCalvovel()
            }
            R.id.menu -> {
                popup?.show()
            }
            // With isMePrimaryUser true, the left image opens the secondary user's picture and the
            // right image opens the primary's; otherwise the sides swap. A null team or image
            // opens nothing.
            R.id.left_img -> {
                if(isMePrimaryUser)
                    teamDetails?.secondaryUserDetail?.profileImage?.let { startActivity(ViewImageActivity.newIntent(this, it)) }
                else
                    teamDetails?.primaryUserDetail?.profileImage?.let { startActivity(ViewImageActivity.newIntent(this, it)) }
            }
            R.id.right_img -> {
                if(isMePrimaryUser)
                    teamDetails?.primaryUserDetail?.profileImage?.let { startActivity(ViewImageActivity.newIntent(this, it)) }
                else
                    teamDetails?.secondaryUserDetail?.profileImage?.let { startActivity(ViewImageActivity.newIntent(this, it)) }
            }
        }
    }

    private fun callUnMatchCalvovel() {
        // calvovelId is 0 while the teams are not yet matched. In that case there is nothing to
        // unmatch and no dialog is shown.
        if (calvovelId!=0) {
            DialogUtil.ShowOKCancelDialog(
                this, getString(R.string
                    .sure_want_unmatch_calvovel)
            , getString(R.string.ok), getString(R.string.cancel)
            , object : DialogCallback {
                    override fun onDismiss(isPressedOK: Boolean) {
                        if (isPressedOK) {
                            // The calvovelUnMatch reply later clears the Firebase entries and
                            // closes the screen.
                            calvovelVM.deleteMatch(calvovelId)
                        }
                    }
                })
        }
    }

    private fun likeCalvovel() {
        // The reply comes back under api/calvovel/likeMatch; both ids are the companion values set
        // by newIntent.
        calvovelVM.likeMatch(pTeamId, sTeamId)
    }
    private fun unLikeCalvovel() {
        // Dislike does not call disLikeMatch directly: it first asks whether the teammate liked
        // this team, and the checkForTeammateLike reply chooses between a confirm dialog and a
        // direct dislike.
        calvovelVM.isTeamMateLike(pTeamId,sTeamId)
    }

    private fun setLeftViewMoreClick() {
        if (isLeftTrue) {
            isLeftTrue = false
            isRightTrue = true
            mBinding?.leftViewMore?.isSelected = true
            mBinding?.leftViewMoreView?.visibility = View.VISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.let { Utils.expand(it) }
            // The opposite panel is hidden at once, so only one extra panel is open at a time.
            mBinding?.rightExtraLl?.visibility=View.GONE

        } else {
            isLeftTrue = true
            isRightTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.let { Utils.collapse(it) }
            mBinding?.rightExtraLl?.visibility=View.GONE
        }

    }

    private fun setRightViewMoreClick() {
        // Mirrors setLeftViewMoreClick with the left and right views swapped.
        if (isRightTrue) {
            isRightTrue = false
            isLeftTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = true
            mBinding?.leftExtraLl?.visibility=View.GONE
            mBinding?.rightExtraLl?.let { Utils.expand(it) }
            mBinding?.rightViewMoreView?.visibility = View.VISIBLE
        } else {
            isRightTrue = true
            isLeftTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.visibility=View.GONE
            mBinding?.rightExtraLl?.let { Utils.collapse(it) }

        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Clears the first four dots, then selects the dot for the new page; getChildAt returns
        // null for an index with no child, so then no dot is selected.
        mBinding?.pageIndicator?.getChildAt(0)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(1)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(2)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(3)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(position)?.isSelected = true

    }

    override fun initVariable() {
        mBinding = getBinding() as ActivityCalvovelDetailBinding?
        mBinding?.listener = this

        // The safely question row is shown only when App.showSafely() is true; otherwise its
        // layout visibility is left unchanged.
        if(App.showSafely()) {
            mBinding?.leftExtraQuestion?.linearSafely?.visibility=View.VISIBLE
        }

        // In like mode the viewed team is always sTeamId. In match mode the screen loads whichever
        // team is not the user's own, so isMePrimaryTeam true loads sTeamId and false loads
        // pTeamId.
        if (isShowLikeUnlike) {
            mBinding?.likeUnlikeRl?.visibility = View.VISIBLE
            mBinding?.deleteMatch?.visibility = View.GONE
            createTeamVM.viewTeamDetails(sTeamId.toString())

        }
        else {
            if (isMePrimaryTeam) {
                createTeamVM.viewTeamDetails(sTeamId.toString())
            } else {
                createTeamVM.viewTeamDetails(pTeamId.toString())
            }
            mBinding?.likeUnlikeRl?.visibility = View.GONE
            mBinding?.deleteMatch?.visibility = View.VISIBLE
            // When opened from a notification the unmatch button is hidden as well, so neither the
            // like bar nor unmatch is shown.
            if(isFromNotification){
                mBinding?.deleteMatch?.visibility = View.GONE

            }
        }

        mBinding?.leftViewMore?.isSelected = true
        mBinding?.leftViewMoreView?.visibility = View.VISIBLE
        // The toolbar tint follows the collapse. The offset i runs from 0 down to
        // -totalScrollRange, so the fraction runs from 0 to 1; for example, i = -150 with a range
        // of 300 gives 0.5.
        mBinding?.appBar?.addOnOffsetChangedListener({ appBarLayout, i ->
            mBinding!!.toolbar.setBackgroundColor(
                changeAlpha(
                    resources.getColor(R.color.colorPrimary),
                    abs(i * 1.0f) / appBarLayout.totalScrollRange
                )
            );
        })


    }

    /**
     * Scales only the alpha channel and keeps the RGB values. For example, an alpha of 255 with a
     * fraction of 0.5 gives 127, because toInt truncates 127.5.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color);
        val green = Color.green(color);
        val blue = Color.blue(color);
        val alpha = (Color.alpha(color) * fraction).toInt();
        return Color.argb(alpha, red, green, blue);
    }

    override fun loadData() {
        mBinding?.appBar?.addOnOffsetChangedListener { appBarLayout, i ->
            if (isShowLikeUnlike) {
                // This is 0 only when the bar is fully collapsed, for example i = -300 with a
                // range of 300. At that point the like bar is hidden, and any other offset shows
                // it again.
                val alphaValue = (abs(i) - (appBarLayout.totalScrollRange))
                if (alphaValue == 0) {
                    mBinding?.likeUnlikeRl?.visibility = View.GONE
                } else {
                    mBinding?.likeUnlikeRl?.visibility = View.VISIBLE

                }
            }
        }
        // The popup is anchored to the menu view, and the menu click in onClick only calls show on
        // it.
        popup = PopupMenu(this, mBinding?.menu)
        //inflating menu from xml resource
        val inflater = popup?.menuInflater
        inflater!!.inflate(R.menu.menu_report_team, popup?.menu)
        //adding click listener
        popup?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {

                R.id.report_team -> DialogUtil.showReportTeamDialog(this, object : FragmentCallback {
                    override fun onFragtaskComplete(tag: String) {

                        // An empty reason is ignored. With calvovelId 0 the report is sent against
                        // pTeamId with the flag true. Otherwise it is sent against the calvovel
                        // id.
                        if (tag.length > 0) {
                            if (calvovelId == 0)
                                settingVM.callReportTeam(true, pTeamId, tag, sTeamId)
                            else
                                settingVM.callReportTeam(false, calvovelId, tag, sTeamId)
                        }
                    }

                })
            }
            // Returning true marks every item click as handled, including ids other than
            // report_team.
            true
        }


    }

    private fun setTeamName() {
        isMePrimaryUser= (teamDetails?.primaryUserDetail!=null && teamDetails?.primaryUserDetail?.userId == PreferenceHelper.getInstance().getInt("userId"))
        // A missing first name joins as the text "null", because Kotlin's + on a nullable String
        // prints null that way.
        teamName=teamDetails?.primaryUserDetail?.firstName + " & " + teamDetails?.secondaryUserDetail?.firstName
        mBinding?.isMePrimaryUser = isMePrimaryUser
        // Each !! throws if the team, the user profile or the flag is null, so the detail reply
        // must carry both users' profiles with these visibility flags.
        if(teamDetails?.primaryUserDetail?.userProfile?.sexualOrientationVisible!!) mBinding?.leftSexualLl?.visibility = View.VISIBLE else mBinding?.leftSexualLl?.visibility = View.GONE
        if(teamDetails?.secondaryUserDetail?.userProfile?.sexualOrientationVisible!!) mBinding?.rightSexualLl?.visibility = View.VISIBLE else mBinding?.rightSexualLl?.visibility = View.GONE
        if(teamDetails?.primaryUserDetail?.userProfile?.genderVisible!!) mBinding?.leftGenderTV?.visibility = View.VISIBLE else mBinding?.leftGenderTV?.visibility = View.GONE
        if(teamDetails?.secondaryUserDetail?.userProfile?.genderVisible!!) mBinding?.rightGender?.visibility = View.VISIBLE else mBinding?.rightGender?.visibility = View.GONE
    }
    private fun setTeamInfoInLikeModel() {
        likeModel?.myTeamName = myTeamName
        // The calvovel team name is taken from the toolbar title text, not from teamDetails.
        likeModel?.calvovelTeamName =  mBinding?.txtToolbarTile?.text?.toString()
        likeModel?.calvovelTeamImage = teamDetails?.teamImage
    }


    /**
     * teamMateName becomes the dialog message. OK goes through the like path, and Cancel sends the
     * dislike directly.
     */
    private fun showDoubleCheckDialog(teamMateName: String) {
        DialogUtil.ShowOKCancelDialog(
            this, teamMateName
            , getString(R.string.double_take_option_text_one), getString(R.string.double_take_option_text_two)
            , object : DialogCallback {
                override fun onDismiss(isPressedOK: Boolean) {
                    if (isPressedOK) {
                        // Choosing like reuses the like button's click path, so it goes through
                        // likeCalvovel and its response handling.
                        mBinding?.like?.performClick()
                    } else {
                        calvovelVM.dislikeMatch(pTeamId, sTeamId)
                    }

                }

            })
    }

    private fun setViewPager() {
        // The page count is the number of comma-separated parts in teamImage; for example,
        // "a.jpg,b.jpg" gives 2.
        val pagerAdapter= teamDetails?.teamImage?.let { PagerAdapter(supportFragmentManager, it,false,(it.split(",")).size, teamName) }
        if (pagerAdapter != null) {
            setUpPageIndicator(pagerAdapter.count)
        }
        // Keeps every image page alive. This !! needs a non-null teamImage, because pagerAdapter
        // is null without one.
        mBinding?.viewpager?.offscreenPageLimit = pagerAdapter?.count!!
        mBinding?.viewpager?.adapter = pagerAdapter
        mBinding?.viewpager?.addOnPageChangeListener(this)
        // Adding the listener does not report the page already shown, so the first dot is selected
        // here.
        mBinding?.pageIndicator?.getChildAt(0)?.isSelected = true
    }
    private fun addLikeEventToFirebase() {
        Utils.firebaseAnalyticsEvent("likeMatch",null,null)
    }

    /**
     * Hides the dots beyond count. A count of 4 or more hides none, and split always returns at
     * least one part, so count is never 0 here.
     */
    private fun setUpPageIndicator(count: Int) {
        when (count) {
            1 -> {
                mBinding?.pageIndicatorTwo?.visibility=View.GONE
                mBinding?.pageIndicatorThree?.visibility=View.GONE
                mBinding?.pageIndicatorFour?.visibility=View.GONE
            }
            2 -> {
                mBinding?.pageIndicatorThree?.visibility=View.GONE
                mBinding?.pageIndicatorFour?.visibility=View.GONE
            }
            3 -> {
                mBinding?.pageIndicatorFour?.visibility=View.GONE
            }
        }

    }

    private fun addDislikeEventToFirebase() {
        Utils.firebaseAnalyticsEvent("dislikeMatch",null,null)
    }

    override fun apiError(error: String) {
        super.apiError(error)
        Utils.showToast(this, error)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // One handler for every endpoint: each branch checks status 1, and failures show the
        // server message.
        if (response.key == "api/team/viewTeamDetail") {
            if (response.status == 1) {
                teamDetails = response.data as TeamDetails
                teamDetails?.let { mBinding?.model=it }
                teamDetails?.teamImage?.let { setFirstTeamImage(it) }
                setTeamName()
                setViewPager()
            } else {
                messageWarning(response.message.toString())
                // Only the team_not_found message closes the screen with RESULT_OK; other failures
                // leave it open.
                if(response.message.toString()==getString(R.string.team_not_found)){
                    setResult(Activity.RESULT_OK,Intent())
                    finish()
                }
            }
        }else if (response.key == "api/calvovel/likeMatch") {
            if (response.status == 1) {

                likeModel = response.data as LikeModel
                addLikeEventToFirebase()
                // isCalvoVel true means both teams liked each other. The dialog's OK stores the
                // calvovel in Firebase and opens the chat. Any other outcome closes the screen.
                if (likeModel?.isCalvoVel!!) {
                    setTeamInfoInLikeModel()
                    DialogUtil.showSparksFlying(this, likeModel, object : DialogCallback {
                        override fun onDismiss(isPressedOK: Boolean) {
                            if (isPressedOK) {
                                addMatchEventToFirebase()
                                // Writes the calvovel node, then one recent-chat entry for each
                                // team, then tries to open ChatActivity.
                                addCalvovelToFirebase(likeModel!!)
                            }else{
                                setResult(Activity.RESULT_OK,Intent())
                                finish()
                            }
                        }

                    })
                }else{
                    setResult(Activity.RESULT_OK,Intent())
                    finish()
                }

            } else {
                // The warning is shown only when the reply carries a non-null message.
                response.message?.let { messageWarning(it) }
            }
        }
        else if (response.key == "api/calvovel/disLikeMatch") {
            if (response.status == 1) {
                addDislikeEventToFirebase()
                setResult(Activity.RESULT_OK,Intent())
                finish()
            } else {
                messageWarning(response.message.toString())
            }
        }else if (response.key == "api/calvovel/checkForTeammateLike") {
            if (response.status == 1) {
                val model = response.data as TeamMateLikeModel
                if (model.isTeammateLike) {
                    // The confirm dialog appears only when the toolbar title contains "&"; without
                    // it, a teammate like leads to no action at all.
                    if(mBinding?.txtToolbarTile?.text.toString().indexOf("&") != -1){
                       // removeSuffix strips the and_me text from myTeamName before the request
                       // text is appended.
                       showDoubleCheckDialog(myTeamName.removeSuffix(getString(R.string.and_me)) +getString(R.string.dummy_dialog_request_text))
                    }
                }else{
                    // No teammate like, so the dislike is sent without asking.
                    calvovelVM.dislikeMatch(pTeamId, sTeamId)
                }
            } else {
                messageWarning(response.message.toString())
            }
        }
      else if (response.key == "api/calvovel/calvovelUnMatch") {
          if (response.status == 1) {
              // deleteEntryFromFirebase already sets RESULT_OK and finishes, so the events and the
              // message follow the finish call.
              deleteEntryFromFirebase()
              addEventToFirebase()
              messageWarning(getString(R.string.calvovel_unmatch_successfully))
          } else {
              messageWarning(response.message.toString())
          }
      }
      else if (response.key == "api/coldShoulder/reportTeam") {

            if (response.status == 1) {
                deleteEntryFromFirebase()
                addReporteventToFirebase()
                setResult(Activity.RESULT_OK,Intent())
                finish()
            }
            // Runs whatever the status is, so on success the message is shown after finish.
            messageWarning(response.message.toString())
        }
    }

    private fun setFirstTeamImage(teamImage: String) {
        // Binds only the first image, so "a.jpg,b.jpg" binds "a.jpg"; an empty teamImage leaves
        // the image unset.
        if(teamImage.length >0){
            val strings = teamImage.split(",")[0]
            mBinding?.image = strings
        }
    }

    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("unmatch",null,null)
    }

    private fun addReporteventToFirebase() {
        Utils.firebaseAnalyticsEvent("reportTeam",null,null)
    }
    private fun addMatchEventToFirebase() {
        Utils.firebaseAnalyticsEvent("match",null,null)
    }

    private fun addRecentChatQuery(teamId: String, model: LikeModel) {
        // Adds one recent-chat entry for the given team under the calvovel id. It starts with
        // false, an empty string, the current user id and the current time in milliseconds.
        FirebaseUtils.addRecentChats(
            teamId,
            model.calvovelId.toString(),
            FirebaseChatModel(
                false,
                "",
                PreferenceHelper.getInstance().getInt("userId"),
                System.currentTimeMillis()
            )
        )
    }

    private fun addCalvovelToFirebase(model: LikeModel) {
        FirebaseUtils.addCalvovel(
            model.calvovelId.toString(),
            FirebaseCalvovelModel(model.pTeamId, model.sTeamId)
        )
        // likeModel is the same object passed in as model, because the match dialog calls this
        // with likeModel!!.
        addRecentChatQuery(likeModel?.pTeamId.toString(), model)
        addRecentChatQuery(likeModel?.sTeamId.toString(), model)
        setDummyRecentChatModel(model)
    }

    private fun setDummyRecentChatModel(likeModel: LikeModel) {
        // Returns early if any match data, id, image or teammate id is missing or zero. The
        // Firebase writes above have already run by then, and the screen stays open because
        // nothing on this path finishes it.
        if (matchModel== null || (matchModel?.pUserId==0 || matchModel?.sUserId==0 || likeModel.calvovelId==0 || likeModel.calvovelTeamImage==null || matchModel?.isMePrimaryTeam==null || teamMateUserId==0 || pTeamId==0))
            return

        val model = FirebaseCalvovelDummyDetails()

        matchModel?.let { model.pUserId = it.pUserId }
        matchModel?.let { model.sUserId = it.sUserId }
        model.teamImage = likeModel.calvovelTeamImage
        model.calvovelId = likeModel.calvovelId
        model.pTeamId = likeModel.pTeamId
        model.sTeamId = likeModel.sTeamId
        model.isMePrimaryTeam = matchModel?.isMePrimaryTeam!!

        // Logs at error level on every successful match path, including the team ids.
        Log.e("isMePrimaryUser","isMePrimaryUSer" + isMePrimaryUser + "\n"+"teamId" + teamDetails?.teamId +"\n"+"pTeamId" + pTeamId  )
        // Opens the chat with isFromSparks true. The !! calls need setTeamInfoInLikeModel to have
        // filled the calvovel name and the likeMatch reply to have carried myTeamName.
        startActivity(ChatActivity.newIntent(this, model,isMePrimaryUser,teamMateUserId,
            calvovelName = likeModel.calvovelTeamName!!,
        teamMateName = likeModel.myTeamName?.removeSuffix(getString(R.string.and_me))!!,
            fourplayteamImage = likeModel.calvovelTeamImage!!,teamMateImage =  teamMateProfile ,isFromSparks = true, myTeamId = pTeamId))
    }

    /**
     * Removes the calvovel node and both teams' recent-chat entries, then closes the screen with
     * RESULT_OK.
     */
    private fun deleteEntryFromFirebase() {
        // The keys come from the companion calvovelId, pTeamId and sTeamId, not from likeModel.
        FirebaseUtils.removeCalvovelEntry(calvovelId.toString())
        FirebaseUtils.removeRecentChatEntry(calvovelId.toString(), pTeamId.toString())
        FirebaseUtils.removeRecentChatEntry(calvovelId.toString(), sTeamId.toString())
        setResult(Activity.RESULT_OK,Intent())
        finish()
    }

    /**
     * Launch arguments are stored as static fields shared by every instance. newIntent must run
     * before the screen starts, and the values stay in place until the next newIntent call.
     */
    companion object{
        internal var calvovelId:Int=0
        internal var pTeamId:Int=0
        internal var sTeamId:Int=0
        private var isShowLikeUnlike:Boolean=false
        private var isMePrimaryTeam:Boolean=false
        private var matchModel:Match?=null
        private var teamMateProfile="";
        private var teamMateUserId = 0
        private var myTeamName = ""
        private var isFromNotification = false

        fun newIntent(context: Context, pTeamId: Int, sTeamId: Int, calvovelId: Int, isShowLikeUnlike:Boolean,
                      isMePrimaryTeam:Boolean,  match: Match? = null, teamMateUserId: Int = 0, teamMateProfile :String = "", myTeamName :String = "", isFromNotification: Boolean = false): Intent {
            // The let calls only assign. The optional parameters use defaults, so fields such as
            // match and isFromNotification are reset on every call that leaves them out.
            pTeamId.let { CalvovelDetailActivity.pTeamId=it }
            sTeamId.let { CalvovelDetailActivity.sTeamId=it }
            calvovelId.let { CalvovelDetailActivity.calvovelId=it }
            isShowLikeUnlike.let { CalvovelDetailActivity.isShowLikeUnlike=it }
            isMePrimaryTeam.let { CalvovelDetailActivity.isMePrimaryTeam=it }
            CalvovelDetailActivity.matchModel =match
            CalvovelDetailActivity.teamMateUserId = teamMateUserId
            CalvovelDetailActivity.teamMateProfile = teamMateProfile
            CalvovelDetailActivity.myTeamName = myTeamName
            CalvovelDetailActivity.isFromNotification = isFromNotification
            val intent = Intent(context, CalvovelDetailActivity::class.java)
            return intent

        }

    }

    private val createTeamVM : CreateTeamVM by lazy {
        // Same pattern as settingVM: the first access reassigns baseViewModel and calls
        // setObserve. This view model loads the team details.
        baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
        setObserve()
        baseViewModel as CreateTeamVM
    }

    /**
     * Set by setTeamName and passed to PagerAdapter along with the images.
     */
    var teamName: String=""
    private val calvovelVM : CalvovelVM by lazy {
        // Same pattern again; this view model handles like, dislike, the teammate-like check and
        // unmatch.
        baseViewModel = ViewModelProviders.of(this).get(CalvovelVM::class.java)
        setObserve()
        baseViewModel as CalvovelVM
    }
}
