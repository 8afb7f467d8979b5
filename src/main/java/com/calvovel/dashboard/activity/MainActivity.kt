/*
 * Hosts the five bottom-navigation tabs and keeps each tab's fragment added once, switching tabs
 * by hiding the current fragment and showing the chosen one. On start it selects the first tab,
 * loads the stored user, and attaches two Firebase value listeners whose counts drive the My Team
 * and Messages badges. A bus event for a changed active team moves the messages listener to that
 * team. Notification extras in the launch intent or a later intent pick which tab to open and may
 * store chat context in preferences. Lock events received while the activity is started run the
 * onboarding showcase, and onDestroy detaches the listeners and the bus subscription.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.CalvovelFragment
import com.calvovel.dashboard.fragment.MessagesFragment
import com.calvovel.dashboard.fragment.MyAccountFragment
import com.calvovel.dashboard.fragment.MyTeamFragment
import com.calvovel.dashboard.fragment.SettingFragment
import com.calvovel.databinding.ActivityMainBinding
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.NotificationType
import com.calvovel.model.UserModel
import com.calvovel.prelogin.activity.YoureInActivity
import com.calvovel.rx.RxBus
import com.calvovel.rx.UPDATE_TEAMID
import com.calvovel.rx.observer.ObserverWithOutHandler
import com.calvovel.utils.NotificationUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

/**
 * This is container of Bottom selected item like Calvovel, MyTeam, MyAccount, Messages, Setting.
 */
