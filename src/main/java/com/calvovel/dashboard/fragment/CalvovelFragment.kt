/*
 * Shows a swipeable deck of other teams' cards for the user's active team, and sends each like or
 * dislike to the server. reload() asks for the team list, and setTeams picks the active team as
 * pos. loadDeck then resets paging, and onDeckChanged requests pages through findCalvovel, using
 * lastTeamId as the cursor. Swiping a card, or getting RESULT_OK back from the detail screen,
 * removes it from matches. A right swipe parks the card in likedMatches until the likeMatch answer
 * comes back. A left swipe is queued in dislikedMatches until checkForTeammateLike answers, and
 * that answer either opens a confirm dialog or sends the dislike. Server answers arrive through
 * apiResponse, keyed by endpoint path, and failures arrive through apiError; a like answered as a
 * match leads to the sparks dialog, the Firebase writes and the chat.
 */
package com.calvovel.dashboard.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.cardStack.CardStackView
import com.calvovel.dashboard.activity.CalvovelDetailActivity
import com.calvovel.dashboard.activity.ChatActivity
import com.calvovel.dashboard.activity.NotificationActivity
import com.calvovel.dashboard.adapter.CardStackAdapter
import com.calvovel.databinding.FragmentCalvovelBinding
import com.calvovel.firebase.FirebaseCalvovelDummyDetails
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.BottomSheetDialog
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.CalvovelModel
import com.calvovel.model.LikeModel
import com.calvovel.model.Match
import com.calvovel.model.NotificationUnread
import com.calvovel.model.ResponseData
import com.calvovel.model.Team
import com.calvovel.model.TeamList
import com.calvovel.model.TeamMateLikeModel
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.SHOWCASE
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CalvovelVM
import com.calvovel.viewModel.CreateTeamVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/* API called
* 1. On load, on swipe-refresh and when the active team changes: listTeam, then findCalvovel
* 2. Near the end of the deck: findCalvovel with the last team id
* 3. Swipe right or like: likeMatch; swipe left or unlike: checkForTeammateLike, then disLikeMatch
* 4. On resume: checkUnreadNotification */

/**
 * The deck (tab 0): the other teams for the active team, one card each. A swiped or answered card
 * leaves the deck; a like answered with a match opens the chat after the "sparks flying" dialog.
 */
