/*
 * Runs the chat screen for one match, with a group chat page shared by both teams and a private
 * page with the user's teammate. It keeps the toolbar, tab styling and unread dots in step with
 * whichever page is shown. newIntent puts its arguments in companion fields before the activity
 * starts. loadData then derives teamId, fills dummyOneToOneModel with the four users' ids from
 * those fields and from preferences, and attaches Firebase listeners for names, team image and
 * ongoing video calls before it builds the pager adapter. The call state from those listeners
 * decides whether the video button joins a running session or offers to start one. Results for
 * unmatch, report and update checks arrive through apiResponse, and onDestroy detaches the
 * Firebase listeners that setObserver added.
 */
package com.calvovel.dashboard.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.ChatGroupFragment
import com.calvovel.dashboard.fragment.ChatPrivateFragment
import com.calvovel.databinding.ActivityChatBinding
import com.calvovel.databinding.DialogVideoOnBinding
import com.calvovel.databinding.DialogVideoStartBinding
import com.calvovel.firebase.DummyOneToOneChatModel
import com.calvovel.firebase.FirebaseCalvovelDummyDetails
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.ResponseData
import com.calvovel.model.VideoSession
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.CALL_STATUS_CONNECTED
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ChatVM
import com.calvovel.viewModel.CalvovelVM
import com.calvovel.viewModel.SettingVM
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the click listener for the data-bound layout: initVariable hands the activity to
 * the binding, so views wired to that listener are handled in onClick by view id.
 */
class ChatActivity : BaseActivity(), View.OnClickListener {
    /**
     * Screen arguments are kept in static fields rather than Intent extras. newIntent writes them,
     * and loadData and getDummyOneToOneChatModel read them. Because they are static, they outlive
     * the activity and are shared by every instance, so each launch has to go through newIntent to
     * replace the previous match's values.
     */
    companion object {
        var dummyRecentModel: FirebaseCalvovelDummyDetails? = null
        var isChatRedirection: Boolean = false
        var isFromSparks: Boolean = false
        var isMePrimaryUser = false
        var teamMateUserId: Int = 0
        var teamMateName: String = ""
        var calvovelTeamImage: String = ""
        var teamMateImage: String = ""
        var calvovelName: String = ""
        var myTeamId: Int = 0
        /**
         * These two static flags record which page is open. groupChatScreenOpen,
         * teamChatScreenOpen and checkForChatRedirection always set them to opposite values.
         */
        var isGroupChatScreenOpen = true
        var isChatPrivateScreen = true


        fun newIntent(
                context: Context,
                dummyRecentModel: FirebaseCalvovelDummyDetails?,
                isMePrimaryUser: Boolean,
                teamMateUserId: Int,
                calvovelName: String,
                teamMateName: String,
                fourplayteamImage: String,
                teamMateImage: String,
                isChatRedirection: Boolean = false,
                isFromSparks: Boolean = false,
                myTeamId: Int = 0
        ): Intent {
            // Every argument is copied into the companion fields, and the returned Intent carries
            // no extras. fourplayteamImage is stored as calvovelTeamImage. By default
            // isChatRedirection and isFromSparks are false and myTeamId is 0.
            this.dummyRecentModel = dummyRecentModel
            this.isMePrimaryUser = isMePrimaryUser
            this.teamMateUserId = teamMateUserId
            this.calvovelName = calvovelName
            this.calvovelTeamImage = fourplayteamImage
            this.teamMateImage = teamMateImage
            this.teamMateName = teamMateName
            this.isChatRedirection = isChatRedirection
            this.isFromSparks = isFromSparks
            this.myTeamId = myTeamId
            return Intent(context, ChatActivity::class.java)
        }
    }

