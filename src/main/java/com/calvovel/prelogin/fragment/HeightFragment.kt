/*
 * Runs a height picker over the fixed HEIGHTS labels, keeping the chosen label in height and
 * pushing it to both the wheel and the binding through setHeight. The companion's value and
 * fragCallback are set by newInstance and read when the view is built. Forward sends the height to
 * the server through the activity-wide ProfileVM, then opens LocationFragment. Save, or back when
 * there is a callback, returns the height, and skip gives an empty answer.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentHeightBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import java.util.HashMap

/**
 * Picks a height from 4'0" to 7'0" in steps of one inch; the text shown in the picker is the
 * answer saved. With arguments it is the create-profile step after the sexual orientation one and
 * moves on to LocationFragment with "height" in the bundle. Without them it edits the height and
 * returns it through fragCallback.
 */
class HeightFragment : BaseFragment(), View.OnClickListener {

    /**
     * Shared by every instance, like the sibling steps: each newInstance call replaces them.
     */
    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null

        /** 4'0" (48 inches) to 7'0" (84 inches). */
        val HEIGHTS: Array<String> = (48..84).map { "${it / 12}'${it % 12}\"" }.toTypedArray()

        /** 5'6", shown when there is no answer yet. */
        private const val DEFAULT_INDEX = 18

        /**
         * A null bundle makes the fragment the edit screen, and any bundle, even an empty one,
         * makes it the create-profile step.
         */
        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): HeightFragment {
            val fragment = HeightFragment()
            fragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return fragment
        }
    }

    private var b: Bundle? = null
    private var mBinding: FragmentHeightBinding? = null
    private var height: String = ""

    /**
     * Scoped to the activity, so every step shares one ProfileVM; the apply block runs once, on
     * first use, and that use must come while the fragment is attached or the !! throws.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_height)
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentHeightBinding?
        mBinding?.listener = this
        mBinding?.heightPicker?.let { picker ->
            picker.minValue = 0
            // Index i shows HEIGHTS[i], which gives 37 labels at indexes 0 to 36, so index 13 is
            // 61 inches, shown as 5'1".
            picker.maxValue = HEIGHTS.size - 1
            picker.displayedValues = HEIGHTS
            picker.wrapSelectorWheel = false
            // Every wheel move updates height, so the answer always matches the wheel.
            picker.setOnValueChangedListener { _, _, newVal -> setHeight(newVal) }
        }
        if (arguments != null) {
            b = arguments
            mBinding?.includeHeightToolbar?.forward?.visibility = View.VISIBLE
        } else {
            mBinding?.includeHeightToolbar?.forward?.visibility = View.GONE
            mBinding?.heightSkip?.visibility = View.GONE
            mBinding?.includeHeightToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.heightForward?.visibility = View.GONE
        }
        // A rebuilt view shows the height chosen before.
        if (height.isNotEmpty())
            value = height
    }

    override fun loadData() {
        // A preset that is not one of the picker's values (or none) starts at the default, so the
        // answer is always what the picker shows.
        val index = HEIGHTS.indexOf(value?.trim() ?: "")
        // A preset of 5'10" gives index 22 (70 inches minus 48), while a preset of "170 cm" gives
        // -1 and so starts at 5'6".
        setHeight(if (index >= 0) index else DEFAULT_INDEX)

        mBinding?.includeHeightToolbar?.forward?.setOnClickListener {
            // The request is started before leaving, and navigation does not depend on its
            // outcome.
            updateToServer()
            onHeightForward()
        }
        mBinding?.includeHeightToolbar?.back?.setOnClickListener {
            // With a callback, back returns the height shown, so leaving the edit screen also
            // saves it.
            if (fragCallback == null)
                activity?.onBackPressed()
            else
                onHeightSave()
        }
    }

    private fun setHeight(index: Int) {
        height = HEIGHTS[index]
        // Skipped when the wheel already shows this index, as after a scroll.
        if (mBinding?.heightPicker?.value != index)
            mBinding?.heightPicker?.value = index
        mBinding?.value = height
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.height_skip -> {
                if (arguments != null) {
                    // Skip sends nothing to the server and leaves an empty height in the bundle
                    // for the later steps.
                    b?.putString("height", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, LocationFragment.newInstance(b, null, null, null, null, null), "LocationFragment")
                } else
                    fragCallback?.onFragtaskComplete("")
            }
            R.id.height_forward -> {
                updateToServer()
                onHeightForward()
            }
            R.id.save_text -> {
                onHeightSave()
            }
        }
    }

    private fun updateToServer() {
        val map = HashMap<String, String>()
        // The label is sent as it is, for example 5'6" with its quote marks.
        map["height"] = height
        profileVM.updateProfileDetails(map)
                .subscribe(SingleWithOutHandler())
    }

    private fun onHeightSave() {
        fragCallback?.onFragtaskComplete(height)
    }

    private fun onHeightForward() {
        // The same bundle object moves on, so answers from earlier steps travel with it to
        // LocationFragment.
        b?.putString("height", height)
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, LocationFragment.newInstance(b, null, null, null, null, null), "LocationFragment")
    }
}
