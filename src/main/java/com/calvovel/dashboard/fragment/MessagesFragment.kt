/*
 * Lists the active team's recent chats from the Realtime Database and opens ChatActivity for the
 * one tapped. Loading starts with listTeam. apiResponse keeps only teams whose page is created and
 * passes them to setUpdateTeamId, which picks the active team and calls observeRecentChats. That
 * listener completes every entry through resolveChat and getUser, then hands the finished set to
 * showChats. resolvedChats, observedTeamId and loadGeneration are shared by these steps and reset
 * whenever the observed team changes, so late lookups for an old team or an old snapshot are
 * ignored. Team changes arrive as LockEvents while started, or as a DeleteTeamMessage broadcast
 * for the fragment's whole life.
 */
package com.calvovel.dashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.CalenderActivity
import com.calvovel.dashboard.activity.ChatActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.adapter.MessageAdapter
import com.calvovel.databinding.FragmentMessagesBinding
import com.calvovel.firebase.FirebaseCalvovelDummyDetails
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseRecentChatsDummyModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.firebase.RecentChatModelList
import com.calvovel.helpers.BottomSheetDialog
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.ResponseData
import com.calvovel.model.Team
import com.calvovel.model.TeamList
import com.calvovel.model.UserModel
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/* API called
* 1. On load and when the team list changes: listTeam
* Firebase: FPRecentChat/{active team} is observed; each chat is completed from FPCalvovel,
* FPTeam (the other team) and FPUser (its two users). */

/**
 * The active team's recent chats (tab 2), newest first, with a search by the other team's names.
 * newInstance(true) opens the chat saved in CHAT_CALVOVEL_ID once the list is loaded (chat
 * notification redirect).
 */
class MessagesFragment : BaseFragment(), View.OnClickListener, RecycleItemClick, OnBottomSheetItemClick {

    /**
     * Stays null until initVariable, so every view access goes through a safe call.
     */
    private var mBinding: FragmentMessagesBinding? = null
    private val teams = ArrayList<Team>()
    /**
     * Index into teams of the active team, or -1 when there is none; onItemClicked compares
     * against it to ignore reselecting the same team.
     */
    private var pos = -1
    /**
     * One-shot flag, cleared by showChats on the first load that has any chats.
     */
    private var openChatOnLoad = false
    /**
     * The list handed to each MessageAdapter; showChats refills it in place, then notifies and
     * refilters the adapter.
     */
    private val recentChats: MutableList<FirebaseCalvovelDummyDetails?> = ArrayList()
    private var messageAdapter: MessageAdapter? = null

    /**
     * Chats already completed from FPCalvovel, FPTeam and FPUser, by calvovel id, for the
     * observed team.
     */
    private val resolvedChats = HashMap<Int, FirebaseRecentChatsDummyModel>()
    /**
     * The live query and the team it belongs to; an empty id with a null query means nothing is
     * observed.
     */
    private var recentChatQuery: Query? = null
    private var observedTeamId = ""

    /**
     * Bumped on every recent-chat update, so lookups of an older update are dropped.
     */
    private var loadGeneration = 0

    /**
     * Created on first use, which wires setObserve so listTeam answers reach apiResponse or
     * apiError.
     */
    private val createTeamVM by lazy {
        viewModel(CreateTeamVM::class.java) {
            setObserve()
        }
    }