    private var onGOingCallVerify: Boolean = false
    private var mBinding: ActivityChatBinding? = null
    /**
     * Built once in setUpMenu and anchored to the menu view. onClick only shows it.
     */
    private var popup: PopupMenu? = null
    /**
     * The user's own team id, chosen in loadData. It has to be set before the pager adapter is
     * created, because page 1 receives it.
     */
    var teamId: Int = 0
    /**
     * Becomes true once the call listener finds a connected participant in a recent session. It is
     * cleared together with onGoingCallSessionId, and both must hold for the online indicator to
     * show during page changes.
     */
    private var isCallOnGoing: Boolean = false
    /**
     * On first access, each of the three lazy view models reassigns the shared baseViewModel and
     * runs setObserve again. As a result, baseViewModel refers to whichever of chatVM, settingVM
     * or calvovelVM was created most recently. The returned cast reads that field right after it
     * was set, so it yields the model just created.
     */
    private val chatVM by lazy {
        val baseViewModel = ViewModelProviders.of(this).get(ChatVM::class.java)
        this.baseViewModel = baseViewModel
        setObserve()
        return@lazy this.baseViewModel as ChatVM
    }
    val settingVM by lazy {
        val baseViewModel = ViewModelProviders.of(this).get(SettingVM::class.java)
        this.baseViewModel = baseViewModel
        setObserve()
        return@lazy this.baseViewModel as SettingVM
    }
    private val calvovelVM by lazy {
        val baseViewModel = ViewModelProviders.of(this).get(CalvovelVM::class.java)
        this.baseViewModel = baseViewModel
        setObserve()
        return@lazy this.baseViewModel as CalvovelVM
    }
    /**
     * Passed to the pager adapter at construction. It is filled by getDummyOneToOneChatModel and
     * later changed in place by userListener and teamListener.
     */
    val dummyOneToOneModel: DummyOneToOneChatModel = DummyOneToOneChatModel()
    /**
     * Built from slot names in getDummyOneToOneChatModel at the moment the ids are assigned.
     */
    private var calvovelToolbarTitle: String = ""
    var teamTitle: String = ""

