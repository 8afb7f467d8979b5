/*
 * Shows an information screen with a toolbar, a link that opens a web page in whatever app handles
 * ACTION_VIEW, and a button that opens a dialog offering two app-store pages. onCreate sets the
 * layout, initVariable narrows the base class's binding to this screen's binding type, and
 * loadData attaches the toolbar and click listeners through that binding. Each store button in the
 * dialog dismisses it before launching its intent, so the dialog is gone when the user comes back
 * to this screen.
 */
package com.calvovel.dashboard.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivitySafelyBinding
import com.calvovel.databinding.DialogSafelyGetBinding

class AboutSafelyActivity : BaseActivity() {
    /**
     * Stays null until initVariable runs, so the safe calls in loadData do nothing if the binding
     * has not been set yet.
     */
    private var mBinding: ActivitySafelyBinding? = null

    override fun initVariable() {
        // The cast fails with a ClassCastException if the base binding was inflated from a layout
        // other than activity_safely.
        mBinding = binding as ActivitySafelyBinding
    }


    companion object {

        /**
         * Builds an explicit intent with no extras, because this screen reads nothing from its
         * launching intent.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, AboutSafelyActivity::class.java)
            return intent
        }
    }

    override fun loadData() {

        mBinding?.includeNotificationToolbar?.let {
            setCustomToolbar(
                it,
                true,
                true,
                getString(R.string.the_safe_sex_app)
            )
        }

        mBinding?.textViewGet?.setOnClickListener{

            showGetSafelyDialog()
        }
        mBinding?.textViewMoreInfo?.setOnClickListener{

            val intent= Intent(Intent.ACTION_VIEW)
            intent.data=Uri.parse("https://safely.me/faq")
            startActivity(intent)
        }
    }

    private fun showGetSafelyDialog() {
        val dialogBinding= DialogSafelyGetBinding.inflate(LayoutInflater.from(this));
        // The variable holds the AlertDialog that show() returns, not a builder, which is why the
        // click handlers can call dismiss on it.
        val builder= AlertDialog.Builder(this,R.style.MyAlertDialogStyle).setView(dialogBinding.root).show()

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
        // This runs after show(), once the dialog has a window, so the inflated layout's own
        // background is what the user sees.
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    private fun openAppleStoreLink() {
        val intent=Intent(Intent.ACTION_VIEW)
        intent.data=Uri.parse("https://apps.apple.com/us/app/safe-the-safe-sex-app/id1154398105")
        startActivity(intent)
    }

    private fun openPlayStoreLink() {
        val intent=Intent(Intent.ACTION_VIEW)
        intent.data=Uri.parse("https://play.google.com/store/apps/details?id=me.safehealth&hl=en")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_safely)

    }


}
