/*
 * Shows one team's details: a team id read from the intent drives a details request through
 * CreateTeamVM, and apiResponse fills the header, the per-member profile rows and a paged image
 * carousel. Taps open the edit screen, a member's full-size photo, or a confirm dialog that
 * deletes the team. A confirmed delete clears the team's Firebase entries, resets the stored
 * active team if it matched, sends two local broadcasts and closes with RESULT_OK after two
 * seconds. isEdited records a successful edit so that going back also returns RESULT_OK, letting
 * the caller refresh.
 */
package com.calvovel.dashboard.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.PagerAdapter
import com.calvovel.databinding.ActivityTeamDetailBinding
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamDetails
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM

class TeamDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {


    /**
     * Set only when the edit screen reports success; onBackPressed then returns RESULT_OK instead
     * of a plain back.
     */
    private var isEdited = false
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.team_detail_edit -> {
                // The edit screen gets the team id and the current toolbar title, and its result
                // comes back to onActivityResult under EDIT_REQUEST_CODE.
                startActivityForResult(Intent(this@TeamDetailActivity, EditTeamActivity::class.java)
                        .putExtra(EditTeamActivity.TEAMID, teamId)
                        .putExtra(EditTeamActivity.isPageCreated, getString(R.string.page_created))
                        .putExtra(EditTeamActivity.TEAMNAME, mBinding?.txtToolbarTile?.text.toString()), EDIT_REQUEST_CODE)

            }

            R.id.left_view_more -> setLeftViewMoreClick()
            R.id.right_view_more -> setRightViewMoreClick()
            R.id.team_detail_back -> onBackPressed()
            // The right image is the signed-in user, so the member whose photo opens depends on
            // isMePrimaryUser; a null image URL opens nothing.
            R.id.right_img -> {
                if (isMePrimaryUser) {
                    teamDetails?.primaryUserDetail?.profileImage?.let {
                        startActivity(ViewImageActivity.newIntent(this@TeamDetailActivity, it))
                    }
                } else {
                    teamDetails?.secondaryUserDetail?.profileImage?.let {
                        startActivity(ViewImageActivity.newIntent(this@TeamDetailActivity, it))
                    }
                }
            }

