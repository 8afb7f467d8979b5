/*
 * Screen with a forward action to profile creation and a logout button that appears only when it
 * is opened with the welcome flag set to true. Its layout is set in onCreate, and then
 * initVariable wires the binding and decides whether logout is visible. On logout, three showcase
 * values are read from preferences first. Preferences are then cleared and those values are handed
 * to Utils.setOrientationKeys, before WelcomeActivity opens as the only remaining screen.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityYoureInBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.utils.Utils

class YoureInActivity : BaseActivity(), View.OnClickListener {

    private var mBinding: ActivityYoureInBinding? = null

    /**
     * handle click event
     * */
    override fun onClick(v: View?) {
        if (v?.id == R.id.logout) {
            // These values must be read before clearPrefs runs, or they would be lost; each
            // defaults to an empty string when absent.
            val showCaseId = PreferenceHelper.getInstance().getString("showcaseId", "")
            val showCaseTeamId =
                PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
            val showCaseMainId = PreferenceHelper.getInstance().getString("showcaseIdMain", "")
            setOrientationKeyAndClearPref(showCaseId, showCaseMainId, showCaseTeamId)
            this.startActivity(WelcomeActivity.newIntent(this))
            // This finishes this activity and all activities below it in the task, so Back cannot
            // return to the logged-in screens.
            finishAffinity()
        }
    }

    companion object {
        /**
         * The same extra key is written by newIntent and read by initVariable.
         */
        var IS_FROM_WELCOME = "isFromWelcome"

        /**
         * Build the intent that opens this screen
         */
        fun newIntent(context: Context, isFromWelcome: Boolean = false): Intent {
            return Intent(context, YoureInActivity::class.java).putExtra(
                IS_FROM_WELCOME,
                isFromWelcome
            )
        }
    }

    /**
     * Clear all preference and reset showcase status
     *
     * @param mainId
     * @param teamId
     */
    private fun setOrientationKeyAndClearPref(
        showCaseId: String,
        mainId: String,
        teamId: String
    ) {
        // The showcase values were captured by the caller before this clear, so they still reach
        // setOrientationKeys afterwards.
        PreferenceHelper.getInstance().clearPrefs()
        Utils.setOrientationKeys(showCaseId, mainId, teamId)
    }

    /**
     * Initialize variable and setup click listener
     */
    override fun initVariable() {
        // The base class binding is cast to this layout's binding type; a null binding stays null,
        // and the safe calls below then skip silently.
        mBinding = binding as ActivityYoureInBinding?
        mBinding?.setListener(this)
        // Logout stays hidden unless the extra is true; a missing extra reads as false.
        if (intent != null && intent
                .getBooleanExtra(IS_FROM_WELCOME, false)
        ) {
            mBinding?.logout?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * set layout
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_youre_in)
    }

    override fun loadData() {
    }

    /**
     * Open the profile creation screen
     */
    fun onForward(v: View) {
        startActivity(CreateProfileActivity.newIntent(this))
    }
}
