/*
 * Walks the user through linking and activating an external account. The screen shows store links
 * and two chips, and ProfileVM reports whether the user has an account and whether it is active.
 * An observer on that report chooses one of three dialogs, and the activate and verify dialogs ask
 * ProfileVM to act. When ProfileVM posts to sucessResponce, the screen sets RESULT_OK and closes,
 * so a caller that started it for a result sees success. Each dialog is built inline, and each of
 * its buttons dismisses it before acting.
 */
package com.calvovel.dashboard.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivitySafelyActivateBinding
import com.calvovel.databinding.DialogSafelyActivateBinding
import com.calvovel.databinding.DialogSafelyNoAccountBinding
import com.calvovel.databinding.DialogSafelyRetestedBinding
import com.calvovel.databinding.DialogSafelyVerifyBinding
import com.calvovel.viewModel.ProfileVM

class ActivateSafelyActivity : BaseActivity() {
    private var mBinding: ActivitySafelyActivateBinding? = null

    override fun initVariable() {
        mBinding = binding as ActivitySafelyActivateBinding
    }


    /**
     * On first access this creates or fetches the view model scoped to this activity, stores it as
     * baseViewModel and calls setObserve. Because the delegate is lazy, setObserve runs once, on
     * the first read of profileVM in loadData.
     */
    private val profileVM by lazy {
        val model = ViewModelProviders.of(this).get(ProfileVM::class.java)
        baseViewModel = model
        setObserve()
        baseViewModel as ProfileVM
    }

    override fun loadData() {

        mBinding?.includeSignToolbar?.back?.setOnClickListener {
            onBackPressed()
        }
        mBinding?.imageViewApple?.setOnClickListener {
            openAppleStoreLink()
        }
        mBinding?.imageViewGoogle?.setOnClickListener {
            openPlayStoreLink()
        }

        mBinding?.chipISee?.setOnClickListener {
            val intent=AboutSafelyActivity.newIntent(this)
            startActivity(intent)
        }

        // Verification starts from a dialog, not directly, so the user can choose between
        // verifying now and getting tested first.
        mBinding?.chipOfCourse?.setOnClickListener{

            showVerifyDialog()
        }


        // The checks run in order, and a missing account takes priority over activity. For
        // example, hasSafely true with isSafelyActive false opens the retest dialog, and only true
        // for both reaches the activate dialog.
        profileVM.safelyInfoData.observe(this, Observer {

            if (!it.hasSafely)
                showNoAccountScreen()
            else if (!it.isSafelyActive)
                showReTestScreen()
            else
                showActivateScreen()
        })

        // The toolbar's forward button is hidden but keeps its space in the layout, so the back
        // button stays in place.
        mBinding?.includeSignToolbar?.forward?.visibility=View.INVISIBLE
        // The emitted value is ignored. Any emission counts as success, and onBackPressed then
        // closes the screen with RESULT_OK set.
        profileVM.sucessResponce.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        })
    }

    /**
     * Shown only when the account exists and is active.
     */
    private fun showActivateScreen() {
        val dialogBinding= DialogSafelyActivateBinding.inflate(LayoutInflater.from(this));
        val builder= AlertDialog.Builder(this,R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()

        dialogBinding.textViewGetVerify.setOnClickListener{
            builder.dismiss()
            // The dialog closes first, and the result arrives later through the observers on
            // profileVM, not through this handler.
            profileVM.activateSafely()
        }

        dialogBinding.textViewLater.setOnClickListener{
            builder.dismiss()
            // This leaves the whole screen, not just the dialog, and no result is set, unlike the
            // success path.
            onBackPressed()
        }

        dialogBinding.imageViewApple.setOnClickListener{
            builder.dismiss()
            openAppleStoreLink()
        }
        dialogBinding.imageViewGoogle.setOnClickListener{
            builder.dismiss()
            openPlayStoreLink()
        }

        dialogBinding.textViewGoBack.setOnClickListener {
            builder.dismiss()
        }
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The only way forward from here is a store page or going back, because with no account there
     * is nothing to verify or activate.
     */
    private fun showNoAccountScreen() {
        val dialogBinding= DialogSafelyNoAccountBinding.inflate(LayoutInflater.from(this));
        val builder= AlertDialog.Builder(this,R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()


        dialogBinding.imageViewApple.setOnClickListener{
            builder.dismiss()
            openAppleStoreLink()
        }
        dialogBinding.imageViewGoogle.setOnClickListener{
            builder.dismiss()
            openPlayStoreLink()
        }

        dialogBinding.textViewGoBack.setOnClickListener {
            builder.dismiss()
        }
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showVerifyDialog() {
        val dialogBinding= DialogSafelyVerifyBinding.inflate(LayoutInflater.from(this));
        val builder= AlertDialog.Builder(this,R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()


        dialogBinding.textViewGetVerify.setOnClickListener{
            builder.dismiss()
            // This asks the view model to run verification. Any success comes back through
            // sucessResponce.
            profileVM.testSafely()
        }

        dialogBinding.textViewGetTested.setOnClickListener{
            builder.dismiss()
            // This replaces the verify dialog with the retest dialog, so the two are never open
            // together.
            showReTestScreen()
        }

        dialogBinding.imageViewGoogle.setOnClickListener{
            builder.dismiss()
            openPlayStoreLink()
        }
        dialogBinding.imageViewApple.setOnClickListener{
            builder.dismiss()
            openAppleStoreLink()
        }
        dialogBinding.textViewGoBack.setOnClickListener {
            builder.dismiss()
        }
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showReTestScreen() {
        val dialogBinding= DialogSafelyRetestedBinding.inflate(LayoutInflater.from(this));
        val builder= AlertDialog.Builder(this,R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()


        dialogBinding.textViewGetTested.setOnClickListener{
            builder.dismiss()
            // The dialog is dismissed before the other app opens, so it is not still showing when
            // the user returns here.
            openSafely()
        }
        dialogBinding.imageViewApple.setOnClickListener{
            builder.dismiss()
            openAppleStoreLink()
        }
        dialogBinding.imageViewGoogle.setOnClickListener{
            builder.dismiss()
            openPlayStoreLink()
        }
        dialogBinding.textViewGoBack.setOnClickListener {
            builder.dismiss()
        }
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    // Launches the installed Safely app, or its Play Store page when it is not installed
    private fun openSafely() {
        val intent = packageManager?.getLaunchIntentForPackage("me.safehealth")
        if (intent != null)
            startActivity(intent)
        else
            openPlayStoreLink()
    }

    private fun openAppleStoreLink() {
        val intent=Intent(Intent.ACTION_VIEW)
        intent.data= Uri.parse("https://apps.apple.com/us/app/safe-the-safe-sex-app/id1154398105")
        startActivity(intent)
    }

    private fun openPlayStoreLink() {
        val intent=Intent(Intent.ACTION_VIEW)
        intent.data= Uri.parse("https://play.google.com/store/apps/details?id=me.safehealth&hl=en")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_safely_activate)

    }

    companion object {

        /**
         * This is an explicit intent with no extras. Callers that want the RESULT_OK signal must
         * start it for a result.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ActivateSafelyActivity::class.java)
            return intent
        }
    }

}