class CalvovelFragment : BaseFragment(), View.OnClickListener, RecycleItemClick,
    CardStackView.CardStackListener, OnBottomSheetItemClick {

    /**
     * Assigned in initVariable, so every view access goes through ?. and does nothing while the
     * binding is unset.
     */
    private var mBinding: FragmentCalvovelBinding? = null
    /**
     * This same list instance is handed to CardStackAdapter, so each add or remove here must be
     * followed by the matching notify call, or the adapter's positions drift from the data.
     */
    private val matches = ArrayList<Match>()
    /**
     * Holds only teams whose status equals the page_created string, and pos indexes into this
     * list.
     */
    private val teams = ArrayList<Team>()
    /**
     * Stays -1 when no team qualifies; every use reads teams.getOrNull(pos), so -1 simply means
     * "no active team".
     */
    private var pos = -1
    /**
     * Paging cursor sent to findCalvovel: empty for a fresh deck, then the matchTeamId of the last
     * card in the latest non-empty page.
     */
    private var lastTeamId = ""
    /**
     * Becomes false after an empty or failed page and stays false until loadDeck resets it, which
     * stops further page requests.
     */
    private var isLoadMoreData = true
    /**
     * True while a findCalvovel request is out, so only one page request runs at a time; it also
     * keeps the loader visible and the empty view hidden.
     */
    private var isLoading = false
    private var isFromSignUp = false
    /**
     * The card opened in the detail screen, later found again by indexOf, which depends on how
     * Match defines equality.
     */
    private var detailMatch: Match? = null

    /**
     * Liked cards by team id, until likeMatch answers with that sTeamId.
     */
    private val likedMatches = HashMap<Int, Match>()

    /**
     * Disliked cards waiting for their checkForTeammateLike answer, in request order.
     */
    private val dislikedMatches = java.util.ArrayDeque<Match>()

    /**
     * Lazy, so the adapter is first built when initVariable assigns it to the card stack.
     */
    private val cardStackAdapter by lazy { CardStackAdapter(this, matches) }

    private val createTeamVM by lazy {
        viewModel(CreateTeamVM::class.java) {
            setObserve()
        }
    }

    /**
     * Lazy like createTeamVM, so the view model is only created by its first call, in onResume or
     * onDeckChanged.
     */
    private val calvovelVM by lazy {
        viewModel(CalvovelVM::class.java) {
            setObserve()
        }
    }

    /**
     * Any delete broadcast rebuilds the whole screen, starting again from the team list.
     */
    private val deleteTeamReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_calvovel)
        // Defaults to false when the fragment was created without arguments.
        isFromSignUp = arguments?.getBoolean(IS_FROM_SIGN_UP) ?: false
        // Registered for the whole life of the fragment: the team is deleted while
        // TeamDetailActivity covers this screen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(deleteTeamReceiver, IntentFilter("DeleteTeamCalvovel"))
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate, so the receiver lives exactly as long as the
        // fragment instance.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deleteTeamReceiver)
        super.onDestroy()
    }

    /**
     * Until setTeams loads the team's pictures, teammateImg shows the user's own profile picture
     * and myImg stays hidden.
     */
    override fun initVariable() {
        mBinding = getBinding()
        mBinding?.listener = this
        mBinding?.likeUnlike?.like?.setOnClickListener(this)
        mBinding?.likeUnlike?.unlike?.setOnClickListener(this)
        mBinding?.cardStackView?.adapter = cardStackAdapter
        mBinding?.cardStackView?.listener = this
        mBinding?.teammateImg?.let {
            Utils.loadImage(requireContext(), it, PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))
        }
        mBinding?.myImg?.visibility = View.GONE
    }

    override fun loadData() {
        mBinding?.swipeRefreshLayoutEmptyView?.setOnRefreshListener {
            // The pull spinner is stopped at once, because reload shows loaderLayout as the
            // progress indicator instead.
            mBinding?.swipeRefreshLayoutEmptyView?.isRefreshing = false
            reload()
        }
        mBinding?.swipeRefreshLayoutEmptyViewTeam?.setOnRefreshListener {
            mBinding?.swipeRefreshLayoutEmptyViewTeam?.isRefreshing = false
            reload()
        }
        reload()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bell's unread mark is refreshed when the user returns from
        // another screen.
        calvovelVM.checkNotificationUnread()
        // After sign-up (or the "orientation" setting) the app tour runs once; MainActivity
        // listens for it from onStart on, so it is asked for here.
        if (isFromSignUp && PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_FROM_SIGN_UP)) {
            // The flag is cleared before the event is posted, so a later resume does not start the
            // tour again.
            PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_FROM_SIGN_UP, false)
            EventBus.getDefault().post(LockEvent(SHOWCASE))
        }
    }

    override fun onStart() {
        super.onStart()
        // Only registered between onStart and onStop, so LockEvents posted while the fragment is
        // stopped never reach onActionEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * listTeamCalvovel: the team list changed; updateTeamId: another active team was picked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: LockEvent?) {
        if (event?.type == "listTeamCalvovel" || event?.type == "updateTeamId") {
            reload()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The buttons swipe the stack in code, so button likes and dislikes go through the
            // same onCardSwiped path as finger swipes.
            R.id.like -> mBinding?.cardStackView?.swipe(CardStackView.Direction.RIGHT)
            R.id.unlike -> mBinding?.cardStackView?.swipe(CardStackView.Direction.LEFT)
            R.id.notification -> startActivity(NotificationActivity.newIntent(requireContext()))
            R.id.calvovel_add_float -> startActivity(CreateTeamActivity.newIntent(requireContext(), true))
            R.id.calvovel_toolbar_tile -> {
                if (teams.isNotEmpty()) {
                    // pos is passed in so the sheet can tell which team is current, and the sheet
                    // reports the chosen row back through onItemClicked.
                    BottomSheetDialog(requireContext(), teams, pos, this).show(parentFragmentManager, "")
                }
            }
        }
    }

    override fun onItemClicked(position: Int, text: String) {
        // Choosing the team that is already active changes nothing and sends no request.
        if (pos != position) {
            PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, teams[position].teamId.toString())
            Utils.updateTeamIdRx()
            // This fragment reloads on its own updateTeamId too.
            EventBus.getDefault().post(LockEvent("updateTeamId"))
        }
    }

    /**
     * Tapping a card (type 1) opens the team's details, where it can be liked or disliked too.
     */
    override fun onItemClick(position: Int, obj: Any?, type: Int) {
        // Does nothing when there is no active team or when the position is no longer in the deck.
        val team = teams.getOrNull(pos) ?: return
        val match = matches.getOrNull(position) ?: return
        detailMatch = match
        startActivityForResult(
            CalvovelDetailActivity.newIntent(
                requireContext(), team.teamId, match.matchTeamId, 0, true, match.isMePrimaryTeam, match,
                team.userId, team.profileImage ?: "", myTeamName(team)
            ), DETAIL_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK: the team was liked, disliked or reported there, so its card leaves the deck.
        if (requestCode == DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val index = matches.indexOf(detailMatch)
            // A card already removed (index -1) leaves the deck untouched.
            if (index >= 0) {
                matches.removeAt(index)
                cardStackAdapter.notifyItemRemoved(index)
                // Removing a card can bring the deck down to the paging threshold, so the same
                // check as after a swipe runs here.
                onDeckChanged()
            }
        }
    }

    override fun onCardSwiped(direction: CardStackView.Direction, position: Int) {
        val team = teams.getOrNull(pos) ?: return
        // Guards against a position the adapter reports after the list has already shrunk.
        if (position !in matches.indices) return
        val match = matches.removeAt(position)
        cardStackAdapter.notifyItemRemoved(position)
        if (direction == CardStackView.Direction.RIGHT) {
            // Keyed by matchTeamId so the likeMatch answer's sTeamId can find the card again;
            // liking the same team twice before its answer keeps only the later entry.
            likedMatches[match.matchTeamId] = match
            calvovelVM.likeMatch(team.teamId, match.matchTeamId)
        } else {
            // The teammate's like is checked first, as on the detail screen.
            dislikedMatches.add(match)
            // The card joins the tail of the queue and is paired with answers in arrival order in
            // apiResponse.
            calvovelVM.isTeamMateLike(team.teamId, match.matchTeamId)
        }
        onDeckChanged()
    }

    /**
     * Fetches the next page when two cards or fewer are left, and shows the empty view when none
     * is.
     */
    private fun onDeckChanged() {
        val team = teams.getOrNull(pos)
        // For example, with 3 cards left a swipe brings matches.size to 2, so the next page is
        // requested; a deck of 2 or fewer with a request already out sends nothing more.
        if (team != null && matches.size <= 2 && isLoadMoreData && !isLoading) {
            isLoading = true
            // The full-screen loader only shows when the deck is empty, so the user can keep
            // swiping while a page loads in the background.
            if (matches.isEmpty()) mBinding?.loaderLayout?.visibility = View.VISIBLE
            calvovelVM.findCalvovel(lastTeamId, team.teamId)
        }
        updateViews()
    }

    private fun reload() {
        mBinding?.loaderLayout?.visibility = View.VISIBLE
        // Everything else (teams, pos, deck) is rebuilt from the listTeam answer in apiResponse.
        createTeamVM.listTeam()
    }

    private fun loadDeck() {
        // Clearing the deck and the cursor together makes the next findCalvovel start from the
        // first page for the current team.
        matches.clear()
        cardStackAdapter.notifyDataSetChanged()
        lastTeamId = ""
        isLoadMoreData = true
        isLoading = false
        // With an empty deck, onDeckChanged always asks for a page when a team exists.
        onDeckChanged()
    }

    /**
     * Three cases: with no team, the team-empty view and the add button show; with a team but no
     * cards and no page loading, the deck-empty view shows; with cards, the stack shows.
     */
    private fun updateViews() {
        val hasTeam = teams.getOrNull(pos) != null
        mBinding?.swipeRefreshLayoutEmptyViewTeam?.visibility = if (hasTeam) View.GONE else View.VISIBLE
        mBinding?.calvovelAddFloat?.visibility = if (hasTeam) View.GONE else View.VISIBLE
        mBinding?.swipeRefreshLayoutEmptyView?.visibility =
            if (hasTeam && matches.isEmpty() && !isLoading) View.VISIBLE else View.GONE
        mBinding?.cardStackFrame?.visibility = if (hasTeam && matches.isNotEmpty()) View.VISIBLE else View.GONE
        // While a page request is out, the loader is left as it is, so its spinner is not hidden
        // early.
        if (!isLoading) mBinding?.loaderLayout?.visibility = View.GONE
    }

    override fun apiError(error: String) {
        super.apiError(error)
        // Clearing isLoading lets the next swipe or refresh request a page again.
        isLoading = false
        // An error does not name its request, so the cards still waiting for a teammate check are
        // let go (not disliked); later answers are then not paired with the wrong card.
        dislikedMatches.clear()
        updateViews()
        messageWarning(error)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/team/listTeam" -> {
                if (response.status == 1) {
                    // A null team list is treated as an empty one, which leads updateViews to show
                    // the no-team view.
                    setTeams((response.data as TeamList).teamList ?: emptyList())
                    loadDeck()
                } else {
                    mBinding?.loaderLayout?.visibility = View.GONE
                    messageWarning(response.message.toString())
                }
            }
            "api/calvovel/findCalvoVel" -> {
                isLoading = false
                if (response.status == 1) {
                    val list = (response.data as CalvovelModel).list ?: emptyList()
                    val oldSize = matches.size
                    // Cards already in the deck are skipped by matchTeamId; for example, a deck of
                    // [5, 7] and a page of [7, 9] adds only 9, and the insert below reports
                    // position 2, count 1.
                    list.filter { m -> matches.none { it.matchTeamId == m.matchTeamId } }.let { matches.addAll(it) }
                    cardStackAdapter.notifyItemRangeInserted(oldSize, matches.size - oldSize)
                    // An empty page is the last one.
                    isLoadMoreData = list.isNotEmpty()
                    // The cursor moves to the page's last entry even when that entry was skipped
                    // as a duplicate.
                    if (list.isNotEmpty()) lastTeamId = list.last().matchTeamId.toString()
                } else {
                    isLoadMoreData = false
                    messageWarning(response.message.toString())
                }
                updateViews()
            }
            "api/calvovel/likeMatch" -> {
                if (response.status == 1) {
                    val likeModel = response.data as LikeModel
                    Utils.firebaseAnalyticsEvent("likeMatch", null, null)
                    // The entry is removed whether or not the like became a match; it is null if
                    // no swipe stored it, and then the dialog has no other-team names or image to
                    // show.
                    val match = likedMatches.remove(likeModel.sTeamId)
                    if (likeModel.isCalvoVel) showSparksFlying(likeModel, match)
                } else {
                    messageWarning(response.message.toString())
                }
            }
            "api/calvovel/checkForTeammateLike" -> {
                // The oldest waiting dislike is paired with this answer; if apiError emptied the
                // queue, the answer is ignored.
                val match = dislikedMatches.poll() ?: return
                if (response.status == 1) {
                    if ((response.data as TeamMateLikeModel).isTeammateLike) {
                        // The dialog decides between liking and disliking, so nothing is sent
                        // until the user picks.
                        showDoubleCheckDialog(match)
                    } else {
                        // No teammate like, so the dislike is sent directly, for the team that is
                        // active when the answer arrives.
                        teams.getOrNull(pos)?.let { calvovelVM.dislikeMatch(it.teamId, match.matchTeamId) }
                    }
                } else {
                    messageWarning(response.message.toString())
                }
            }
            "api/calvovel/disLikeMatch" -> {
                if (response.status == 1) {
                    Utils.firebaseAnalyticsEvent("dislikeMatch", null, null)
                } else {
                    messageWarning(response.message.toString())
                }
            }
            "api/notification/checkUnreadNotification" -> {
                // The bell's selected state is its unread mark.
                if (response.status == 1) {
                    // A non-success answer leaves the bell as it was.
                    mBinding?.notification?.isSelected = (response.data as NotificationUnread).unread
                }
            }
        }
    }

    /**
     * Keeps the teams whose page is created and picks the active one: the stored ACTIVE_TEAM_ID,
     * else the first team (then stored and announced), as MyTeamFragment does.
     */
    private fun setTeams(list: List<Team>) {
        teams.clear()
        // Teams whose status differs from the page_created string never appear in the sheet or get
        // a deck.
        teams.addAll(list.filter { it.status == getString(R.string.page_created) })
        val activeTeamId = PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
        // The stored ID is compared as a string, so an ID that no longer matches any kept team
        // gives -1.
        pos = teams.indexOfFirst { it.teamId.toString() == activeTeamId }
        if (pos == -1 && teams.isNotEmpty()) {
            pos = 0
            // Storing the fallback team makes it the active team for the next load as well.
            PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, teams[pos].teamId.toString())
            Utils.updateTeamIdRx()
        }
        val team = teams.getOrNull(pos)
        // With no team, the toolbar shows the app name and only the user's own picture is shown.
        if (team == null) {
            mBinding?.calvovelToolbarTile?.text = getString(R.string.app_name)
            mBinding?.myImg?.visibility = View.GONE
            mBinding?.teammateImg?.let {
                Utils.loadImage(requireContext(), it, PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))
            }
        } else {
            mBinding?.calvovelToolbarTile?.text = myTeamName(team)
            mBinding?.myImg?.visibility = View.VISIBLE
            // A null image URL leaves that ImageView showing whatever it had before.
            team.myProfileImage?.let { url -> mBinding?.myImg?.let { Utils.loadImage(requireContext(), it, url) } }
            team.profileImage?.let { url -> mBinding?.teammateImg?.let { Utils.loadImage(requireContext(), it, url) } }
        }
    }

    /**
     * Builds the toolbar and dialog label: the teammate's first name, two spaces, then the and_me
     * string.
     */
    private fun myTeamName(team: Team): String = team.firstName + "  " + getString(R.string.and_me)

    /**
     * "Double take": the teammate liked this team, so the dislike is confirmed first; the first
     * option likes after all.
     */
    private fun showDoubleCheckDialog(match: Match) {
        // Shows no dialog if there is no active team by the time the teammate answer arrives.
        val team = teams.getOrNull(pos) ?: return
        DialogUtil.ShowOKCancelDialog(
            activity, team.firstName + " " + getString(R.string.dummy_dialog_request_text),
            getString(R.string.double_take_option_text_one), getString(R.string.double_take_option_text_two),
            object : DialogCallback {
                override fun onDismiss(isPressedOK: Boolean) {
                    if (isPressedOK) {
                        // A like from the dialog goes through likedMatches like a right swipe, so
                        // a match from it also reaches showSparksFlying.
                        likedMatches[match.matchTeamId] = match
                        calvovelVM.likeMatch(team.teamId, match.matchTeamId)
                    } else {
                        calvovelVM.dislikeMatch(team.teamId, match.matchTeamId)
                    }
                }
            })
    }

    /**
     * As CalvovelDetailActivity after a match: on OK the calvovel and both teams' recent chats
     * are written to Firebase and the chat opens.
     */
    private fun showSparksFlying(likeModel: LikeModel, match: Match?) {
        // Both the dialog and the chat need the active team, so with none the match is not shown
        // at all.
        val team = teams.getOrNull(pos) ?: return
        likeModel.myTeamName = myTeamName(team)
        match?.let {
            // The other team's label joins both user names; its image replaces the one from the
            // server only when the card has one.
            likeModel.calvovelTeamName = it.pUserName + " & " + it.sUserName
            if (it.matchTeamImage != null) likeModel.calvovelTeamImage = it.matchTeamImage
        }
        DialogUtil.showSparksFlying(requireContext(), likeModel, object : DialogCallback {
            override fun onDismiss(isPressedOK: Boolean) {
                if (isPressedOK) {
                    Utils.firebaseAnalyticsEvent("match", null, null)
                    FirebaseUtils.addCalvovel(
                        likeModel.calvovelId.toString(),
                        FirebaseCalvovelModel(likeModel.pTeamId, likeModel.sTeamId)
                    )
                    // Both teams get a recent-chat entry under the same calvovelId, stamped with
                    // the signed-in userId and the current time.
                    addRecentChat(likeModel.pTeamId.toString(), likeModel)
                    addRecentChat(likeModel.sTeamId.toString(), likeModel)
                    openChat(likeModel, match, team)
                }
            }
        })
    }

    private fun addRecentChat(teamId: String, likeModel: LikeModel) {
        FirebaseUtils.addRecentChats(
            teamId, likeModel.calvovelId.toString(),
            FirebaseChatModel(false, "", PreferenceHelper.getInstance().getInt("userId"), System.currentTimeMillis())
        )
    }

    private fun openChat(likeModel: LikeModel, match: Match?, team: Team) {
        // The Firebase records are written before this check, so a match with a zero user ID or
        // calvovelId, or no card, gets its records but no chat screen.
        if (match == null || match.pUserId == 0 || match.sUserId == 0 || likeModel.calvovelId == 0) return
        val model = FirebaseCalvovelDummyDetails()
        model.pUserId = match.pUserId
        model.sUserId = match.sUserId
        model.teamImage = likeModel.calvovelTeamImage
        model.calvovelId = likeModel.calvovelId
        model.pTeamId = likeModel.pTeamId
        model.sTeamId = likeModel.sTeamId
        model.isMePrimaryTeam = match.isMePrimaryTeam
        startActivity(
            ChatActivity.newIntent(
                requireContext(), model, team.isPrimaryUser, team.userId,
                calvovelName = likeModel.calvovelTeamName ?: "",
                teamMateName = team.firstName ?: "",
                fourplayteamImage = likeModel.calvovelTeamImage ?: "",
                teamMateImage = team.profileImage ?: "",
                isFromSparks = true, myTeamId = team.teamId
            )
        )
    }

    companion object {
        private const val IS_FROM_SIGN_UP = "isFromSignUp"
        private const val DETAIL_REQUEST_CODE = 1

        /**
         * The sign-up flag travels in the arguments Bundle, so onCreate can read it back after the
         * fragment is created again.
         */
        fun newInstance(isFromSignUp: Boolean): CalvovelFragment {
            val args = Bundle()
            val fragment = CalvovelFragment()
            args.putBoolean(IS_FROM_SIGN_UP, isFromSignUp)
            fragment.arguments = args
            return fragment
        }
    }
}
