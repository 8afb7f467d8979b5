/*
 * Activity that starts the profile-creation flow by placing one first fragment into its frame
 * layout. Callers build the launch intent with newIntent, which stores a boolean flag under
 * IS_CREATE_TEAM. loadData then reads that flag to pick between GradeFragment and
 * BirthdateFragment.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityCreateProfileBinding
import com.calvovel.prelogin.fragment.BirthdateFragment
import com.calvovel.prelogin.fragment.GradeFragment

class CreateProfileActivity : BaseActivity() {
    private var mBinding: ActivityCreateProfileBinding? = null

    companion object {
        /**
         * Extra key written by newIntent and read back by loadData.
         */
        const val IS_CREATE_TEAM = "fromCreateProfile"
        fun newIntent(context: Context, fromCreateProfile: Boolean = false): Intent {
            val intent = Intent(context, CreateProfileActivity::class.java)
            intent.putExtra(IS_CREATE_TEAM, fromCreateProfile)
            return intent
        }
    }

    override fun initVariable() {
        mBinding = getBinding()
    }

    override fun loadData() {
        // A missing extra and a false value both fall through to BirthdateFragment, since the read
        // defaults to false.
        if (intent.hasExtra(IS_CREATE_TEAM) && intent.getBooleanExtra(IS_CREATE_TEAM, false)) {
            val bundle = Bundle()
            // Tells GradeFragment through its arguments that it was opened from profile creation.
            bundle.putBoolean("createProfile", true)
            changeFragment(R.id.framelayout, GradeFragment.newInstance(bundle, null, null))
        } else {
            changeFragment(R.id.framelayout, BirthdateFragment.newInstance(null, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_create_profile)
    }
}