            // The left image is the teammate, the mirror of the right image case.
            R.id.left_img -> {
                if (isMePrimaryUser) {
                    teamDetails?.secondaryUserDetail?.profileImage?.let {
                        startActivity(ViewImageActivity.newIntent(this@TeamDetailActivity, it))
                    }
                } else {
                    teamDetails?.primaryUserDetail?.profileImage?.let {
                        startActivity(ViewImageActivity.newIntent(this@TeamDetailActivity, it))
                    }
                }
            }
            R.id.delete_team -> {
                DialogUtil.ShowOKCancelDialog(this@TeamDetailActivity, getString(R.string.sure_want_delete_team), getString(R.string.ok), getString(R.string.cancel),
                        object : DialogCallback {
                            override fun onDismiss(isPressedOK: Boolean) {
                                if (isPressedOK) {
                                    // Runs only on OK. toInt throws NumberFormatException if
                                    // teamId is not a plain integer, such as the empty default
                                    // left when the intent had no id.
                                    createTeamVM.deleteTeam(teamId.toInt())
                                }
                            }

                        })
            }
        }
    }

    override fun onBackPressed() {
        if (isEdited) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            super.onBackPressed()

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful edit the details are fetched again, and the reply goes through
        // apiResponse like the first load.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isEdited = true
            createTeamVM.viewTeamDetails(teamId)
        }
    }

    /**
     * isLeftTrue true means the next tap expands the left extra panel. Expanding also hides the
     * right panel and sets isRightTrue, so a right tap afterwards expands right instead of
     * collapsing it; a second left tap collapses left and resets both flags.
     */
    private fun setLeftViewMoreClick() {
        if (isLeftTrue) {
            isLeftTrue = false
            isRightTrue = true
            mBinding?.leftViewMore?.isSelected = true
            mBinding?.leftViewMoreView?.visibility = View.VISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.let { Utils.expand(it) }
            mBinding?.rightExtraLl?.visibility = View.GONE
        } else {
            isLeftTrue = true
            isRightTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.let { Utils.collapse(it) }
            mBinding?.rightExtraLl?.visibility = View.GONE
        }
    }

    /**
     * Mirror of setLeftViewMoreClick: a first tap expands the right panel and hides the left one,
     * a second tap collapses it.
     */
    private fun setRightViewMoreClick() {
        if (isRightTrue) {
            isRightTrue = false
            isLeftTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = true
            mBinding?.leftExtraLl?.visibility = View.GONE
            mBinding?.rightExtraLl?.let { Utils.expand(it) }
            mBinding?.rightViewMoreView?.visibility = View.VISIBLE
        } else {
            isRightTrue = true
            isLeftTrue = true
            mBinding?.leftViewMore?.isSelected = false
            mBinding?.leftViewMoreView?.visibility = View.INVISIBLE
            mBinding?.rightViewMore?.isSelected = false
            mBinding?.rightViewMoreView?.visibility = View.INVISIBLE
            mBinding?.leftExtraLl?.visibility = View.GONE
            mBinding?.rightExtraLl?.let { Utils.collapse(it) }
        }

    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Four indicator dots are cleared by child index 0 to 3; a missing child gives null and is
     * skipped, so a page index of 4 or more selects no dot.
     */
    override fun onPageSelected(position: Int) {
        for (i in 0..3) {
            mBinding?.pageIndicator?.getChildAt(i)?.isSelected = false
        }
        mBinding?.pageIndicator?.getChildAt(position)?.isSelected = true
    }

    override fun initVariable() {
        mBinding = binding as ActivityTeamDetailBinding?
        mBinding?.listener = this
        mBinding?.leftViewMore?.isSelected = true
        mBinding?.leftViewMoreView?.visibility = View.VISIBLE
        // Without the extra, teamId stays empty, and both the details request and the delete use
        // that empty value.
        if (intent != null && intent.getStringExtra(TEAMID) != null) {
            teamId = intent.getStringExtra(TEAMID)!!
        }
        // The offset runs from 0 when expanded to minus totalScrollRange when collapsed, so the
        // toolbar fades in as the bar collapses; with a range of 400 and offset -100 the fraction
        // is 0.25.
        mBinding?.appBar?.addOnOffsetChangedListener({ appBarLayout, i ->
            mBinding!!.toolbar.setBackgroundColor(changeAlpha(resources.getColor(R.color.colorPrimary), Math.abs(i * 1.0f) / appBarLayout.totalScrollRange))

        })
    }

    /**
     * Keeps red, green and blue and scales only alpha, truncating: an opaque color (alpha 255) at
     * 0.25 gives alpha 63.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * First access to createTeamVM runs its lazy block, which registers the observers before this
     * request is sent.
     */
    override fun loadData() {
        createTeamVM.viewTeamDetails(teamId)
    }


    private fun addEventToFirebase() {
        val event = "deleteTeam"
        val params = null
        Utils.firebaseAnalyticsEvent(event, params, null)
    }


    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // The response key tells the details reply from the delete reply; any other key is left to
        // the base class.
        if (response.key == "api/team/viewTeamDetail") {
            when (response.status) {
                1 -> {
                    teamDetails = response.data as TeamDetails
                    if (teamDetails != null) {
                        // setTeamName must come first because it fills teamName, which
                        // setViewPager passes to the adapter.
                        setTeamName()
                        setViewPager()
                    }
                }
                else -> {
                    messageWarning(response.message.toString())
                    // The message text is matched against local strings; on these two the screen
                    // closes with RESULT_OK so the caller can refresh.
                    if (response.message.toString() == getString(R.string.team_not_found) || response.message.toString() == getString(R.string.user_profile_not_created)) {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                }
            }
        } else if (response.key == "api/team/deleteTeam") {
            when (response.status) {
                1 -> {
                    // A successful delete reports its data as DeleteAccountModel. Its calvovelIds
                    // list the extra Firebase entries to remove.
                    val detailAccount = response.data as DeleteAccountModel
                    messageWarning(response.message.toString())

                    addEventToFirebase()
                    //remove team entry from firebase
                    removeTeamEntryFromFirebase(detailAccount.calvovelIds)
                    //notify listeners that the team was deleted
                    val instance = LocalBroadcastManager.getInstance(this@TeamDetailActivity)
                    // Two separate local broadcasts go out, one per action name, to any receiver
                    // registered for them.
                    val intent = Intent("DeleteTeamCalvovel")
                    instance.sendBroadcast(intent)
                    val intentMessage = Intent("DeleteTeamMessage")
                    instance.sendBroadcast(intentMessage)

                }
                else -> messageWarning(response.message.toString())

            }
        }
    }

    /**
     * The team's own entries and the active-team reset are skipped when teamId is empty, but the
     * extra ids and the delayed close still run.
     */
    private fun removeTeamEntryFromFirebase(calvovelIds: String) {
        if (teamId.isNotEmpty()) {
            FirebaseUtils.removeTeamEntry(teamId)
            //remove recent chat entry of a team id
            FirebaseUtils.removeRecentChatEntryFromTeamId(teamId)
            Log.e("EditDetails", "active team id" + PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "") + " " + teamId)

            //set  active team id as blank in preference
            if (PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").isNotEmpty() && (PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "") == teamId)) {
                Log.e("TeamDetails", "actove team id default set")
                PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, "")
                Utils.updateTeamIdRx()
            }
        }
        if (calvovelIds.isNotEmpty()) {
            removeCalvovelIds(calvovelIds)
        }

        // Posted on the handler made at construction, the close runs 2000 ms later whatever the
        // removals did.
        handler.postDelayed({
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }, 2000)
    }

    private fun removeCalvovelIds(calvovelIds: String) {
        // Splitting "a,,b," gives "a", "", "b" and ""; the empty pieces are skipped, so only a and
        // b are removed.
        val listCalvovel = calvovelIds.split(",")
        listCalvovel.forEach {
            if (!it.isEmpty())
                FirebaseUtils.removeCalvovelEntry(it)
        }
    }

    private fun setViewPager() {

        Log.e("TeamDetailActivity", "myTeamName" + teamName)

        // teamImage is a comma-separated list and each piece is one page: "x.jpg,y.jpg" gives 2
        // pages. A null teamImage builds no adapter, and the method returns with the pager and
        // dots untouched.
        val adapter: PagerAdapter? = if (teamDetails?.teamImage != null) {
            val imageCount = teamDetails?.teamImage?.split(",")?.size
            PagerAdapter(supportFragmentManager, teamDetails?.teamImage, false, imageCount!!, teamName)
        } else {
            null
        }
        if (adapter == null) return
        // Setting the limit to the page count keeps every page alive off screen.
        mBinding?.viewpager?.offscreenPageLimit = adapter.count
        setUpPageIndicator(adapter.count)
        mBinding?.viewpager?.adapter = adapter
        mBinding?.viewpager?.addOnPageChangeListener(this)
        mBinding?.pageIndicator?.getChildAt(0)?.isSelected = true
    }

    /**
     * All four dots are shown first, then the extras are hidden: 1 page hides all four, 2 keeps
     * two, 3 keeps three, and 4 or more keep all four.
     */
    private fun setUpPageIndicator(count: Int) {
        mBinding?.pageIndicatorOne?.visibility = View.VISIBLE
        mBinding?.pageIndicatorTwo?.visibility = View.VISIBLE
        mBinding?.pageIndicatorThree?.visibility = View.VISIBLE
        mBinding?.pageIndicatorFour?.visibility = View.VISIBLE
        when (count) {
            1 -> {
                mBinding?.pageIndicatorOne?.visibility = View.GONE
                mBinding?.pageIndicatorTwo?.visibility = View.GONE
                mBinding?.pageIndicatorThree?.visibility = View.GONE
                mBinding?.pageIndicatorFour?.visibility = View.GONE
            }
            2 -> {
                mBinding?.pageIndicatorThree?.visibility = View.GONE
                mBinding?.pageIndicatorFour?.visibility = View.GONE
            }
            3 -> {

                mBinding?.pageIndicatorFour?.visibility = View.GONE
            }
        }
    }

    /**
     * The first access sets baseViewModel and calls setObserve once; later uses get the same
     * instance.
     */
    private val createTeamVM: CreateTeamVM by lazy {
        baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
        setObserve()
        baseViewModel as CreateTeamVM
    }

    private var isMePrimaryUser = false
    private var mBinding: ActivityTeamDetailBinding? = null
    private var teamDetails: TeamDetails? = null
    private var teamId: String = ""
    /**
     * Request code matched in onActivityResult for the edit screen.
     */
    private var EDIT_REQUEST_CODE = 1
    /**
     * True means the next tap on that side expands its panel; the click handlers keep the two
     * flags consistent.
     */
    private var isLeftTrue: Boolean = true
    private var isRightTrue: Boolean = true
    private val handler=Handler()
    /**
     * Filled by setTeamName as the teammate's first name plus " & Me"; it keeps its previous value
     * when that name is null.
     */
    var teamName = ""

    private fun setTeamName() {
        val isMeUser: Boolean
        mBinding?.model = teamDetails
        // The signed-in user is primary when the primary member's userId equals the stored
        // "userId" int; otherwise the primary member is treated as the teammate.
        if (teamDetails?.primaryUserDetail != null && teamDetails?.primaryUserDetail?.userId == PreferenceHelper.getInstance().getInt("userId")) {
            isMePrimaryUser = true
            if (teamDetails?.secondaryUserDetail != null && teamDetails?.secondaryUserDetail?.firstName != null) {
                // A teammate named Ana gives "Ana & Me".
                teamName = teamDetails?.secondaryUserDetail?.firstName + " & Me"
            }
            isMeUser = true
            mBinding?.isMePrimaryUser = isMeUser
        } else {
            isMePrimaryUser = false
            if (teamDetails?.primaryUserDetail != null && teamDetails?.primaryUserDetail?.firstName != null) {
                teamName = teamDetails?.primaryUserDetail?.firstName + " & Me"
            }
            isMeUser = false
            mBinding?.isMePrimaryUser = isMeUser
        }

        // The left rows follow the teammate and the right rows the signed-in user, as the binding
        // places them. A missing member or flag hides the row.
        val left = if (isMePrimaryUser) teamDetails?.secondaryUserDetail else teamDetails?.primaryUserDetail
        val right = if (isMePrimaryUser) teamDetails?.primaryUserDetail else teamDetails?.secondaryUserDetail
        // Each row is shown only when its visibility flag is true; a null member, profile or flag
        // hides it.
        if (left?.userProfile?.sexualOrientationVisible == true) {
            mBinding?.leftSexualLl?.visibility = View.VISIBLE
        } else {
            mBinding?.leftSexualLl?.visibility = View.GONE
        }

        if (right?.userProfile?.sexualOrientationVisible == true) {
            mBinding?.rightSexualLl?.visibility = View.VISIBLE
        } else {
            mBinding?.rightSexualLl?.visibility = View.GONE
        }

        if (left?.userProfile?.genderVisible == true) {
            mBinding?.leftGender?.visibility = View.VISIBLE
        } else {
            mBinding?.leftGender?.visibility = View.GONE
        }

        if (right?.userProfile?.genderVisible == true) {
            mBinding?.rightGender?.visibility = View.VISIBLE
        } else {
            mBinding?.rightGender?.visibility = View.GONE
        }
    }

    override fun apiError(error: String) {
        // The warning is shown before the base class handles the error.
        messageWarning(error)
        super.apiError(error)
    }

    companion object {
        /**
         * Key of the intent extra holding the team id, read in initVariable.
         */
        var TEAMID = "teamId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_team_detail)
    }


}
