/*
 * Settings screen that sends each tapped row to another screen, a web page, an event or a logout
 * dialog, and keeps a notifications switch in step with the server. The switch is first set from
 * stored preferences in loadData. Each user flip then calls the view model. apiResponse either
 * saves the new state or flips the switch back when the server rejects it, and
 * revertingNotification mutes the listener during that flip-back. A confirmed logout also goes
 * through the view model; on success apiResponse keeps three showcase ids across a full preference
 * wipe and restarts at the welcome screen.
 */
package com.calvovel.dashboard.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.AboutSafelyActivity
import com.calvovel.dashboard.activity.CalenderActivity
import com.calvovel.dashboard.activity.ChangePasswordActivity
import com.calvovel.dashboard.activity.ColdShoulderActivity
import com.calvovel.dashboard.activity.ContactUsActivity
import com.calvovel.dashboard.activity.InviteMemebersActivity
import com.calvovel.dashboard.activity.SubscriptionInfoActivity
import com.calvovel.databinding.FragmentSettingsBinding
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.NotificationStatus
import com.calvovel.model.ResponseData
import com.calvovel.model.UserModel
import com.calvovel.prelogin.activity.WebViewActivity
import com.calvovel.prelogin.activity.WelcomeActivity
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.SettingVM
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

class SettingFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentSettingsBinding? = null

    /**
     * The view model is scoped to the hosting activity, so other fragments of that activity get
     * the same instance. It is built on first access, which also registers it as baseViewModel and
     * calls setObserve once. The cast throws if the fragment is not attached to a
     * FragmentActivity.
     */
    private val settingVm: SettingVM by lazy {
        ViewModelProviders.of(activity as FragmentActivity).get(SettingVM::class.java).apply {
            baseViewModel = this
            setObserve()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_settings)
    }

    override fun initVariable() {
        // The binding comes from the base class and may be null, so every later view access in
        // this class goes through safe calls.
        mBinding = getBinding() as FragmentSettingsBinding?
        mBinding?.listener = this
        // The safely row is made visible only when App.showSafely() is true; otherwise it keeps
        // the visibility set in the layout.
        if (App.showSafely()) mBinding?.safely?.visibility = View.VISIBLE
    }

    override fun loadData() {
        // The stored state is applied before the listener is attached, so setting the switch here
        // cannot trigger a server call.
        setNotificationStatus()

        mBinding?.notifications?.let {
            mBinding?.notifications?.setOnCheckedChangeListener { _, isChecked ->
                if (revertingNotification) return@setOnCheckedChangeListener
                if (isChecked)
                    settingVm.callNotificationStatus(NotificationStatus.On)
                else
                    settingVm.callNotificationStatus(NotificationStatus.Off)
            }
        }
    }

    /**
     * This flag is set and cleared around a single setChecked call in apiResponse; it is false at
     * all other times.
     */
    private var revertingNotification = false

    private fun setNotificationStatus() {
        mBinding?.notifications?.apply {
            this.isChecked = PreferenceHelper.getInstance().getBoolean(PreferenceHelper.NOTIFICATION_STATUS)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.change_pwd -> startActivity(activity?.let { ChangePasswordActivity.newIntent(it) })
            R.id.my_subscription -> startActivity(activity?.let { SubscriptionInfoActivity.newIntent(it) })
            // The FAQ, terms, privacy, cookie, how-it-works and safe-dating rows all open
            // WebViewActivity, passing a string resource as its argument.
            R.id.faq -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it, getString(
                            R.string.faq
                        )
                    )
                }
            )
            R.id.terms_and_condition -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it, getString(R.string.terms_of_use)
                    )
                }
            )
            R.id.privacy_policy -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it, getString(
                            R.string.privacy_policy
                        )
                    )
                }
            )
            R.id.contact_support -> startActivity(activity?.let { ContactUsActivity.newIntent(it) })
            R.id.calender -> startActivity(activity?.let { CalenderActivity.newIntent(it) })
            R.id.cookie_policy -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it, getString(
                            R.string.cookie_policy
                        )
                    )
                }
            )
            R.id.how_it_works -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it, getString(
                            R.string.how_it_works
                        )
                    )
                }
            )
            // The orientation row posts a LockEvent to the default EventBus and does not start a
            // screen. Whatever is subscribed to that event handles it.
            R.id.orientation -> EventBus.getDefault().post(LockEvent("orientation"))
            R.id.invite_friends -> {
                startActivity(activity?.let { InviteMemebersActivity.newIntent(it) })
            }

            R.id.logout -> {
                // Logout is requested only when the dialog reports OK. The server's answer arrives
                // later in apiResponse under the logout key.
                DialogUtil.showLogoutDialog(activity, object : DialogCallback {
                    override fun onDismiss(isPressedOK: Boolean) {
                        if (isPressedOK) {
                            settingVm.callLogout()
                        }
                    }
                })
            }
            R.id.cold_shoulder -> startActivity(activity?.let { ColdShoulderActivity.newIntent(it) })
            R.id.safely -> startActivity(activity?.let { AboutSafelyActivity.newIntent(it) })
            R.id.safe_dating_tips -> startActivity(
                activity?.let {
                    WebViewActivity.newIntent(
                        it,
                        getString(R.string.safe_dating_tips)
                    )
                }
            )
        }
    }

    /**
     * Builds the share text from the user JSON stored under "user" and the short link. The success
     * listener in createDynamicLink always passes a non-null link.
     */
    private fun inviteByAll(invitationLink: ShortDynamicLink?) {
        val user: UserModel = Gson().fromJson(
            PreferenceHelper.getInstance().getString("user", ""), UserModel::class.java
        )
        // This also updates the userName field as a side effect; the field stays empty until a
        // share has been built.
        userName = "${user.firstName} ${user.lastName}"
        val message =
            "Are you down to team up with a friend and meet twice the singles in half the time? Let’s double down and have some calvovel! Use my referral link: ${invitationLink?.shortLink}"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val shareBody = String.format("%s wants you to join on pairmeetup!", userName)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        // The chooser lets the user pick any app that accepts plain text and is titled with the
        // app name.
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getString(R.string.app_name)
            )
        )
    }

    /**
     * Written only by inviteByAll and used there for the subject line.
     */
    var userName: String = ""

    fun createDynamicLink() {
        val myUrl = PreferenceHelper.getInstance()
            .getString(PreferenceHelper.MY_REFERRAL_CODE, "")

        // The link carries the referral code as invitedby, which the welcome screen saves. The
        // short link opens the store page or app for each platform, using the package names
        // and App Store id in resources. Building it is asynchronous: the share sheet opens only
        // on success, and any failure is shown as a toast.
        FirebaseDynamicLinks.getInstance().createDynamicLink()

            .setLink(Uri.parse("https://www.pairmeetup.example/?invitedby=" + myUrl))
            .setDomainUriPrefix(getString(R.string.dynemic_link))
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(getString(R.string.android_packeg_name))
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getString(R.string.ios_package_name))
                    .setAppStoreId(getString(R.string.ios_store_id)).build()
            )
            .buildShortDynamicLink().addOnSuccessListener { invitationLink: ShortDynamicLink ->
                inviteByAll(invitationLink)

            }
            .addOnFailureListener { e ->
                val message: String = e.localizedMessage
                Toast.makeText(activity, " $message", Toast.LENGTH_LONG).show()
            }
    }


    /**
     * The three ids must be read before this call, because clearPrefs wipes every stored value.
     * Utils.setOrientationKeys then writes them back so they outlive the logout.
     */
    private fun setOrientationKeyAndClearPref(
        showCaseId: String,
        showCaseMainId: String,
        showCaseTeamId: String
    ) {
        // Clearing must come before the keys are restored, or the restored keys would be wiped
        // too.
        PreferenceHelper.getInstance().clearPrefs()
        Utils.setOrientationKeys(
            showCaseId,
            showCaseMainId,
            showCaseTeamId
        )
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Responses are told apart by the endpoint key; other keys are left to the base class.
        if (response.key == "/api/user/logout") {
            // The server message is shown whether or not the logout succeeded.
            messageWarning(response.message.toString())
            if (response.status == 1) {
                // The three values are read in a different order than the parameters take them.
                // The main id goes second and the team id third, matching
                // setOrientationKeyAndClearPref.
                val showCaseId =
                    PreferenceHelper.getInstance().getString("showcaseId", "")
                val showCaseTeamId =
                    PreferenceHelper.getInstance()
                        .getString("showcaseIdMainTeam", "")
                val showCaseMainId =
                    PreferenceHelper.getInstance().getString("showcaseIdMain", "")

                setOrientationKeyAndClearPref(
                    showCaseId,
                    showCaseMainId,
                    showCaseTeamId
                )
                // finishAffinity closes every activity in the task after the welcome screen is
                // started, so Back cannot return to signed-in screens.
                startActivity(activity?.let { WelcomeActivity.newIntent(it) })
                activity?.finishAffinity()
            }

        }
        else if (response.key == "/api/user/changeNotificationStatus") {
            // On failure the listener has already fired for the user's flip, so the switch is
            // turned back. For example, the user turns it on and the status is not 1: it goes off
            // again, the flag makes the listener return early, and the stored preference keeps its
            // old value.
            if (response.status != 1) {
                messageWarning(response.message.toString())
                mBinding?.notifications?.apply {
                    revertingNotification = true
                    this.setChecked(!this.isChecked)
                    revertingNotification = false
                }
            } else {
                //we need to set the notification status
                PreferenceHelper.getInstance()
                    .setBoolean(
                        PreferenceHelper.NOTIFICATION_STATUS,
                        mBinding?.notifications?.isChecked
                    )
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        // After the base class handles the error, its text is also shown as a toast.
        toast(error)
    }

    companion object {

        /**
         * The fragment gets an empty arguments bundle; nothing in this class reads arguments.
         */
        fun newInstance(): SettingFragment {
            val bundle = Bundle()
            val fragment = SettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
