/*
 * Shows a screen whose chipOfCourse chip calls profileVM.deactivateSafely. When the view model's
 * sucessResponce emits, the activity sets RESULT_OK for its caller and navigates back. ProfileVM
 * is created lazily, and that first access also registers it as the base view model and runs
 * setObserve. Private helpers open an external app by package name, or its App Store or Play Store
 * listing.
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
import com.calvovel.databinding.ActivitySafelyManageBinding
import com.calvovel.databinding.DialogSafelyRetestedBinding
import com.calvovel.viewModel.ProfileVM

class ManageSafelyActivity : BaseActivity() {
    /**
     * Because of lazy, creating the ViewModel, assigning baseViewModel and calling setObserve all
     * wait for the first touch. In loadData that touch is the sucessResponce observe call, since
     * the click lambdas registered earlier do not run at registration.
     */
    private val profileVM by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java).also {
            baseViewModel = it
            setObserve()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ManageSafelyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_safely_manage)
    }

    private var mBinding: ActivitySafelyManageBinding? = null

    override fun initVariable() {
        mBinding = binding as ActivitySafelyManageBinding?
    }

    override fun loadData() {

        mBinding?.includeSignToolbar?.back?.setOnClickListener {
            onBackPressed()
        }
        // INVISIBLE hides the toolbar's forward control but keeps its space in the layout.
        mBinding?.includeSignToolbar?.forward?.visibility = View.INVISIBLE
        mBinding?.chipOfCourse?.setOnClickListener {
            profileVM.deactivateSafely()
        }
        mBinding?.chipISee?.setOnClickListener {
        }

        // Any emitted value ends the screen, and the result is set before the back navigation so
        // the caller receives RESULT_OK.
        profileVM.sucessResponce.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        })
    }

    private fun showReTestScreen() {
        val dialogSafelyRetestdBinding = DialogSafelyRetestedBinding.inflate(LayoutInflater.from(this@ManageSafelyActivity))
        // show() returns the dialog, so each button's listener can dismiss it before acting.
        val dialog = AlertDialog.Builder(this@ManageSafelyActivity,R.style.MyAlertDialogStyle).setView(dialogSafelyRetestdBinding.root).show()
        dialogSafelyRetestdBinding.textViewGetTested.setOnClickListener {
            dialog.dismiss()
            openSafely()
        }
        dialogSafelyRetestdBinding.imageViewApple.setOnClickListener {
            dialog.dismiss()
            openAppleStoreLink()
        }
        dialogSafelyRetestdBinding.imageViewGoogle.setOnClickListener {
            dialog.dismiss()
            openPlayStoreLink()
        }
        dialogSafelyRetestdBinding.textViewGoBack.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun openSafely() {
        val appPackageName = "me.safehealth"
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; in that case the Play Store listing opens instead.
        val launchIntent = packageManager?.getLaunchIntentForPackage(appPackageName)
        if (launchIntent!= null) {
            startActivity(launchIntent)
        } else {
            openPlayStoreLink()
        }

    }

    private fun openAppleStoreLink() {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
        playStoreIntent.data = Uri.parse("https://apps.apple.com/us/app/safe-the-safe-sex-app/id1154398105")
        startActivity(playStoreIntent)
    }

    private fun openPlayStoreLink() {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
        playStoreIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=me.safehealth&hl=en")
        startActivity(playStoreIntent)
    }
}
