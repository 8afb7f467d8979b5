/*
 * Lets the user pick one sign from a chip group and keeps the chosen chip's text in `sign`. With
 * arguments it acts as a step of profile creation: forward sends the value through ProfileVM,
 * writes it into the shared Bundle and replaces this fragment with SafelyFragment or
 * ReligionFragment, depending on App.showSafely(). Without arguments it shows a save control and
 * returns the value through the static fragCallback instead. The starting value and callback live
 * in the companion object, so newInstance must run before the views are set up.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentSignBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.HashMap

class SignFragment : BaseFragment(), View.OnClickListener {
    private var b: Bundle? = null
    private var mBinding: FragmentSignBinding? = null
    private var sign = ""
    /**
     * The first read fetches ProfileVM from the activity's provider, stores it in baseViewModel
     * and calls setObserve once. It must only be read while the fragment is attached to an
     * activity.
     */
    private val profileVM: ProfileVM by lazy {
        (if (activity != null) {
            activity as AppCompatActivity
            baseViewModel = accessActivity?.let { ViewModelProviders.of(it) }!!.get(ProfileVM::class.java)
            setObserve()
            baseViewModel as ProfileVM
        } else
            null) as ProfileVM
    }

    /**
     * These fields are shared by every instance, so each newInstance call replaces the callback
     * and value set for any earlier SignFragment.
     */
    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null
        fun newInstance(
            b: Bundle?,
            fragCallback: FragmentCallback?,
            value: String?
        ): SignFragment {
            val signFragment = SignFragment()
            signFragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return signFragment
        }
    }


    /**
     * Arguments choose the mode. With a Bundle, the toolbar forward arrow shows and the Bundle is
     * kept to carry the answer onward. Without one, the save text replaces forward, and the skip
     * and forward buttons are hidden.
     */
    override fun initVariable() {
        mBinding = binding as FragmentSignBinding?
        mBinding?.listener = this
        var imgView: ImageView? = null
        if (arguments != null) {
            imgView = mBinding?.includeSignToolbar?.forward
            imgView?.visibility = View.VISIBLE
            b = arguments
        } else {
            val imgLeftRight = mBinding?.includeSignToolbar?.forward
            imgLeftRight?.visibility = View.GONE
            val ib = mBinding?.includeSignToolbar?.saveText
            ib?.visibility = View.VISIBLE
            val textSkip = mBinding?.signSkip
            textSkip?.visibility = View.GONE
            val imgForward = mBinding?.signForward
            imgForward?.visibility = View.GONE
        }
        // The sign field outlives the binding, so a sign picked earlier is shown again when the
        // view is rebuilt.
        if (sign.isNotEmpty()) {
            mBinding?.value = sign

        }
    }

    override fun loadData() {

        // The value passed to newInstance preselects the binding and seeds sign, so saving an
        // untouched screen returns the existing value.
        if (value != null) {
            mBinding?.value = value
            sign = value.toString()
        }
        val back = mBinding?.includeSignToolbar?.back
        back?.setOnClickListener(View.OnClickListener {
            // In edit mode, back hands the current selection to the callback rather than leaving
            // the screen.
            if (fragCallback == null) {
                activity?.onBackPressed()
            } else {
                onSignSave()
            }
        })
        val forward = mBinding?.includeSignToolbar?.forward
        forward?.setOnClickListener(View.OnClickListener {
            updateToServer()
            onSignForward()
        })
        getTextFromSelectedChip()
    }

    /**
     * Two listeners write sign. Each chip sets its trimmed text when checked and "" when
     * unchecked, and the group listener sets the untrimmed text of the newly checked chip.
     * Whichever fires last decides the result. Every child is cast to Chip.
     */
    private fun getTextFromSelectedChip() {
        var childCount: Int = mBinding?.signChipGrp?.childCount!!
        if (childCount > 0) {
            for (i in 0..(childCount - 1)) {
                val chip = mBinding?.signChipGrp?.getChildAt(i) as Chip
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        sign = buttonView.text.trim().toString()
                    } else {
                        sign = ""
                    }
                }
            }
        }
        mBinding?.signChipGrp?.setOnCheckedChangeListener(ChipGroup.OnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            chip?.let {
                sign = if (chip.isChecked) {
                    chip.text.toString()
                } else
                    ""
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_sign)
    }


    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.sign_forward -> {
                updateToServer()
                onSignForward()
            }
            // In wizard mode, skip stores an empty sign and moves to the next step without calling
            // the server. In edit mode it returns "" through the callback.
            R.id.sign_skip -> {
                if (arguments != null) {
                    b?.putString("sign", "")
                    if (App.showSafely()) {
                        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, SafelyFragment.newInstance(b, null, null) as BaseFragment, "SafelyFragment")
                    } else
                        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ReligionFragment.newInstance(b, null, null) as BaseFragment, "ReligionFragment")
                } else {
                    fragCallback?.onFragtaskComplete("")
                }

            }
            R.id.save_text -> {
                onSignSave()
            }
        }
    }

    /**
     * Only the "sign" key is sent, and the response is not read here.
     */
    private fun updateToServer() {
        val hashMap = HashMap<String, String>()
        hashMap["sign"] = sign
        profileVM.updateProfileDetails(hashMap).subscribe(SingleWithOutHandler())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_item_one -> {
                // A visible save text marks edit mode, so this menu item saves in that case and
                // moves forward otherwise.
                val forwardStatus =
                    mBinding?.includeSignToolbar?.saveText?.let { it.visibility == View.VISIBLE }!!
                if (forwardStatus)
                    onSignSave()
                else
                    onSignForward()
                return true
            }
        }
        return false
    }

    private fun onSignSave() {
        fragCallback?.onFragtaskComplete(sign)
    }

    /**
     * In edit mode b is null and nothing is stored, yet navigation still runs and casts the
     * activity to CreateProfileActivity.
     */
    private fun onSignForward() {
        b?.putString("sign", sign)
        if (App.showSafely()) {
            (activity as CreateProfileActivity).changeFragment(R.id.framelayout, SafelyFragment.newInstance(b, null, null) as BaseFragment, "SafelyFragment")
        } else
            (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ReligionFragment.newInstance(b, null, null) as BaseFragment, "ReligionFragment")
    }

}