    /**
     * Holds one query per watched user id, so that onDestroy can detach userListener from each of
     * them.
     */
    private val userQueryList = mutableListOf<Query>()
    /**
     * Holds the ids whose profile nodes are watched: the recent model's pUserId and sUserId, plus
     * the teammate. The current user is not in the list, because their name and image come from
     * preferences.
     */
    private val otherUserIdList = mutableListOf<Int?>()
    /**
     * Holds the latest server time read by updateServerTimeChat, and starts at the device clock
     * when the activity is constructed. It is the reference point for the 45-second freshness
     * check on call sessions.
     */
    private var lastUpdatedServerTimeTime: Long = System.currentTimeMillis()
    /**
     * Key of the session in which a connected participant was last seen. An empty string means
     * there is no call to join, so openVideoScreen offers to start one instead.
     */
    private var onGoingCallSessionId: String = ""
    private var videoUpdate: ChildEventListener? = null
    /**
     * A single listener instance is attached to several user queries, so it tells them apart by
     * the snapshot key. It compares that key with the string form of each slot id and writes the
     * first name and profile image into the first slot that matches, checked in the order ps, sp,
     * ss, pp. Example: with ppUserId 42, a snapshot keyed "42" fills ppUserName and ppImage. A
     * missing node or an unmatched key changes nothing.
     */
    private val userListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.exists()) {
                val firebaseUserModel = dataSnapshot.getValue(FirebaseUserModel::class.java)
                val userId = dataSnapshot.key
                if (userId == dummyOneToOneModel.psUserId.toString()) {
                    dummyOneToOneModel.psUserName = firebaseUserModel?.firstName
                    dummyOneToOneModel.psImage = firebaseUserModel?.profileImage
                } else if (userId == dummyOneToOneModel.spUserId.toString()) {
                    dummyOneToOneModel.spUserName = firebaseUserModel?.firstName
                    dummyOneToOneModel.spImage = firebaseUserModel?.profileImage
                } else if (userId == dummyOneToOneModel.ssUserId.toString()) {
                    dummyOneToOneModel.ssUserName = firebaseUserModel?.firstName
                    dummyOneToOneModel.ssImage = firebaseUserModel?.profileImage
                } else if (userId == dummyOneToOneModel.ppUserId.toString()) {
                    dummyOneToOneModel.ppUserName = firebaseUserModel?.firstName
                    dummyOneToOneModel.ppImage = firebaseUserModel?.profileImage
                }
            }
        }

        override fun onCancelled(error: DatabaseError) {
            messageWarning(error.toString())
        }

    }
    private var teamQuery: Query? = null
    /**
     * Copies only teamImage from the team node chosen in setObserver. If that node does not exist,
     * the image taken from the recent model stays in place.
     */
    private val teamListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.exists()) {
                val firebaseTeamModel = dataSnapshot.getValue(FirebaseTeamModel::class.java)
                dummyOneToOneModel.teamImage = firebaseTeamModel?.teamImage
            }
        }

        override fun onCancelled(error: DatabaseError) {
            messageWarning(error.toString())
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menuVideo -> {
                // Only API 23 and above reach the permission check, since the
                // Activity.requestPermissions call inside it exists from that level on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAppUpdate()
                }
            }
            R.id.menu -> {
                popup?.show()
            }
            R.id.private_tv -> {
                Log.e("yud", "onClick private")
                // Calls teamChatScreenOpen directly and then moves to page 1. If the pager was on
                // page 0, the page-change listeners run as well and repeat the same styling and
                // the same clearing call.
                teamChatScreenOpen()
                mBinding?.chatViewpager?.currentItem = 1
                mBinding?.privateTv?.isSelected = true
                mBinding?.groupTv?.isSelected = false
                mBinding?.privateTv?.background = ContextCompat.getDrawable(applicationContext, R.drawable.circular_skyblue_drawable)
                mBinding?.groupTv?.background = null
                mBinding?.menuLayout?.visibility = View.GONE
                mBinding?.toolbarTitle?.text = teamMateName
                // Disabling the title means tapping it does nothing on the private page, so the
                // team detail screen opens only from the group page.
                mBinding?.toolbarTitle?.isEnabled = false

            }
            R.id.group_tv -> {
                Log.e("yud", "onClick group")
                // This mirrors the private branch: the report and unmatch menu is shown only on
                // the group page, and the title shows the match name and can be tapped.
                groupChatScreenOpen()
                mBinding?.chatViewpager?.currentItem = 0
                mBinding?.groupTv?.isSelected = true
                mBinding?.privateTv?.isSelected = false
                mBinding?.menuLayout?.visibility = View.VISIBLE
                mBinding?.groupTv?.background = getDrawable(R.drawable.circular_skyblue_drawable)
                mBinding?.privateTv?.background = null
                mBinding?.toolbarTitle?.text = calvovelName
                mBinding?.toolbarTitle?.isEnabled = true

            }
            R.id.chat_back -> {
                onBackPressed()
            }
            R.id.toolbar_title -> {
                // Both team ids must be non-zero, which is true once getDummyOneToOneChatModel has
                // copied them. Request code 1 is the one onActivityResult checks in order to
                // finish this screen as well.
                if (dummyOneToOneModel.pTeamId != 0 && dummyOneToOneModel.sTeamId != 0)
                    startActivityForResult(
                            CalvovelDetailActivity.newIntent(
                                    this,
                                    dummyOneToOneModel.pTeamId,
                                    dummyOneToOneModel.sTeamId,
                                    dummyOneToOneModel.calvovelId,
                                    false,
                                    dummyOneToOneModel.isMePrimaryTeam
                            ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                            1
                    )

            }
        }
    }

    /**
     * Camera and microphone must both already be granted for openVideoScreen to run. If either is
     * missing, both are requested together under request code 21.
     */
    private fun checkVideoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            openVideoScreen()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 21)
        }
    }

    /**
     * An empty onGoingCallSessionId means no connected call was seen, so the user is offered a new
     * session along with the time left. Otherwise a dialog offers to join the existing session
     * under that id.
     */
    private fun openVideoScreen() {
        if (onGoingCallSessionId.isEmpty())
            showRemainTimeDialog()
        else {
            val dialogBinding = DialogVideoOnBinding.inflate(LayoutInflater.from(this))
            val dialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()
            with(dialogBinding) {
                textViewNo.setOnClickListener {
                    dialog?.dismiss()
                }
                textViewGo.setOnClickListener {
                    startActivity(VideoChatActivity.newIntent(this@ChatActivity, dummyRecentModel?.calvovelId.toString(), onGoingCallSessionId, calvovelName))
                    dialog?.dismiss()
                }
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Starts from a budget of 60 minutes, 3,600,000 ms, and subtracts the time each past
     * participant spent in a call. It reads the ongoing-call node once. Example: two entries that
     * lasted 600,000 ms and 300,000 ms leave 2,700,000 ms, which shows as "45" minutes. A
     * remaining time of zero or less leads to the time-up dialog instead.
     */
    private fun showRemainTimeDialog() {
        var totalCallTime = 3600000L
        FirebaseUtils.getOnGoingCallUpdate(dummyOneToOneModel.calvovelId.toString()).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (child in snapshot.children) {
                    // An entry counts only when both lastseen and addedToCallAt are present and
                    // positive. Their difference is that participant's time in the call.
                    if (child.value != null && child.hasChild("lastseen") && (child.child("lastseen")?.value as Long) > 0 && child.hasChild("addedToCallAt") && (child.child("addedToCallAt")?.value as Long) > 0) {
                        totalCallTime -= ((child.child("lastseen")?.value as Long) - (child.child("addedToCallAt")?.value as Long))
                    }
                }
                if (totalCallTime > 0) {
                    // Integer division drops partial minutes, so 3,599,999 ms shows as 59. Values
                    // under ten get a leading zero, for example "05".
                    val diffMinutes = totalCallTime / (60 * 1000)
                    val minutesString = if (diffMinutes < 10) "0${diffMinutes.toInt()}" else diffMinutes.toInt().toString()
                    val dialogBinding = DialogVideoStartBinding.inflate(LayoutInflater.from(this@ChatActivity))
                    val dialog = AlertDialog.Builder(this@ChatActivity, R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()
                    runOnUiThread {
                        with(dialogBinding) {
                            textViewNo.setOnClickListener {
                                dialog?.dismiss()
                            }
                            textViewGo.setOnClickListener {
                                // Confirming creates the session on the server. VideoChatActivity
                                // opens only after the id comes back.
                                createVideoSeason()
                                dialog?.dismiss()
                            }
                        }
                    }
                    dialogBinding.textViewInfo.text = "Once you start, this match has $minutesString minutes to video chat.\n \n Ready, Set,"
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                } else {
                    showTimeUpDialog()
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
    }

    private fun showTimeUpDialog() {
        // The Single emits a fixed string that is never used. It only serves to build the dialog
        // on the main thread through observeOn.
        Single.create<String> {
            it.onSuccess("Time remaining ")
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleWithOutHandler<String>() {
                    override fun onSuccess(t: String) {
                        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this@ChatActivity)
                                .setTitle("Times up!")
                                .setMessage("Each match gets 60 minutes of video Calvovel. If you feel comfortable and safe doing so, suggest Calvovel IRL.")
                        // The dialog cannot be cancelled, so the only way out is "Got it", which
                        // finishes the activity.
                        alertDialog
                                .setPositiveButton("Got it") { _, _ ->
                                    finish()
                                }
                                .setCancelable(false)
                                .show()
                    }
                })
    }

    /**
     * Posts the match id under the calvovelId key. On success it opens VideoChatActivity with the
     * session id returned in the response.
     */
    private fun createVideoSeason() {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["calvovelId"] = dummyRecentModel?.calvovelId.toString()
        calvovelVM.createVideoSeason(hashMap)
                .subscribe(object : SingleWithOutHandler<ResponseData<VideoSession>>() {
                    override fun onSuccess(t: ResponseData<VideoSession>) {
                        startActivity(VideoChatActivity.newIntent(this@ChatActivity, dummyRecentModel?.calvovelId.toString(), t.data?.sessionId.toString(), calvovelName))
                    }

                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop, so unread dots are not updated
        // while the screen is hidden.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles unread markers delivered on the main thread. A red dot is placed on the tab of the
     * page that is not showing: "teamChatDot" marks the private tab while the group page (0) is
     * open, and "groupChatDot" marks the group tab while the private page (1) is open. Other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(lockEvent: LockEvent?) {
        if (lockEvent != null) {
            if (lockEvent.type.equals("teamChatDot")) {
                if (mBinding?.chatViewpager?.currentItem == 0) {
                    mBinding?.privateTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_red_dot, 0)
                }
            } else if (lockEvent.type.equals("groupChatDot")) {
                if (mBinding?.chatViewpager?.currentItem == 1)
                    mBinding?.groupTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_red_dot, 0, 0, 0)
            }

        }
    }

    /**
     * Only RESULT_OK for request code 1, the team detail screen opened from the toolbar title,
     * passes RESULT_OK on to this activity's caller and closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            Log.e("ChatActivity", "requestCode" + requestCode)
            if (requestCode == 1) {
                Log.e("ChatActivity", "requestCode" + requestCode)
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun initVariable() {
        // The base binding is cast to this layout's binding type, and the activity becomes its
        // click listener. The group tab starts out selected to match page 0.
        mBinding = binding as ActivityChatBinding?
        mBinding?.listener = this
        mBinding?.groupTv?.isSelected = true
        mBinding?.chatViewpager?.addOnPageChangeListener(mPageChangeListener)
        // Records which match's chat is open in preferences. onBackPressed resets the value to an
        // empty string.
        PreferenceHelper.getInstance().setString(PreferenceHelper.CHAT_CALVOVEL_ID, dummyRecentModel?.calvovelId.toString())

    }

    /**
     * Acts only when the screen was opened by redirection. The stored "isTeamChat" preference
     * picks page 1 (private) when it is true and page 0 (group) when it is false, and the screen
     * flags are set to match.
     */
    private fun checkForChatRedirection() {
        if (isChatRedirection) {
            val isTeamChat = PreferenceHelper.getInstance().getBoolean("isTeamChat")
            if (isTeamChat) {
                isChatPrivateScreen = true
                isGroupChatScreenOpen = false
                mBinding?.chatViewpager?.currentItem = 1
            } else {
                isChatPrivateScreen = false
                isGroupChatScreenOpen = true
                mBinding?.chatViewpager?.currentItem = 0
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        PreferenceHelper.getInstance().setString(PreferenceHelper.CHAT_CALVOVEL_ID, "")
    }

    /**
     * Clears the dot on the group tab and marks the group page as open. It is called both from tab
     * clicks and from page selection.
     */
    fun groupChatScreenOpen() {
        Log.e("ChatActiivty", "groupScreenOpen")
        mBinding?.groupTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        isChatPrivateScreen = false
        isGroupChatScreenOpen = true
    }

    fun teamChatScreenOpen() {
        mBinding?.privateTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // Clears the private-chat unread count for this user, their active team (defaulting to "0"
        // when none is stored) and this match.
        FirebaseUtils.clearTeamMessageCountObserver(PreferenceHelper.getInstance().getInt("userId").toString(), PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "0"), dummyOneToOneModel.calvovelId)
        Log.e("ChatAct", "teamScreenOpen")
        isGroupChatScreenOpen = false
        isChatPrivateScreen = true
    }


    /**
     * Attached in initVariable. It handles tab selection state, the page background colour, the
     * online indicator and whether the title can be tapped. A second listener added in
     * getDummyOneToOneChatModel updates the title text and image for the same page changes.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageSelected(pos: Int) {
            hideKeyboard(this@ChatActivity)
            when (pos) {
                0 -> {
                    Log.e("yud", "onPageSelected 0")
                    // Shown only while a connected call is known; the same check is used for both
                    // pages.
                    mBinding?.imageViewOnline?.visibility = if (isCallOnGoing && onGoingCallSessionId.isNotEmpty()) View.VISIBLE else View.GONE
                    groupChatScreenOpen()
                    mBinding?.groupTv?.isSelected = true
                    mBinding?.privateTv?.isSelected = false
                    mBinding?.groupTv?.background = getDrawable(R.drawable.circular_skyblue_drawable)
                    mBinding?.privateTv?.background = null
                    mBinding?.chatLl?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.light_blue))
                    // Only the group page lets the title open the team detail screen.
                    mBinding?.toolbarTitle?.isEnabled = true
                }
                1 -> {
                    Log.e("yud", "onPageSelected 1")
                    mBinding?.imageViewOnline?.visibility = if (isCallOnGoing && onGoingCallSessionId.isNotEmpty()) View.VISIBLE else View.GONE
                    teamChatScreenOpen()
                    mBinding?.privateTv?.isSelected = true
                    mBinding?.groupTv?.isSelected = false
                    mBinding?.privateTv?.background = getDrawable(R.drawable.circular_skyblue_drawable)
                    mBinding?.groupTv?.background = null
                    mBinding?.chatLl?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.light_green))
                    mBinding?.toolbarTitle?.isEnabled = false
                }
            }
        }
    }

    /**
     * The order here matters. teamId has to be set before getDummyOneToOneChatModel builds the
     * adapter that passes it to page 1, and the redirection check needs that adapter to exist
     * before it can change pages.
     */
    override fun loadData() {
        mBinding?.toolbarTitle?.text = calvovelName
        Utils.loadImage(applicationContext, mBinding?.ivUserImage!!, calvovelTeamImage)
        // Example: coming from sparks uses myTeamId. Otherwise a user on the primary team gets
        // pTeamId and anyone else gets sTeamId. dummyRecentModel must be set whenever the sparks
        // flag is false.
        teamId = if (isFromSparks) myTeamId else if (dummyRecentModel?.isMePrimaryTeam!!) dummyRecentModel?.pTeamId!! else dummyRecentModel?.sTeamId!!
        setUpMenu()
        getDummyOneToOneChatModel()
        checkForChatRedirection()
    }

    /**
     * Goes straight to the permission check. The update-check response handled in apiResponse
     * leads to the same call.
     */
    private fun checkAppUpdate() {
        checkVideoPermission()
    }

    /**
     * Inflates the report and unmatch menu anchored to the menu view. The listener returns true
     * for every item, so every click counts as handled.
     */
    private fun setUpMenu() {
        popup = PopupMenu(this, mBinding?.menu)
        val inflater: MenuInflater? = popup?.menuInflater
        inflater?.inflate(R.menu.menu_report_foruplay_chat, popup?.menu)
        popup?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.report_team -> {
                    DialogUtil.showReportTeamDialog(this, object : ReportTeamCallback(this) {})
                    true
                }
                R.id.delete_match -> {
                    callUnMatchCalvovel()
                    true
                }
                else -> {
                    true
                }
            }
        }
    }

    private fun callUnMatchCalvovel() {
        // Unmatching needs a loaded match with a non-zero id. The result comes back through
        // apiResponse under the calvovelUnMatch key.
        if (dummyRecentModel != null && dummyRecentModel?.calvovelId != 0) {
            DialogUtil.ShowOKCancelDialog(
                    this,
                    getString(R.string.sure_want_unmatch_calvovel),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    object : DialogCallback {
                        override fun onDismiss(isPressedOK: Boolean) {
                            if (isPressedOK) {
                                // Runs only after the user confirms with OK.
                                dummyRecentModel?.let { calvovelVM.deleteMatch(it.calvovelId) }
                            }
                        }
                    }
            )
        }
    }

    /**
     * Copies the match ids from the recent model and places each user into one of four slots. The
     * prefixes pp and ps belong to the primary team and sp and ss to the secondary team. It then
     * starts the observers and builds the pager, which both depend on these ids being set first.
     */
    private fun getDummyOneToOneChatModel() {
        dummyOneToOneModel.calvovelId = dummyRecentModel?.calvovelId!!
        dummyOneToOneModel.pTeamId = dummyRecentModel?.pTeamId!!
        dummyOneToOneModel.sTeamId = dummyRecentModel?.sTeamId!!
        dummyOneToOneModel.isMePrimaryTeam = dummyRecentModel?.isMePrimaryTeam!!
        dummyOneToOneModel.teamImage = dummyRecentModel?.teamImage
        otherUserIdList.add(dummyRecentModel?.pUserId)
        otherUserIdList.add(dummyRecentModel?.sUserId)
        otherUserIdList.add(teamMateUserId)
        // When the user is on the primary team, the recent model's two users fill the secondary
        // slots, and the user and teammate share pp and ps according to isMePrimaryUser. Otherwise
        // the roles are swapped. Example: user on the primary team but not the primary user gets
        // psUserId set to their own id and ppUserId set to teamMateUserId.
        if (dummyRecentModel?.isMePrimaryTeam!!) {
            dummyOneToOneModel.spUserId = dummyRecentModel?.pUserId!!
            dummyOneToOneModel.ssUserId = dummyRecentModel?.sUserId!!
            calvovelToolbarTitle = dummyOneToOneModel.spUserName + " & " + dummyOneToOneModel.spUserName
            if (isMePrimaryUser) {
                dummyOneToOneModel.ppUserId = PreferenceHelper.getInstance().getInt("userId")
                dummyOneToOneModel.psUserName = PreferenceHelper.getInstance().getString(PreferenceHelper.FIRST_NAME, "")
                dummyOneToOneModel.psImage = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
                dummyOneToOneModel.psUserId = teamMateUserId
                teamTitle = dummyOneToOneModel.ssUserName
            } else {
                dummyOneToOneModel.psUserId = PreferenceHelper.getInstance().getInt("userId")
                dummyOneToOneModel.psUserName = PreferenceHelper.getInstance().getString(PreferenceHelper.FIRST_NAME, "")
                dummyOneToOneModel.psImage = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
                dummyOneToOneModel.ppUserId = teamMateUserId
                teamTitle = dummyOneToOneModel.ssUserName
            }
        } else {
            dummyOneToOneModel.ppUserId = dummyRecentModel?.pUserId!!
            dummyOneToOneModel.psUserId = dummyRecentModel?.sUserId!!
            calvovelToolbarTitle = dummyOneToOneModel.ppUserName + " & " + dummyOneToOneModel.psUserName
            if (isMePrimaryUser) {
                dummyOneToOneModel.spUserId = PreferenceHelper.getInstance().getInt("userId")
                dummyOneToOneModel.spUserName = PreferenceHelper.getInstance().getString(PreferenceHelper.FIRST_NAME, "")
                dummyOneToOneModel.spImage = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
                dummyOneToOneModel.ssUserId = teamMateUserId
                teamTitle = dummyOneToOneModel.ssUserName
            } else {
                dummyOneToOneModel.ssUserId = PreferenceHelper.getInstance().getInt("userId")
                dummyOneToOneModel.ssUserName = PreferenceHelper.getInstance().getString(PreferenceHelper.FIRST_NAME, "")
                dummyOneToOneModel.ssImage = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
                dummyOneToOneModel.spUserId = teamMateUserId
                teamTitle = dummyOneToOneModel.spUserName
            }
        }
        // The match's unread count is cleared first. The team-chat count is then read once, and a
        // positive value puts a red dot on the private tab.
        FirebaseUtils.clearMessageCountObserver(PreferenceHelper.getInstance().getInt("userId").toString(), PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "0"), dummyOneToOneModel.calvovelId)
        FirebaseUtils.tamMessageCountObserver(PreferenceHelper.getInstance().getInt("userId").toString(), PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "0"), dummyOneToOneModel.calvovelId).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // Only a Long greater than zero counts as unread. Any other type or a missing
                // value leaves the tab unmarked.
                if (snapshot.value is Long && snapshot.value as Long > 0) {
                    mBinding?.privateTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_red_dot, 0)
                }
            }

        })
        // Must run after the slot ids are assigned, because it builds its queries from those ids
        // and from the team ids.
        setObserver()
        mBinding?.chatViewpager?.also { it -> it.adapter = ChatPagerAdapter(supportFragmentManager, dummyOneToOneModel) }
        // Runs alongside mPageChangeListener. Page 0 shows the match name and team image, and page
        // 1 shows the teammate's name and image.
        mBinding?.chatViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                hideKeyboard(this@ChatActivity)

                if (position == 0) {
                    mBinding?.toolbarTitle?.text = calvovelName
                    Utils.loadImage(applicationContext, mBinding?.ivUserImage!!, calvovelTeamImage)
                } else {
                    mBinding?.toolbarTitle?.text = teamMateName
                    Utils.loadImage(applicationContext, mBinding?.ivUserImage!!, teamMateImage)
                }
            }

        })
        // With a limit equal to the page count of 2, both pages stay created when the user
        // switches between them.
        mBinding?.chatViewpager?.offscreenPageLimit = (mBinding?.chatViewpager?.adapter as ChatPagerAdapter).count
    }

    override fun apiError(error: String) {
        super.apiError(error)
        toast(error)
    }

    /**
     * Only the visible page reaches the resumed state; the other is held at started. With a count
     * of 2, getItem is called only for positions 0 and 1. Page 1 reads teamId when it is built.
     */
    inner class ChatPagerAdapter(fm: FragmentManager, private val dummyOneToOneModel: DummyOneToOneChatModel) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    Log.e("yud", "getItem 0")
                    ChatGroupFragment.newInstance(dummyOneToOneModel)
                }
                1 -> {
                    Log.e("yud", "getItem 1")
                    ChatPrivateFragment.newInstance(dummyOneToOneModel, teamId)
                }
                else -> ChatGroupFragment.newInstance(dummyOneToOneModel)
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * Requires a loaded match and non-zero ids. It removes the match entry and the recent-chat
     * entries under both team ids, then returns RESULT_OK to the caller and closes the screen.
     */
    private fun deleteEntryFromFirebase() {
        if (dummyRecentModel != null && dummyRecentModel?.calvovelId != 0 && dummyRecentModel?.pTeamId != 0 && dummyOneToOneModel.sTeamId != 0) {
            FirebaseUtils.removeCalvovelEntry(dummyRecentModel?.calvovelId.toString())
            dummyRecentModel?.pTeamId?.let {
                FirebaseUtils.removeRecentChatEntry(dummyRecentModel?.calvovelId.toString(),
                        it.toString())
            }
            dummyRecentModel?.sTeamId?.let {
                FirebaseUtils.removeRecentChatEntry(dummyRecentModel?.calvovelId.toString(),
                        it.toString())
            }
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("unmatch", null, null)
    }

    private fun addReporteventToFirebase() {
        Utils.firebaseAnalyticsEvent("reportTeam", null, null)
    }

    /**
     * Responses are routed by endpoint key. A status of 1 means success. An unmatch or report
     * success removes the Firebase entries and logs an analytics event. A successful update check
     * continues to the permission check, and any other status shows the update dialog.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "api/calvovel/calvovelUnMatch") {
            if (response.status == 1) {
                deleteEntryFromFirebase()
                addEventToFirebase()
                messageWarning(getString(R.string.calvovel_unmatch_successfully))
            } else {
                messageWarning(response.message.toString())
            }
        } else if (response.key == "api/coldShoulder/reportTeam") {
            if (response.status == 1) {
                deleteEntryFromFirebase()
                addReporteventToFirebase()
                setResult(RESULT_OK, Intent())
                finish()
            }
            // This message is shown whether or not the report succeeded.
            messageWarning(response.message.toString())
        } else if (response.key == "/api/user/checkForUpdate") {
            if (response.status == 1) {
                checkVideoPermission()
            } else {
                DialogUtil.showNormalUpdateDialog("Oops! \n You have older version of Calvovel.Update app", this, object : ApiResponseCallback() {})
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_chat)
    }

    /**
     * Attaches the shared userListener to each user in otherUserIdList and keeps every query so
     * that it can be detached later. It then watches the other team's node and starts listening
     * for call sessions.
     */
    private fun setObserver() {
        otherUserIdList.forEach {
            userQueryList.add(FirebaseUtils.setUserObserver(it.toString()))
            userQueryList.last().addValueEventListener(userListener)
        }
        // teamImage is the other team's image, so the other team's node is watched.
        teamQuery = FirebaseUtils.getTeamInfoFromTeamId((if (dummyOneToOneModel.isMePrimaryTeam) dummyOneToOneModel.sTeamId else dummyOneToOneModel.pTeamId).toString())
        teamQuery?.addValueEventListener(teamListener)
        updateVideoChatCalling()
    }

    private fun updateVideoChatCalling() {
        // Before a new listener object replaces videoUpdate, the existing one is removed through
        // removeOnGoingCallUpdate. onDestroy makes the same call.
        if (videoUpdate != null)
            chatVM.removeOnGoingCallUpdate(dummyOneToOneModel.calvovelId.toString(), videoUpdate!!)
        // Firebase calls onChildAdded once for every session that already exists and again for
        // each new one, so the current call state is rebuilt each time the listener is attached.
        // Each callback also asks for a fresh server time, which only takes effect on a later
        // callback.
        videoUpdate = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                onGOingCallVerify = true
                updateServerTimeChat()

                // A session counts as recent when its lastseen is no more than 45 seconds older
                // than the last server time read. Example: with a reference of 1,000,000, a
                // lastseen of 960,000 passes and 950,000 does not. Any child whose callStatus is
                // CALL_STATUS_CONNECTED marks the session as ongoing.
                if (snapshot.value != null && snapshot.hasChild("lastseen") && snapshot.child("lastseen").value as Long >= lastUpdatedServerTimeTime - 45000L) {
                    Log.e("Chat activity", ">> Last session found" + snapshot.key)
                    var found = false
                    for (child in snapshot.children) {
                        if (child.hasChild("callStatus") && child.child("callStatus")?.value is Long && (child.child("callStatus")?.value as Long).toInt() == CALL_STATUS_CONNECTED) {
                            isCallOnGoing = true
                            onGoingCallSessionId = snapshot.key ?: ""
                            Log.e("Chat activity", ">> new token " + snapshot.key)
                            found = true
                        }
                    }
                    // If the session that was marked ongoing no longer has a connected child, the
                    // ongoing state is cleared. Other sessions without a connected child leave it
                    // unchanged.
                    if (onGoingCallSessionId == (snapshot.key ?: "") && !found) {
                        isCallOnGoing = false
                        onGoingCallSessionId = ""
                    }

                }
                updateVideoCallStatus()
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                // Same handling as onChildAdded, applied to updates of a session that already
                // exists.
                onGOingCallVerify = true
                updateServerTimeChat()
                if (snapshot.value != null && snapshot.hasChild("lastseen") && snapshot.child("lastseen").value as Long >= lastUpdatedServerTimeTime - 45000L) {
                    Log.e("Chat activity", ">> Last session found" + snapshot.key)
                    var found = false
                    for (child in snapshot.children) {
                        if (child.hasChild("callStatus") && child.child("callStatus")?.value is Long && (child.child("callStatus")?.value as Long).toInt() == CALL_STATUS_CONNECTED) {
                            isCallOnGoing = true
                            onGoingCallSessionId = snapshot.key ?: ""
                            Log.e("Chat activity", ">> new token " + snapshot.key)
                            found = true
                        }
                    }
                    if (onGoingCallSessionId == (snapshot.key ?: "") && !found) {
                        isCallOnGoing = false
                        onGoingCallSessionId = ""
                    }

                }
                updateVideoCallStatus()
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        FirebaseUtils.getOnGoingCallUpdate(dummyOneToOneModel.calvovelId.toString()).addChildEventListener(videoUpdate!!)
    }

    /**
     * Changes the indicator only while the group page is showing. A missing binding gives -1,
     * which is treated as a different page.
     */
    private fun updateVideoCallStatus() {
        val position = mBinding?.chatViewpager?.currentItem ?: -1
        if (position == 0) {
            //Show in Option Video when Group call ongoing
            mBinding?.imageViewOnline?.visibility = if (onGoingCallSessionId.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes the current server time, then reads it back once and stores it as the freshness
     * reference. Because the read is asynchronous, a check already in progress uses the earlier
     * value.
     */
    private fun updateServerTimeChat() {
        FirebaseUtils.updateServerTime()
        FirebaseUtils.setServerTimeListener().addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapShot: DataSnapshot) {
                if (snapShot.exists()) lastUpdatedServerTimeTime = snapShot.value as Long
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }

    /**
     * Detaches every listener this screen attached: the call-session listener, one userListener
     * per stored query (after which the list is emptied), and the team listener.
     */
    override fun onDestroy() {
        if (videoUpdate != null)
            chatVM.removeOnGoingCallUpdate(dummyOneToOneModel.calvovelId.toString(), videoUpdate!!)
        userQueryList.forEach { it.removeEventListener(userListener) }
        userQueryList.clear()
        teamQuery?.removeEventListener(teamListener)
        super.onDestroy()
    }
}