    /**
     * Reloads the team list, so a deleted team drops out and setUpdateTeamId falls back to another
     * team or to the empty state.
     */
    private val deleteTeamReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            createTeamVM.listTeam()
        }
    }

    private val recentChatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Captures this snapshot's generation; a newer snapshot or a team switch bumps
            // loadGeneration, and this snapshot's callbacks then fail the check and are dropped.
            val generation = ++loadGeneration
            val teamId = observedTeamId
            // Only numeric keys are calvovel ids; resolveChat relies on this when it converts the
            // key with !!.toInt().
            val entries = snapshot.children.filter { it.key?.toIntOrNull() != null }
            val chats = ArrayList<FirebaseRecentChatsDummyModel>()
            // Counts lookups still outstanding. With 3 entries each callback decrements, and the
            // third shows the list; null results count down but are not added.
            var pending = entries.size
            // With no entries no callback would ever fire, so the empty list is shown at once.
            if (pending == 0) showChats(RecentChatModelList(chats))
            for (entry in entries) {
                // Cached entries call back synchronously, inside this loop.
                resolveChat(teamId, entry) { chat ->
                    if (generation == loadGeneration) {
                        chat?.let { chats.add(it) }
                        if (--pending == 0) showChats(RecentChatModelList(chats))
                    }
                }
            }
        }

        override fun onCancelled(error: DatabaseError) {
            // Only the spinner is hidden; the list already shown stays.
            mBinding?.progressBar?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_messages)
        // False when the fragment was created without arguments.
        openChatOnLoad = arguments?.getBoolean(OPEN_CHAT) ?: false
        // Registered for the whole life of the fragment: the team is deleted while
        // TeamDetailActivity covers this screen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(deleteTeamReceiver, IntentFilter("DeleteTeamMessage"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deleteTeamReceiver)
        // Detaching here stops snapshots arriving after the fragment is destroyed.
        recentChatQuery?.removeEventListener(recentChatListener)
        super.onDestroy()
    }

    override fun initVariable() {
        mBinding = getBinding()
        mBinding?.listener = this
        // myImg stays hidden until a team is known, and teammateImg shows the user's own picture
        // meanwhile.
        mBinding?.myImg?.visibility = View.GONE
        mBinding?.teammateImg?.let {
            Utils.loadImage(requireContext(), it, PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))
        }
        mBinding?.rvMessages?.layoutManager = LinearLayoutManager(context)
        mBinding?.searchMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filters by the typed text, passing an empty string when the text is null.
                messageAdapter?.filter?.filter(s?.toString() ?: "")
            }
        })
    }

    override fun loadData() {
        mBinding?.progressBar?.visibility = View.VISIBLE
        // The answer lands in apiResponse or apiError, which hide the spinner on failure.
        createTeamVM.listTeam()
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop; the deletion broadcast is handled
        // separately, because EventBus does not deliver non-sticky events posted while the
        // fragment is unregistered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: LockEvent?) {
        // updateTeamId reselects from the stored id without refetching, while listTeamMessage
        // reloads the team list.
        if (event?.type == "updateTeamId") {
            setUpdateTeamId()
        } else if (event?.type == "listTeamMessage") {
            createTeamVM.listTeam()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.match_drop_down_rl -> {
                if (teams.isNotEmpty()) {
                    // The current pos is passed so the sheet can mark the selected team; the
                    // choice returns through onItemClicked.
                    BottomSheetDialog(requireContext(), teams, pos, this).show(parentFragmentManager, "")
                }
            }
            R.id.message_calender -> startActivity(CalenderActivity.newIntent(requireContext()))
            // No chat yet: back to the deck (MainActivity opens tab 0 for isFromRecentChat).
            R.id.get_started -> startActivity(MainActivity.newIntent(requireContext(), false, true))
        }
    }

    override fun onItemClicked(position: Int, text: String) {
        if (pos != position) {
            // Stores the new active team and notifies through Utils.updateTeamIdRx; the posted
            // event then reaches onActionEvent, which calls setUpdateTeamId.
            PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, teams[position].teamId.toString())
            Utils.updateTeamIdRx()
            // This fragment follows its own updateTeamId too.
            EventBus.getDefault().post(LockEvent("updateTeamId"))
        }
    }

    /**
     * MessageAdapter passes the chat's calvovel id as position (type 0).
     */
    override fun onItemClick(position: Int, obj: Any?, type: Int) {
        // Searches the full recentChats list, not the adapter's filtered view, by calvovel id.
        recentChats.firstOrNull { it?.calvovelId == position }?.let { openChat(it, false) }
    }

    private fun openChat(details: FirebaseCalvovelDummyDetails, isChatRedirection: Boolean) {
        // No chat opens without an active team.
        val team = teams.getOrNull(pos) ?: return
        startActivity(
            ChatActivity.newIntent(
                requireContext(), details, team.isPrimaryUser, team.userId,
                calvovelName = details.getpUserName() + " & " + details.getsUserName(),
                teamMateName = team.firstName ?: "",
                fourplayteamImage = details.teamImage ?: "",
                teamMateImage = team.profileImage ?: "",
                isChatRedirection = isChatRedirection,
                myTeamId = team.teamId
            )
        )
    }

    override fun apiError(error: String) {
        super.apiError(error)
        mBinding?.progressBar?.visibility = View.GONE
        messageWarning(error)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/team/listTeam" -> {
                if (response.status == 1) {
                    // A null teamList is treated as empty, which leads to the no-team state.
                    val list = (response.data as TeamList).teamList ?: emptyList()
                    teams.clear()
                    // Only teams whose page is created can chat.
                    teams.addAll(list.filter { it.status == getString(R.string.page_created) })
                    // pos is recomputed because the indices may have shifted after the list was
                    // replaced.
                    setUpdateTeamId()
                } else {
                    mBinding?.progressBar?.visibility = View.GONE
                    messageWarning(response.message.toString())
                }
            }
        }
    }

    /**
     * Shows the stored ACTIVE_TEAM_ID (or the first team, then stored and announced) in the header
     * and observes its recent chats.
     */
    private fun setUpdateTeamId() {
        val activeTeamId = PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
        // -1 when the stored id is empty or no longer among the teams, for example after that team
        // was deleted.
        pos = teams.indexOfFirst { it.teamId.toString() == activeTeamId }
        if (pos == -1 && teams.isNotEmpty()) {
            pos = 0
            PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, teams[pos].teamId.toString())
            Utils.updateTeamIdRx()
        }
        val team = teams.getOrNull(pos)
        // No team: the header is hidden, observation is stopped through the empty id, and the
        // empty state is shown.
        if (team == null) {
            mBinding?.matchDropDownRl?.visibility = View.GONE
            mBinding?.myImg?.visibility = View.GONE
            mBinding?.teammateImg?.let {
                Utils.loadImage(requireContext(), it, PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))
            }
            observeRecentChats("")
            showChats(RecentChatModelList(emptyList()))
            return
        }
        mBinding?.matchDropDownRl?.visibility = View.VISIBLE
        mBinding?.matchDropDownText?.text = team.firstName + "  " + getString(R.string.and_me)
        mBinding?.myImg?.visibility = View.VISIBLE
        team.myProfileImage?.let { url -> mBinding?.myImg?.let { Utils.loadImage(requireContext(), it, url) } }
        team.profileImage?.let { url -> mBinding?.teammateImg?.let { Utils.loadImage(requireContext(), it, url) } }
        observeRecentChats(team.teamId.toString())
    }

    private fun observeRecentChats(teamId: String) {
        // The same team is already observed, so the listener and cache are kept and repeated
        // updateTeamId or listTeam calls cause no refetch.
        if (teamId == observedTeamId && recentChatQuery != null) return
        recentChatQuery?.removeEventListener(recentChatListener)
        recentChatQuery = null
        // The cache is cleared because isMePrimaryTeam and the other team both depend on the
        // observed team.
        resolvedChats.clear()
        observedTeamId = teamId
        loadGeneration++
        if (teamId.isEmpty()) return
        mBinding?.progressBar?.visibility = View.VISIBLE
        // A fresh adapter per team; toInt requires teamId to be numeric.
        messageAdapter = MessageAdapter(recentChats, this, teamId.toInt())
        mBinding?.rvMessages?.adapter = messageAdapter
        recentChatQuery = FirebaseUtils.getCalvovelIdFromRecentChats(teamId)
        recentChatQuery?.addValueEventListener(recentChatListener)
    }

    private fun showChats(chats: RecentChatModelList) {
        mBinding?.progressBar?.visibility = View.GONE
        recentChats.clear()
        // Newest first. For example, timestamps 300, 100 and 200 are shown in the order 300, 200,
        // 100.
        recentChats.addAll(chats.list.map { it.calvovelModel }.sortedByDescending { it.timestamp })
        messageAdapter?.notifyDataSetChanged()
        // Keeps the search applied to the new list.
        messageAdapter?.filter?.filter(mBinding?.searchMessage?.text?.toString() ?: "")
        mBinding?.noRecentChatAvailable?.visibility = if (recentChats.isEmpty()) View.VISIBLE else View.GONE
        mBinding?.recentChatAvailable?.visibility = if (recentChats.isEmpty()) View.GONE else View.VISIBLE
        // The flag is consumed only by a load that has chats, even if the saved id is not among
        // them; an empty first load leaves it for the next snapshot.
        if (openChatOnLoad && chats.list.isNotEmpty()) {
            openChatOnLoad = false
            val calvovelId = PreferenceHelper.getInstance().getString(PreferenceHelper.CHAT_CALVOVEL_ID, "")
            // Compared as strings, since CHAT_CALVOVEL_ID is stored as a string.
            recentChats.firstOrNull { it?.calvovelId.toString() == calvovelId }?.let { openChat(it, true) }
        }
    }

    /**
     * Completes one FPRecentChat/{teamId}/{calvovelId} entry: FPCalvovel gives both team ids,
     * FPTeam the other team's users and image, FPUser their names. done gets null when the
     * calvovel or the other team is missing.
     */
    private fun resolveChat(teamId: String, entry: DataSnapshot, done: (FirebaseRecentChatsDummyModel?) -> Unit) {
        val calvovelId = entry.key!!.toInt()
        val cached = resolvedChats[calvovelId]
        // A cached chat only has its last message and unread counts refreshed from the new entry.
        if (cached != null) {
            setLastMessage(cached.calvovelModel, entry)
            done(cached)
            return
        }
        FirebaseUtils.getCalvovelIdsFromTeamId(calvovelId.toString()).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val calvovel = snapshot.getValue(FirebaseCalvovelModel::class.java)
                if (calvovel == null) {
                    done(null)
                    return
                }
                val details = FirebaseCalvovelDummyDetails()
                details.calvovelId = calvovelId
                details.pTeamId = calvovel.pTeamId
                details.sTeamId = calvovel.sTeamId
                // ChatActivity takes pTeamId as the own team when isMePrimaryTeam.
                details.isMePrimaryTeam = calvovel.pTeamId.toString() == teamId
                // Example: pTeamId 12, sTeamId 40 and an observed team of 12 give isMePrimaryTeam
                // true and 40 as the other team.
                val otherTeamId = if (details.isMePrimaryTeam) calvovel.sTeamId else calvovel.pTeamId
                FirebaseUtils.getTeamInfoFromTeamId(otherTeamId.toString()).addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val team = snapshot.getValue(FirebaseTeamModel::class.java)
                        if (team == null) {
                            done(null)
                            return
                        }
                        details.pUserId = team.pUserId
                        details.sUserId = team.sUserId
                        // teamImage holds comma-separated URLs and only the first is kept; a value
                        // without a comma is kept whole.
                        details.teamImage = team.teamImage?.split(",")?.first()
                        // The two users are fetched one after the other. getUser always calls
                        // back, so done is reached once the other team exists.
                        getUser(team.pUserId) { pUser ->
                            getUser(team.sUserId) { sUser ->
                                details.setpUserName(pUser.firstName ?: "")
                                details.setsUserName(sUser.firstName ?: "")
                                val chat = FirebaseRecentChatsDummyModel(details, listOf(pUser, sUser))
                                // Only complete chats are cached, so failed lookups are retried on
                                // the next snapshot.
                                resolvedChats[calvovelId] = chat
                                setLastMessage(details, entry)
                                done(chat)
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        done(null)
                    }
                })
            }

            override fun onCancelled(error: DatabaseError) {
                done(null)
            }
        })
    }

    private fun getUser(userId: Int, done: (UserModel) -> Unit) {
        FirebaseUtils.getUserModel(userId.toString()).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val user = snapshot.getValue(FirebaseUserModel::class.java)
                // Never fails: a missing user gives null names, which resolveChat turns into empty
                // strings.
                done(UserModel(userId = userId, firstName = user?.firstName, profileImage = user?.profileImage))
            }

            override fun onCancelled(error: DatabaseError) {
                done(UserModel(userId = userId))
            }
        })
    }

    /**
     * The entry holds the last message (FirebaseChatModel.toMap) and, under each user id, the
     * unread counts of the group chat (CalvovelChatCount) and the teammate chat (TeamChatCount).
     */
    private fun setLastMessage(details: FirebaseCalvovelDummyDetails, entry: DataSnapshot) {
        // Values of an unexpected type become null, false or 0; numbers arrive from the Realtime
        // Database as Long.
        details.message = entry.child("message").value as? String
        details.isImage = entry.child("isImage").value == true
        details.senderId = (entry.child("senderId").value as? Long)?.toInt() ?: 0
        details.timestamp = entry.child("timestamp").value as? Long ?: 0L
        // The counts node is keyed by the user's own id from preferences.
        val counts = entry.child(PreferenceHelper.getInstance().getInt("userId").toString())
        details.unReadMessageCount = counts.child("CalvovelChatCount").value as? Long ?: 0L
        // True when the teammate chat has any unread message.
        details.isTeamMessage = (counts.child("TeamChatCount").value as? Long ?: 0L) > 0L
    }

    companion object {
        private const val OPEN_CHAT = "openChat"

        /**
         * A true flag makes the first non-empty load open the chat whose id is saved in
         * CHAT_CALVOVEL_ID.
         */
        fun newInstance(flag: Boolean = false): MessagesFragment {
            val args = Bundle()
            val fragment = MessagesFragment()
            args.putBoolean(OPEN_CHAT, flag)
            fragment.arguments = args
            return fragment
        }
    }
}
