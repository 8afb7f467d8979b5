/*
 * Shows a profile-setup step where the user picks one smoking answer from a chip group and then
 * either moves forward in the create-profile flow or returns the answer to a caller. newInstance
 * stores the starting answer and the callback in the companion object before the fragment is
 * shown. initVariable chooses the mode from the arguments. With arguments present, the forward
 * controls are shown; without them, the save text is shown instead. loadData then seeds the answer
 * and wires the listeners.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentSmokeBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import java.util.HashMap

class SmokeFragment : BaseFragment(), View.OnClickListener {

    /**
     * These fields are static, so every instance shares them, and each newInstance call overwrites
     * the values left by the one before.
     */
    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null
        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): SmokeFragment {
            val fragment = SmokeFragment()
            fragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return fragment
        }
    }

    private var b: Bundle? = null
    private var mBinding: FragmentSmokeBinding? = null
    private var smoke: String = ""
    /**
     * The view model is scoped to the activity, so it is shared with the activity's other
     * fragments. The first access registers it as baseViewModel and starts observing. The !!
     * throws if the fragment is not yet attached.
     */
    private val profileVM by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProfileVM::class.java)
                    .apply {
                        baseViewModel = this
                        setObserve()
                    }
        }!!
    }

    override fun loadData() {
        // Seeding smoke from value means forward or save sends the earlier answer even when no
        // chip is touched.
        value?.let {
            mBinding?.value = it
            smoke = it
        }
        mBinding?.includeSmokeToolbar?.forward?.setOnClickListener {
            updateToServer()
            onSmokeForward()
        }
        mBinding?.includeSmokeToolbar?.back?.setOnClickListener {
            // With no callback, back simply pops the screen. Otherwise it reports the current
            // answer, as save does.
            if (fragCallback == null)
                activity?.onBackPressed()
            else
                onSmokeSave()
        }
        getTextFromSelectedChip()
    }

    private fun getTextFromSelectedChip() {
        // The !! throws unless the binding exists, so initVariable must run first. Every child
        // must be a Chip, or the cast fails.
        val count = mBinding?.smokeChipGrp?.childCount!!
        if (count > 0) {
            for (i in 0 until count) {
                val chip = mBinding?.smokeChipGrp?.getChildAt(i) as Chip
                // Checking a chip stores its trimmed text, and unchecking any chip clears the
                // answer to "".
                chip.setOnCheckedChangeListener { text, onCheck ->
                    if (onCheck) {
                        smoke = text.text.trim().toString()
                    } else {
                        smoke = ""
                    }
                }
            }
        }

        // The group listener also sets smoke, but untrimmed, and ignores a checkedId that matches
        // no chip.
        mBinding?.smokeChipGrp?.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null)
                smoke = if (chip.isChecked) chip.text.toString() else ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_smoke)
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentSmokeBinding?
        mBinding?.listener = this
        if (arguments != null) {
            b = arguments
            mBinding?.includeSmokeToolbar?.forward?.visibility = View.VISIBLE
        } else {
            mBinding?.includeSmokeToolbar?.forward?.visibility = View.GONE
            mBinding?.smokeSkip?.visibility = View.GONE
            mBinding?.includeSmokeToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.smokeForward?.visibility = View.GONE
        }
        // A non-empty answer is copied back into the shared value, which loadData reads to seed
        // the binding.
        if (smoke.isNotEmpty())
            value = smoke
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.smoke_skip -> {
                if (arguments != null) {
                    // Skip records an empty answer and moves on without calling updateToServer.
                    b?.putString("smoker", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PotSmokeFragment.newInstance(b, null, null), "PotSmokeFragment")
                } else
                    fragCallback?.onFragtaskComplete("")
            }
            R.id.smoke_forward -> {
                updateToServer()
                onSmokeForward()
            }
            R.id.save_text -> {
                onSmokeSave()
            }
        }
    }

    private fun updateToServer() {
        var map = HashMap<String, String>()
        map["smoker"] = smoke
        profileVM.updateProfileDetails(map)
                .subscribe(SingleWithOutHandler())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_item_one -> {
                // The visible save text marks save mode. This menu path forwards without calling
                // updateToServer, unlike the toolbar and the smoke_forward button.
                if (mBinding?.includeSmokeToolbar?.saveText?.let { it.visibility == View.VISIBLE }!!)
                    onSmokeSave()
                else
                    onSmokeForward()
                return true
            }
        }
        return false
    }

    private fun onSmokeSave() {
        fragCallback?.onFragtaskComplete(smoke)
    }

    private fun onSmokeForward() {
        // In save mode b is null, so nothing is stored and PotSmokeFragment receives a null
        // bundle. The cast throws if the host is not CreateProfileActivity.
        b?.putString("smoker", smoke)
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PotSmokeFragment.newInstance(b, null, null), "PotSmokeFragment")
    }
}
