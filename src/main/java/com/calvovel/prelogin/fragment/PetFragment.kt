/*
 * Collects a free-text pet answer while a profile is created or edited. The text watcher copies
 * each edit into `pet`. The forward actions send `pet` to the server through ProfileVM, add it to
 * the argument bundle and open DrinkFragment. The save actions hand `pet` to the stored
 * FragmentCallback instead. Arguments select the forward flow; with no arguments the forward and
 * skip controls are hidden and Save is shown. newInstance keeps the callback and the starting
 * value in companion fields, so it must run before loadData reads them.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentPetBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM

import java.util.HashMap

class PetFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentPetBinding? = null
    private var b: Bundle? = null

    /**
     * Scoped to the host activity; the first read registers the ViewModel as baseViewModel and
     * calls setObserve, and the cast fails if no activity is attached at that moment.
     */
    private val profileVM: ProfileVM by lazy { getActivity()?.let { ViewModelProviders.of(it).get(ProfileVM::class.java).apply { baseViewModel = this;setObserve() } } as ProfileVM }

    // Text currently entered in the pet field
    private var pet: String = ""

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_one -> {

                // Save is visible only in the no-arguments mode set by loadData, so the menu
                // button saves there and forwards otherwise; the `!!` needs the binding to exist.
                if (mBinding?.includePetToolbar?.saveText?.let { it.visibility == View.VISIBLE }!!)
                    onPetSave()
                else
                    onPetForward()

                return true
            }

            else -> false
        }
    }


    private fun onPetSave() {
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        fragCallback?.onFragtaskComplete(pet)
    }


    private fun onPetForward() {
        Log.e("pet","pet"+pet)
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        // When no arguments were given, `b` is null and nothing is stored, but DrinkFragment still
        // receives the same bundle with no callback or value.
        b?.putString("pet", pet)

        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, DrinkFragment.newInstance(this.b,null,null) as BaseFragment, "DrinkFragment")
    }


    private val generalTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The counter shows the current length out of 100, so "Cat" reads "3/100", and `pet`
            // always matches the field.
            mBinding?.numberOfCharacters?.text = "${s.length}/100"
            pet = s.toString()
            Log.e("perFrag","pet"+pet)
        }

    }

    override fun loadData() {
        // `value` comes from the last newInstance call and fills both the field and `pet`.
        value?.let { it ->
            mBinding?.setValue(it)
            pet = it.toString()
            Log.e("PetFrag","loadData"+pet)
        }

        // Keeping the arguments as `b` lets the answer be added to them before they are passed on.
        if (getArguments() != null) {
            b = getArguments()
            mBinding?.includePetToolbar?.forward?.let { it.visibility = View.VISIBLE }
        }
        else {
            mBinding?.includePetToolbar?.forward?.visibility = View.GONE
            mBinding?.petSkip?.visibility = View.GONE
            mBinding?.includePetToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.petForward?.visibility = View.GONE
        }
        // With a callback set, back reports the current text instead of popping the screen.
        mBinding?.includePetToolbar?.back?.setOnClickListener {
            if (fragCallback == null)
                getActivity()?.onBackPressed()
            else
                onPetSave()
        }
        mBinding?.includePetToolbar?.forward?.setOnClickListener {
            updateToServer()

            onPetForward()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pet_forward -> {
                updateToServer()

                onPetForward()
            }
            R.id.save_text -> {
                onPetSave()
            }
            // Skipping passes an empty answer along the same route that forward or save would
            // take.
            R.id.pet_skip -> {
                if (getArguments() != null) {
                    b?.putString("pet", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, DrinkFragment.newInstance(this.b,null,null) as BaseFragment, "DrinkFragment")
                } else
                    fragCallback?.onFragtaskComplete("")
            }
        }
    }



    private fun updateToServer() {
        val  map = HashMap<String, String>()

            map.put("pet", pet)
        // Navigation continues right after subscribing and does not wait for the update to finish.
        profileVM.updateProfileDetails(map).subscribe(SingleWithOutHandler())

    }

    companion object {
        /**
         * These fields are shared by every instance, so a later newInstance replaces the callback
         * and value of an earlier one.
         */
        var fragCallback:  FragmentCallback? = null
        var value:  String? = null
        fun  newInstance(b:Bundle?,fragCB: FragmentCallback?,valueRes: String?): PetFragment {
            val fragment= PetFragment()
            fragCallback = fragCB
            value=valueRes
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_pet)
    }

    override fun initVariable() {
        mBinding = binding as FragmentPetBinding?
        mBinding?.setListener(this)
        mBinding?.pet?.addTextChangedListener(generalTextWatcher)
        // Puts back text already held in `pet` when the view is rebuilt.
        if (pet.length > 0)
            mBinding?.setValue(pet)
    }
}
