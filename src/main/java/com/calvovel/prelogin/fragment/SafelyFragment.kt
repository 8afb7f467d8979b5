/*
 * Lets the user pick a sign from a chip group and check their account status in an external app,
 * either during profile creation or when editing a profile later. Whether arguments were passed
 * decides the mode: with arguments the choice is written into the shared bundle and the flow moves
 * on to ReligionFragment, and without them the choice goes back through the static fragCallback.
 * ProfileVM's safelyInfoData drives a chain of dialogs: showVerifyDialog calls testSafely, and
 * each new SafelyInfo result opens the no-account, retest or activate dialog. The field sign holds
 * the current choice between chip callbacks and the forward, skip or save handlers.
 */
package com.calvovel.prelogin.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.DialogSafelyAboutBinding
import com.calvovel.databinding.DialogSafelyActivateBinding
import com.calvovel.databinding.DialogSafelyNoAccountBinding
import com.calvovel.databinding.DialogSafelyRetestedBinding
import com.calvovel.databinding.DialogSafelyVerifyBinding
import com.calvovel.databinding.FragmentSafelyBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.model.SafelyInfo
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import com.google.gson.Gson

class SafelyFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentSafelyBinding? = null
    /**
     * Holds the incoming arguments bundle in onboarding mode and stays null in edit mode, so the
     * putString calls in onClickSkip and onSignForward do nothing when editing.
     */
    private var b: Bundle? = null

    /**
     * The trimmed text of the checked chip, or "" once it is unchecked; it is also seeded from the
     * companion value in loadData.
     */
    private var sign = ""
    /**
     * Created on first access from the host activity's ViewModel, so baseViewModel and setObserve
     * run only once per fragment instance.
     */
    private val profileVM by lazy {
        (activity as AppCompatActivity?)?.run {
            ViewModelProviders.of(accessActivity!!).get(ProfileVM::class.java).apply {
                baseViewModel = this
                setObserve()
            }
        } as ProfileVM
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentSafelyBinding?
        mBinding?.listener = this

        // Non-null arguments mean onboarding, with forward navigation shown. Null means edit mode,
        // where only the save action is offered.
        if(arguments !=null) {
            mBinding?.includeSignToolbar?.forward?.visibility= View.VISIBLE
            b = arguments
        }else{
            mBinding?.includeSignToolbar?.forward?.visibility= View.GONE
            mBinding?.includeSignToolbar?.saveText?.visibility= View.VISIBLE
            mBinding?.signSkip?.visibility= View.GONE
            mBinding?.signForward?.visibility= View.GONE
        }

        // Puts the sign chosen earlier back into the binding when the view is rebuilt, for example
        // after coming back from the back stack.
        if (sign.isNotEmpty())
            mBinding?.setValue(sign)

        // Clears older observers from this owner so a rebuilt view does not stack duplicate dialog
        // handlers.
        profileVM.safelyInfoData.removeObservers(this)
        // LiveData sends its current value to each new observer. Keeping that value lets the
        // observer skip it, so only results that arrive after this point open a dialog.
        val replayed = profileVM.safelyInfoData.value
        profileVM.safelyInfoData.observe(this) { info: SafelyInfo ->
            if (info === replayed) return@observe
            // For example, hasSafely=true and isSafelyActive=false opens the retest dialog, while
            // true and true opens the activate dialog.
            when {
                !info.hasSafely -> {
                    showNoAccountScreen()
                }
                !info.isSafelyActive -> {
                    showReTestScreen()
                }
                else -> {
                    showActivateScreen()
                }
            }
        }
    }

    private fun showActivateScreen() {

        val binding = DialogSafelyActivateBinding.inflate(LayoutInflater.from(activity))
        // Each dialog calls dismiss before its action runs, so only one dialog is on screen while
        // the chain moves to the next dialog or screen.
        val dialog = AlertDialog.Builder(
            activity!!,
            R.style.MyAlertDialogStyle
        )
            .setView(binding.root)
            .show()

        // Moves forward using the current safelyInfoData, which onSignForward stores in the bundle
        // as JSON.
        binding.textViewGetVerify.setOnClickListener {
            dialog.dismiss()
            onSignForward()
        }

        binding.textViewLater.setOnClickListener {
            dialog.dismiss()
            onClickSkip()
        }

        binding.imageViewApple.setOnClickListener {
            dialog.dismiss()
            openAppleStoreLink()
        }

        binding.imageViewGoogle.setOnClickListener {
            dialog.dismiss()
            openPlayStoreLink()
        }

        binding.textViewGoBack.setOnClickListener {
            dialog.dismiss()
        }

        // Makes the window background transparent so only the custom layout's own background
        // shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showReTestScreen() {
        val binding = DialogSafelyRetestedBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(
            activity!!,
            R.style.MyAlertDialogStyle
        )
            .setView(binding.root)
            .show()

        binding.textViewGetTested.setOnClickListener {
            dialog.dismiss()
            openSafely()
        }

        binding.imageViewApple.setOnClickListener {
            dialog.dismiss()
            openAppleStoreLink()
        }

        binding.imageViewGoogle.setOnClickListener {
            dialog.dismiss()
            openPlayStoreLink()
        }

        binding.textViewGoBack.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    // Launches the Safely app if installed, otherwise opens its Play Store page.
    private fun openSafely() {
        // Returns null when no launchable activity for that package can be resolved, so the store
        // page is opened instead.
        val launchIntent = activity?.packageManager?.getLaunchIntentForPackage("me.safehealth")
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            openPlayStoreLink()
        }
    }

    private fun showNoAccountScreen() {
        val binding = DialogSafelyNoAccountBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(
            activity!!,
            R.style.MyAlertDialogStyle
        )
            .setView(binding.root)
            .show()

        binding.imageViewApple.setOnClickListener {
            dialog.dismiss()
            openAppleStoreLink()
        }

        binding.imageViewGoogle.setOnClickListener {
            dialog.dismiss()
            openPlayStoreLink()
        }

        binding.textViewGoBack.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun loadData() {

        // value comes from the companion object and is set by newInstance; it also becomes the
        // starting sign.
        if (value != null) {
            mBinding?.setValue(value)
            sign = value.toString()
        }
        mBinding?.includeSignToolbar?.back?.setOnClickListener {
            activity?.onBackPressed()
        }

        mBinding?.includeSignToolbar?.forward?.setOnClickListener {
            onSignForward()
        }

        // Listeners are attached here, after the binding exists, because they read mBinding
        // directly.
        getTextFromSelectedChip()


    }

    private fun getTextFromSelectedChip() {
        // Assumes every child of signChipGrp is a Chip; any other view type would fail the cast.
        for (i in 0 until mBinding!!.signChipGrp.childCount) {
            (mBinding!!.signChipGrp.getChildAt(i) as Chip).setOnCheckedChangeListener { button, ischecked ->
                sign = if (ischecked) {
                    // Unchecking a chip clears sign, so the last checked-state change decides what
                    // is saved or forwarded.
                    button!!.text.toString().trim()
                } else
                    ""
            }
        }

        // These two chips open dialogs on top of their checked-state listener, so selecting them
        // both sets sign and starts the account check.
        mBinding?.chipOfCourse?.setOnClickListener {
            showVerifyDialog()
        }

        mBinding?.chipImNotSure?.setOnClickListener {
            showAboutSafely()
        }
    }

    private fun showAboutSafely() {
        val binding = DialogSafelyAboutBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(
            activity!!,
            R.style.MyAlertDialogStyle
        )
            .setView(binding.root)
            .show()

        binding.textViewDateSafely.setOnClickListener {
            dialog.dismiss()
            showVerifyDialog()
        }

        binding.textViewNow.setOnClickListener {
            dialog.dismiss()
            showNoAccountScreen()
        }

        binding.textViewLater.setOnClickListener {
            dialog.dismiss()
            onClickSkip()
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showVerifyDialog() {

        val binding = DialogSafelyVerifyBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(
            activity!!,
            R.style.MyAlertDialogStyle
        )
            .setView(binding.root)
            .show()

        binding.textViewGetVerify.setOnClickListener {
            dialog.dismiss()
            // Starts the check; its result comes back through the safelyInfoData observer set up
            // in initVariable.
            profileVM.testSafely()
        }

        // Goes straight to the retest dialog without waiting for a check result.
        binding.textViewGetTested.setOnClickListener {
            dialog.dismiss()
            showReTestScreen()
        }

        binding.imageViewGoogle.setOnClickListener {
            dialog.dismiss()
            openPlayStoreLink()
        }

        binding.imageViewApple.setOnClickListener {
            dialog.dismiss()
            openAppleStoreLink()
        }

        binding.textViewGoBack.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun openAppleStoreLink() {
        val uri =
            "https://apps.apple.com/us/app/safe-the-safe-sex-app/id1154398105"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    private fun openPlayStoreLink() {
        val appPackageName = "me.safehealth"
        val uri =
            "https://play.google.com/store/apps/details?id=$appPackageName&hl=en"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_safely)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These ids reach this method through the listener set on the binding in initVariable.
            R.id.sign_skip -> onClickSkip()
            R.id.sign_forward -> onSignForward()
            R.id.save_text -> onSignSave()
        }
    }

    private fun onClickSkip() {
        // In onboarding the sign is stored as "" and the flow still moves on; in edit mode the
        // callback receives "".
        if(arguments != null) {
            b?.putString("sign", "")
            (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ReligionFragment.newInstance(b, null, null), "ReligionFragment")
        }
        else
            fragCallback?.onFragtaskComplete("")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_one -> {
                // A visible saveText marks edit mode, which initVariable sets when there are no
                // arguments, so the one menu item either saves or moves forward.
                if (mBinding?.includeSignToolbar!!.saveText!!.visibility == View.VISIBLE) {
                    onSignSave()
                } else {
                    onSignForward()
                }
                true
            }
            else -> {
                return false
            }
        }
    }


    private fun onSignSave() {
        fragCallback?.onFragtaskComplete(sign)
    }

    private fun onSignForward() {

        // The key "safely" is written only when a result exists, so a skipped check leaves any
        // earlier entry in the bundle unchanged.
        profileVM.safelyInfoData.value?.run {
            b?.putString("safely", Gson().toJson(this))
        }
        b?.putString("sign", sign)

        (activity as CreateProfileActivity).changeFragment(
            R.id.framelayout,
            ReligionFragment.newInstance(b, null, null),
            "ReligionFragment"
        )
    }

    companion object {
        /**
         * Static, so it is shared by every instance, and each newInstance call replaces it.
         */
        var fragCallback: FragmentCallback? = null

        var value: String? = null

        /**
         * Only b is stored as arguments; fragCallback and value go into the static fields instead,
         * and a null b selects edit mode.
         */
        fun newInstance(
            b: Bundle?,
            fragCallback1: FragmentCallback?,
            value: String?
        ): SafelyFragment {
            return SafelyFragment().also {
                it.arguments = b
                this.value = value
                fragCallback = fragCallback1
            }

        }
    }
}
