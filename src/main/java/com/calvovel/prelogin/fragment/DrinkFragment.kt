/*
 * Lets the user pick a drinking answer from a chip group, either while a profile is being created
 * or when it is being edited. The chip listeners store the chosen text in drink. When arguments
 * are present, the forward actions put that value into the bundle under "catchBuzz" and open
 * SmokeFragment; the forward buttons also send it to the server through ProfileVM. When there are
 * no arguments, the save and back actions instead pass the trimmed value to the companion's
 * fragCallback. newInstance must run before loadData, because loadData reads the companion's
 * value.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentDrinkBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class DrinkFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentDrinkBinding? = null
    private var b: Bundle? = null

    /**
     * The lazy block also stores the view model as baseViewModel and calls setObserve, so both
     * happen only on the first access to profileVM, which is in updateToServer.
     */
    private val profileVM: ProfileVM by lazy {
        ViewModelProviders.of(activity!!).get(ProfileVM::class.java).let {
            baseViewModel = it
            setObserve()
            baseViewModel as ProfileVM
        }
    }
    private var drink: String = ""

    override fun initVariable() {
        mBinding = binding as FragmentDrinkBinding?
        mBinding?.listener = this
        // Puts an already chosen answer back into the binding; an empty drink leaves the binding
        // untouched.
        if (drink.isNotEmpty()) mBinding?.value = drink.trim()
    }

    companion object {
        /**
         * These live in the companion, so every DrinkFragment shares them and each newInstance
         * call overwrites them.
         */
        var fragCallback: FragmentCallback? = null
        var value: String? = null
        fun newInstance(
            b: Bundle?,
            callback: FragmentCallback?,
            value1: String?
        ): DrinkFragment {
            val fragment = DrinkFragment()
            fragCallback = callback
            value = value1
            fragment.arguments = b
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // With arguments, skipping stores an empty "catchBuzz" and moves on without a server
            // update; without them, it reports an empty answer through the callback.
            R.id.drink_skip ->
                if (arguments != null) {
                    b?.putString("catchBuzz","")
                    (activity as CreateProfileActivity).changeFragment(
                        R.id.framelayout,
                        SmokeFragment.newInstance(b, null, null),
                        "SmokeFragment"
                    )
                } else fragCallback?.onFragtaskComplete("")
            R.id.drink_forward -> {
                updateToServer()
                onDrinkForward()
            }

            R.id.save_text -> onDrinkSave()
        }
    }

    private fun updateToServer() {
        (HashMap<String, String>()).run {
            put("catchBuzz","" + drink.trim())
            // The returned single is subscribed here and nothing reads its result.
            profileVM.updateProfileDetails(this).subscribe(SingleWithOutHandler())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_drink)
    }

    override fun loadData() {
        if (value != null) {
            // A null or empty preset binds "dummy" and leaves drink unchanged, so "dummy" never
            // reaches the bundle, server or callback.
            if (value!!.isEmpty()) mBinding?.value = "dummy"
            else {
                mBinding?.value = value
                drink = value.toString()
            }

        } else mBinding?.value = "dummy"

        // Arguments choose the mode: present means the creation flow with forward navigation,
        // absent means edit mode, where only the save text is shown.
        if (arguments != null) {
            mBinding?.includeDrinkToolbar?.forward?.visibility = View.VISIBLE
            // b stays null in edit mode, so later putString calls on it do nothing.
            b = arguments
        } else {
            mBinding?.includeDrinkToolbar?.forward?.visibility = View.GONE
            mBinding?.drinkSkip?.visibility = View.GONE
            mBinding?.includeDrinkToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.drinkForward?.visibility = View.GONE
        }
        mBinding?.includeDrinkToolbar?.forward?.setOnClickListener {
            updateToServer()
            onDrinkForward()
        }
        mBinding?.includeDrinkToolbar?.back?.setOnClickListener {
            if (fragCallback == null) activity?.onBackPressed()
            else onDrinkSave()
        }
        getTextFromSelectedChip()

    }

    private fun getTextFromSelectedChip() {
        // childCount is asserted non-null, so this throws if the binding or chip group is missing.
        with(mBinding?.drinkChipGrp?.childCount!!) {
            if (this > 0) {
                (0 until this).forEach {
                    // Keeps the part of the chip label after the colon
                    (mBinding?.drinkChipGrp?.getChildAt(it) as Chip).setOnCheckedChangeListener { compoundButton, b ->
                        drink =
                            if (b) compoundButton.text.trim().subSequence(
                                compoundButton.text.trim().indexOf(":") + 1,
                                compoundButton.text.trim().length
                            ).toString()
                            else ""
                    }
                }
            }
        }

        // Like a chip's own listener, this group listener stores the text after the colon.
        mBinding?.drinkChipGrp?.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<Chip>(checkedId)?.run {
                // A checked chip labelled "a: b" stores " b" and later trims it to "b"; a label
                // without a colon gives indexOf -1, so the whole trimmed text is kept.
                drink =
                    if (isChecked) this.text.trim().subSequence(
                        this.text.trim().indexOf(":") + 1,
                        this.text.trim().length
                    ).toString()
                    else ""
            }
        }
    }

    private fun onDrinkSave() {
        // This removes every colon, not only the leading one: ":a:b" becomes "ab".
        if (drink.trim().startsWith(":"))
            drink = drink.trim().replace(":", "")
        fragCallback?.onFragtaskComplete(drink.trim())
    }

    private fun onDrinkForward() {
        b?.putString("catchBuzz", "" + drink.trim())
        (activity as CreateProfileActivity).changeFragment(
            R.id.framelayout,
            SmokeFragment.newInstance(b, null, null),
            "SmokeFragment"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_one -> {
                // A visible save text means edit mode, so the menu action saves there and
                // otherwise moves forward; unlike the toolbar forward button, this path never
                // calls updateToServer.
                if (mBinding?.includeDrinkToolbar?.saveText?.isVisible!!) onDrinkSave()
                else onDrinkForward()
                true
            }
            else -> false
        }
    }
}