class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Fragment currently shown in R.id.content; every switch hides it and then stores the newly
     * shown fragment here, and it is null only before the first switch.
     */
    private var fragment: Fragment? = null
    /**
     * Sign-up flag passed to each new CalvovelFragment; it is refreshed from preferences on every
     * Calvovel selection.
     */
    private var isFromSignUp: Boolean = false
    private var mBinding: ActivityMainBinding? = null
    lateinit var user: UserModel
    /**
     * Active team ID that the new-match listener is attached under, kept so the same database
     * reference can be rebuilt later to remove that listener.
     */
    var lastTeamId = ""
    /**
     * True when the active team's new-match count is a positive Long; this value is mirrored onto
     * the Messages badge.
     */
    var newMatch: Boolean = false
    /**
     * Listener on the new-match count of lastTeamId; it is replaced each time addTeamObj runs.
     */
    var teamUpdateObj: ValueEventListener? = null
    /**
     * Listener on the user's team-request count; it is attached once in calvovelMenuChecked and
     * removed in onDestroy.
     */
    private var teamRequestObj: ValueEventListener? = null
    /**
     * Subscription to the active-team-change bus, disposed in onDestroy.
     */
    private var teamIdBus: Disposable? = null
    override fun initVariable() {
        mBinding = getBinding() as ActivityMainBinding
    }

    override fun loadData() {
        // Taps on the bar reach onNavigationItemSelected through this listener, while the
        // selections made in code call that method directly.
        mBinding?.navigation?.setOnNavigationItemSelectedListener(this)
        // Runs before the notification check, so user is loaded before any notification can open a
        // team or message tab.
        calvovelMenuChecked()
        (intent)?.let { checkIntentDataForNotification(intent) }
    }

    private fun calvovelMenuChecked() {
        // Selecting the first item directly opens the Calvovel fragment on start, because setting
        // isChecked alone does not call the listener.
        mBinding?.navigation?.menu?.getItem(0)?.let { onNavigationItemSelected(it) }
        // Marking the item as checked keeps the bar's highlight in step with the fragment that was
        // just opened.
        mBinding?.navigation?.menu?.getItem(0)?.isChecked = true

        // user is lateinit and set here; onNavigationItemSelected must not reach the team or
        // message branches before this, and the first-item call above only uses the Calvovel
        // branch.
        user = Gson().fromJson(
            PreferenceHelper.getInstance().getString("user", ""),
            UserModel::class.java
        )
        // Badge rule: a stored value of 3 shows the My Team badge, while 0, a missing value or any
        // non-Long value hides it. Firebase returns whole numbers as Long.
        teamRequestObj = FirebaseUtils.setTeamUpdateRequestObserver(user.userId.toString())
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(p0: DataSnapshot) {
                    mBinding?.navigation?.getOrCreateBadge(R.id.navigation_my_team)?.isVisible =
                        p0.value is Long && p0.value as Long > 0
                }

                override fun onCancelled(p0: DatabaseError) {
                    Log.e("Main Activity", ">>>>" + p0.message)
                }

            })
        // Attaches the first new-match listener for whatever team ID is stored at this point.
        addTeamObj()
        // Each UPDATE_TEAMID post is handled one second later. The payload string is not used; the
        // new team ID is read from preferences instead.
        RxBus.getInstance().scribeWithBusTag(UPDATE_TEAMID).delay(1, TimeUnit.SECONDS)
            .subscribe(object : ObserverWithOutHandler<String>() {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroy can dispose the subscription and stop later posts from
                    // attaching listeners again.
                    teamIdBus = d
                }

                override fun onNext(response: String) {
                    // Moves the listener to the new active team first, then clears that team's
                    // new-match count under the same stored ID.
                    addTeamObj()
                    FirebaseUtils.clearTeamUpdateNewMatchObserver(
                        user.userId.toString(),
                        PreferenceHelper.getInstance().getString(
                            PreferenceHelper.ACTIVE_TEAM_ID, ""
                        )
                    )
                    super.onNext(response)
                }
            })
    }

    private fun addTeamObj() {
        // Reset before the swap; the badge itself changes only on the next onDataChange or
        // updateMessageNotification call.
        newMatch = false
        // The old listener must be removed from the reference built with the old lastTeamId, so
        // this runs before lastTeamId is overwritten. Example: moving from team 12 to team 15
        // detaches the listener from 12's reference, then attaches one to 15's.
        if (teamUpdateObj != null) {
            FirebaseUtils.setTeamUpdateNewMatchObserver(
                user.userId.toString(),
                lastTeamId
            ).removeEventListener(teamUpdateObj!!)
        }
        lastTeamId = PreferenceHelper.getInstance().getString(
            PreferenceHelper.ACTIVE_TEAM_ID, ""
        )
        teamUpdateObj = FirebaseUtils.setTeamUpdateNewMatchObserver(
            user.userId.toString(),
            lastTeamId
        ).addValueEventListener(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                // Uses the same rule as the team-request badge: only a positive Long counts as a
                // new match.
                newMatch = p0.value is Long && p0.value as Long > 0
                updateMessageNotification()
            }

            override fun onCancelled(p0: DatabaseError) {
                Log.e("Main Activity", ">>>>" + p0.message)
            }
        })
    }

    private fun updateMessageNotification() {
        mBinding?.navigation?.getOrCreateBadge(R.id.navigation_messages)?.isVisible = newMatch
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: LockEvent?) {
        if (event != null) {
            // The three type checks are separate ifs, but each event carries a single type string,
            // so at most one branch runs.
            if (event.type == "Showcase") {
                presentShowcaseView()
            }
            if (event.type == "orientation") {
                // Storing the sign-up flag makes later Calvovel selections also open in sign-up
                // mode.
                PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_FROM_SIGN_UP, true)
                mBinding?.navigation?.menu?.getItem(0)?.isChecked = true
                changeFragment(
                    CalvovelFragment.newInstance(true),
                    fragment
                )
            }
            if (event.type == "showcaseCompletion") {
                Log.e("MainActivity", "showcase for completion")
                // Once IsShowcaseShown is stored, newIntent puts false in the IS_FROM_SIGN_UP
                // extra.
                PreferenceHelper.getInstance().setBoolean("IsShowcaseShown", true)
                // With a created profile the user stays here on the Calvovel tab. Otherwise
                // YoureInActivity starts, and finishAffinity closes this activity along with the
                // activities below it that share its affinity.
                if (PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)) {
                    changeFragment(
                        CalvovelFragment.newInstance(isFromSignUp),
                        fragment
                    )
                    mBinding?.navigation?.menu?.getItem(0)?.isChecked = true
                } else {
                    startActivity(YoureInActivity.newIntent(this))
                    finishAffinity()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each registration here is paired with one removal in onStop, so repeated start and stop
        // cycles never register twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Returning true lets the bar show the tapped item as selected; false, for an unknown ID,
     * leaves the selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_calvovel -> {
                // intent is always present on a running activity, so this reads the sign-up flag
                // from preferences on every Calvovel selection, not from the intent extra.
                intent?.let {
                    isFromSignUp =
                        PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_FROM_SIGN_UP)
                }
                // A new CalvovelFragment is built on every selection, but it is only added if no
                // fragment with that tag exists. Otherwise the new one is discarded and the
                // existing one is shown, so a changed isFromSignUp does not reach an already added
                // fragment.
                openFragment(
                    CalvovelFragment.newInstance(isFromSignUp),
                    "CalvovelFragment"
                )
                return true
            }
            R.id.navigation_my_team -> {
                // Clears the pending team-request count on entry; the badge then follows whatever
                // value the request listener next receives.
                FirebaseUtils.clearTeamUpdateRequestCount(user.userId.toString())
                openFragment(
                    MyTeamFragment.newInstance(),
                    "MyTeamFragment"
                )
                return true
            }
            R.id.navigation_messages -> {
                openFragment(
                    MessagesFragment.newInstance(),
                    "MessagesFragment"
                )
                // Uses lastTeamId, the team the listener watches, so the cleared count is the one
                // that drives the badge.
                FirebaseUtils.clearTeamUpdateNewMatchObserver(
                    user.userId.toString(),
                    lastTeamId
                )
                // Applies newMatch to the Messages badge again half a second later; the listener
                // also updates the badge whenever the count changes.
                Handler().postDelayed({
                    updateMessageNotification()
                }, 500)
                return true
            }
            R.id.navigation_my_account -> {
                openFragment(MyAccountFragment.newInstance(), "MyAccountFragment")
                return true
            }
            R.id.navigation_settings -> {
                openFragment(
                    SettingFragment.newInstance(),
                    "SettingFragment"
                )
                return true
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a true extra switches back to the Calvovel tab; notification handling still runs
        // afterwards and may switch tabs again.
        if (intent.hasExtra(IS_FROM_RECENT_CHAT)) {
            if (intent.getBooleanExtra(IS_FROM_RECENT_CHAT, false)) {
                openFragment(
                    CalvovelFragment.newInstance(isFromSignUp),
                    "CalvovelFragment"
                )
                mBinding?.navigation?.menu?.getItem(0)?.isChecked = true
            }
        }
        // Runs for every new intent, so a notification tapped while the activity is already
        // running is handled here rather than in loadData.
        checkIntentDataForNotification(intent)
    }

    private fun checkIntentDataForNotification(intent: Intent?) {
        if (intent != null) {
            // A tab is chosen only when the type extra is present; an unknown type or a missing
            // extra leaves the current tab as it is.
            if (intent.hasExtra(NotificationUtils.NOTIFICATION_TYPE)) {
                val notificationType = intent.getStringExtra(NotificationUtils.NOTIFICATION_TYPE)
                if (notificationType == NotificationType.editTeam.toString()) {
                    // Menu indices 0 to 4 are assumed to match Calvovel, My Team, Messages, My
                    // Account and Settings; reordering the menu changes which tab each
                    // notification opens.
                    mBinding?.navigation?.menu?.getItem(1)?.let { onNavigationItemSelected(it) }
                    // REORDER_TO_FRONT brings an existing TeamDetailActivity forward instead of
                    // stacking another one. The detail screen opens over the My Team tab selected
                    // just above.
                    if (intent.hasExtra(NotificationUtils.TEAM_ID)) {
                        val teamId = intent.getStringExtra(NotificationUtils.TEAM_ID)
                        startActivity(
                            Intent(this, TeamDetailActivity::class.java)
                                .putExtra(TeamDetailActivity.TEAMID, teamId).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        )
                        // Posted after the detail screen starts. This activity's own handler
                        // ignores these three types, since it checks only Showcase, orientation
                        // and showcaseCompletion.
                        updateEventBusValue()
                    }
                } else if (notificationType == NotificationType.deleteTeam.toString()) {
                    requestMenuChecked()
                } else if (notificationType == NotificationType.calvovelUnmatch.toString()) {
                    requestRecentChatMenu()
                } else if (notificationType == NotificationType.requestTeam.toString()) {
                    requestMenuChecked()
                } else if (notificationType == NotificationType.chat.toString()) {
                    // All three extras are required, and the chat notification is ignored if any
                    // one is missing. The IDs arrive as Int extras with a default of 0 and are
                    // stored as strings, so 42 becomes "42".
                    if (intent.hasExtra(NotificationUtils.LIVE_TEAM_ID) && intent.hasExtra(
                            NotificationUtils.CALVOVEL_ID
                        ) && intent.hasExtra(NotificationUtils.IS_TEAM_CHAT)
                    ) {
                        PreferenceHelper.getInstance().setString(
                            PreferenceHelper.ACTIVE_TEAM_ID,
                            intent.getIntExtra(NotificationUtils.LIVE_TEAM_ID, 0).toString()
                        )
                        PreferenceHelper.getInstance().setString(
                            PreferenceHelper.CHAT_CALVOVEL_ID,
                            intent.getIntExtra(NotificationUtils.CALVOVEL_ID, 0).toString()
                        )
                        PreferenceHelper.getInstance()
                            .setBoolean("isTeamChat", intent.getBooleanExtra(NotificationUtils.IS_TEAM_CHAT, false))
                        // Unlike openFragment, this always adds a new MessagesFragment in chat
                        // mode, even if one is already tagged. It then marks the Messages item
                        // checked without calling the selection handler.
                        changeFragment(
                            MessagesFragment.newInstance(true),
                            fragment
                        )
                        mBinding?.navigation?.menu?.getItem(2)?.isChecked = true
                    }
                } else if (notificationType == NotificationType.acceptTeam.toString()) {
                    requestMenuChecked()
                }
            }
        }
    }

    private fun requestRecentChatMenu() {
        mBinding?.navigation?.menu?.getItem(2)?.let { onNavigationItemSelected(it) }
        mBinding?.navigation?.menu?.getItem(2)?.isChecked = true
    }

    /**
     * requestTeam, acceptTeam and deleteTeam notifications all land on the My Team tab through
     * this method, and the handler call also clears the team-request count.
     */
    private fun requestMenuChecked() {
        mBinding?.navigation?.menu?.getItem(1)?.isChecked = true
        mBinding?.navigation?.menu?.getItem(1)?.let { onNavigationItemSelected(it) }
    }

    private fun updateEventBusValue() {
        EventBus.getDefault().post(LockEvent("listTeamTeam"))
        EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
        EventBus.getDefault().post(LockEvent("listTeamMessage"))
    }

    companion object {
        const val IS_FROM_SIGN_UP = "isFromSignUp"
        const val IS_FROM_RECENT_CHAT = "isFromRecentChat"
        /**
         * The IS_FROM_SIGN_UP extra comes from preferences: it is true until showcaseCompletion
         * has stored IsShowcaseShown. NEW_TASK allows starting from a context that is not an
         * activity.
         */
        fun newIntent(context: Context, isFromSignUp: Boolean, isFromRecentChat: Boolean = false): Intent {
            return Intent(context, MainActivity::class.java).putExtra(
                IS_FROM_SIGN_UP,
                !PreferenceHelper.getInstance().getBoolean("IsShowcaseShown")
            ).putExtra(IS_FROM_RECENT_CHAT, isFromRecentChat).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_main)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
    }

    override fun onDestroy() {
        // Disposing first means a delayed bus event cannot attach a fresh listener during
        // teardown.
        teamIdBus?.dispose()
        // Each listener is removed from a reference rebuilt with the same arguments used to attach
        // it; lastTeamId still holds the team of the latest attach.
        teamRequestObj?.let {
            FirebaseUtils.setTeamUpdateRequestObserver(user.userId.toString()).removeEventListener(it)
        }
        teamUpdateObj?.let {
            FirebaseUtils.setTeamUpdateNewMatchObserver(
                user.userId.toString(),
                lastTeamId
            ).removeEventListener(it)
        }
        super.onDestroy()
    }

    /**
     * This method presents the Showcase view on Home screen
     */
    fun presentShowcaseView() {
        val config = ShowcaseConfig()
        config.delay = 500
        val showCaseID = getShowCaseID()
        Log.e("MainActivity", "showcase ID" + showCaseID)
        // The five items target the bottom bar's menu item views by ID and are shown in the order
        // added: Calvovel, My Team, Messages, My Account, Settings.
        val sequence =
            MaterialShowcaseSequence(this@MainActivity, showCaseID)
        run {
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this@MainActivity)
                    .setTarget(findViewById(R.id.navigation_calvovel))
                    .setToolTip(
                        ShowcaseTooltip.build(this)
                            .corner(30)
                            .textColor(R.color.sky_blue)
                            .text(getString(R.string.calvovel_showcase_text))
                    )
                    .setTooltipMargin(30)
                    .setShapePadding(50)
                    .setDismissOnTouch(true)
                    .setMaskColour(R.color.sky_blue)

                    .build()
            )
        }

        run {
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this@MainActivity)
                    .setTarget(findViewById(R.id.navigation_my_team))
                    .setToolTip(
                        ShowcaseTooltip.build(this)
                            .corner(30)
                            .textColor(R.color.sky_blue)
                            .text(getString(R.string.team_showcase_text))
                    )
                    .setTooltipMargin(30)
                    .setShapePadding(50)
                    .setDismissOnTouch(true)
                    .setMaskColour(R.color.sky_blue)
                    .build()
            )
        }
        run {
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this@MainActivity)
                    .setTarget(findViewById(R.id.navigation_messages))
                    .setToolTip(
                        ShowcaseTooltip.build(this)
                            .corner(30)
                            .textColor(R.color.sky_blue)
                            .text(getString(R.string.message_showcase_text))
                    )
                    .setTooltipMargin(30)
                    .setShapePadding(50)
                    .setDismissOnTouch(true)
                    .setMaskColour(R.color.sky_blue)
                    .build()
            )
        }
        run {
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this@MainActivity)
                    .setTarget(findViewById(R.id.navigation_my_account))
                    .setToolTip(
                        ShowcaseTooltip.build(this)
                            .corner(30)
                            .textColor(R.color.sky_blue)
                            .text(getString(R.string.my_account_showcase_text))
                    )
                    .setTooltipMargin(30)
                    .setShapePadding(50)
                    .setDismissOnTouch(true)
                    .setMaskColour(R.color.sky_blue)
                    .build()
            )
        }
        run {
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this@MainActivity)
                    .setTarget(findViewById(R.id.navigation_settings))
                    .setToolTip(
                        ShowcaseTooltip.build(this)
                            .corner(30)
                            .textColor(R.color.sky_blue)
                            .text(getString(R.string.tools_showcase_text))
                    )
                    .setTooltipMargin(30)
                    .setShapePadding(50)
                    .setDismissOnTouch(true)
                    .setMaskColour(R.color.sky_blue)
                    .build()
            )
        }
        sequence.start()
        // Dismissing the first item appends "1" to the stored ID, so the next call uses a new ID;
        // for example sequence7 becomes sequence71, then sequence711. Dismissing the fifth item,
        // Settings at position 4, starts the team showcase.
        sequence.setOnItemDismissedListener { itemView, position ->
            if (position == 0) PreferenceHelper.getInstance().setString("showcaseIdMain", PreferenceHelper.getInstance()
                .getString("showcaseIdMain", "") + "1")
            when (position) {
                4 -> {
                    teamShowcase()
                }
            }
        }
    }

    private fun teamShowcase() {
        // Goes through changeFragment, so a new MyTeamFragment in showcase mode is added even if a
        // My Team fragment is already tagged.
        changeFragment(
            MyTeamFragment.newInstance(true),
            fragment
        )
        mBinding?.navigation?.menu?.getItem(1)?.isChecked = true
    }

    /**
     * Get current stage of Showcase.
     *
     * @return current Showcase id
     */
    private fun getShowCaseID(): String {
        // The first call seeds sequence7, and later calls return whatever the dismiss listener has
        // grown the ID to.
        if (PreferenceHelper.getInstance().getString("showcaseIdMain", "")
                .isEmpty()
        ) {
            PreferenceHelper.getInstance().setString("showcaseIdMain", "sequence7")
        }
        return PreferenceHelper.getInstance().getString("showcaseIdMain", "")
    }

    /**
     * Open fragment
     *
     * @param frag Pass Fragment which you want to open
     * @param tag Pass Tag name of fragment which you want to open
     */
    private fun openFragment(frag: Fragment, tag: String) {
        // Tags passed here must equal the fragment's simple class name, since changeFragment tags
        // by that name. Example: on the first Calvovel tap no tag is found, so the fragment is
        // added; on the second tap the tagged fragment is found and shown, and the new instance
        // goes unused.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            changeFragment(frag, fragment)
        } else if (fragment != null) {
            replaceFragment(
                supportFragmentManager.findFragmentByTag(
                    tag
                )!!, fragment!!
            )
        }
    }

    /**
     * Show an already added fragment
     *
     * @param currentFragment Pass fragment which you want to show
     * @param previousFragment Pass previous fragment,This will be hidden
     */
    private fun replaceFragment(currentFragment: Fragment, previousFragment: Fragment) {
        // Only toggles visibility: neither fragment is removed, so each keeps its view and state.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(previousFragment)
        transaction.show(currentFragment)
        transaction.commit()
        this.fragment = currentFragment
    }

    /**
     * Add and show a fragment
     *
     * @param currentFragment Pass current fragment which you want to open
     * @param previousFragment Pass previous fragment,This will be hidden
     */
    private fun changeFragment(currentFragment: Fragment, previousFragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments are added, never replaced, so earlier fragments stay in the manager in a
        // hidden state.
        transaction.add(R.id.content, currentFragment, currentFragment.javaClass.simpleName)
        transaction.show(currentFragment)
        if (previousFragment != null) {
            transaction.hide(previousFragment)
        }
        transaction.commit()
        this.fragment = currentFragment
    }
}
