/*
 * Lets the user pick one "children" value from a chip group, in one of two modes chosen by whether
 * the fragment has arguments. With arguments, the choice is saved through ProfileVM, put into the
 * shared bundle, and the flow moves on to PetFragment inside CreateProfileActivity. Without
 * arguments, the forward controls are hidden and the choice goes back through the static callback
 * instead. The companion's callback and preset value are shared by every instance and replaced by
 * each newInstance call.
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
import com.calvovel.databinding.FragmentChildrenBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class ChildrenFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentChildrenBinding? = null
    /**
     * Set only in loadData when arguments exist, so the putString calls do nothing in callback
     * mode.
     */
    private var b: Bundle? = null

    /**
     * The first access binds to the activity-scoped ProfileVM and runs setObserve once; activity!!
     * throws if the fragment is detached at that moment.
     */
    private val profileVM by lazy {
        baseViewModel = ViewModelProviders.of(activity!!).get(ProfileVM::class.java)
        setObserve()
        baseViewModel as ProfileVM
    }

    /**
     * Empty string means no chip is selected; this exact value is what gets saved, bundled or
     * returned.
     */
    private var children: String = ""

    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null

        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): ChildrenFragment {
            val fragment = ChildrenFragment()
            Companion.fragCallback = fragCallback
            fragment.arguments = b
            Companion.value = value
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.children_skip -> {
                if (arguments != null) {
                    // Skipping stores an empty answer but, unlike forward, sends nothing to the
                    // view model.
                    b?.putString("children", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PetFragment.newInstance(b, null, null), "PetFragment")
                } else {
                    fragCallback?.onFragtaskComplete("")
                }

            }
            R.id.children_forward -> {
                updateStatus()
                onChildrenForward()

            }
            R.id.save_text -> onChildrenSave()

        }
    }

    private fun updateStatus() {
        val map = hashMapOf<String, String>()
        map["children"] = children
        // Sends a one-entry map, so an unselected state saves "children" as an empty string.
        profileVM.updateProfileDetails(map).subscribe(SingleWithOutHandler())
    }

    private fun onChildrenForward() {
        b?.putString("children", children)
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PetFragment.newInstance(b, null, null), "PetFragment")

    }

    private fun onChildrenSave() {
        fragCallback?.onFragtaskComplete(children)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_item_one) {
            // saveText is visible only in callback mode, set up by loadData; the !! throws if the
            // binding is null.
            if (mBinding?.includeChildrenToolbar?.saveText?.visibility!! == View.VISIBLE) onChildrenSave() else onChildrenForward()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_children)
    }

    override fun initVariable() {
        mBinding = binding as FragmentChildrenBinding?
        mBinding?.listener = this
        // The field survives view recreation, so a rebuilt view shows the last choice again.
        if (children.isNotEmpty()) {
            mBinding?.value = children
        }
    }

    override fun loadData() {
        // A preset value passed to newInstance replaces any current choice every time data loads.
        value?.let {
            mBinding?.value = it
            children = it
        }
        getTextFromSelectedChip()
        if (arguments != null) {
            mBinding?.includeChildrenToolbar?.forward?.visibility = View.VISIBLE
            b = arguments
        } else {
            mBinding?.includeChildrenToolbar?.forward?.visibility = View.GONE
            mBinding?.childrenSkip?.visibility = View.GONE
            mBinding?.includeChildrenToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.childrenForward?.visibility = View.GONE
        }

        mBinding?.includeChildrenToolbar?.back?.setOnClickListener {
            // With a callback set, back acts as save and returns the current choice instead of
            // leaving.
            if (fragCallback == null) {
                activity?.onBackPressed()
            } else {
                onChildrenSave()
            }
        }
        mBinding?.includeChildrenToolbar?.forward?.setOnClickListener {
            updateStatus()
            onChildrenForward()
        }

    }

    //When a chip is selected
    private fun getTextFromSelectedChip() {
        val len = mBinding?.childrenChipGrp!!.childCount
        if (len > 0) {
            for (i in 0 until len) {
                // Every child must be a Chip, or this cast throws.
                val chip = mBinding?.childrenChipGrp!!.getChildAt(i) as Chip
                chip.setOnCheckedChangeListener { chip, checked ->
                    children = if (checked) {
                        chip.text.trim().toString()
                    } else {
                        ""
                    }
                }

            }
        }
        // This listener writes the same field, but with untrimmed text and only when the chip is
        // found.
        mBinding?.childrenChipGrp?.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            chip?.let {
                children = if (chip.isChecked) chip.text.toString() else ""
            }
        }
    }

}
