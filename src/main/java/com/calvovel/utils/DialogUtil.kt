/*
 * Builds every modal dialog the app shows from a data-binding layout. inflate wraps LayoutInflater
 * around a binding factory. show turns the binding's root into an AlertDialog with the app's
 * dialog style and a transparent window background. Each public method fills the texts, shows the
 * dialog and only then attaches button listeners. Those listeners dismiss the dialog and report
 * through DialogCallback, DialogCallbackData, PhoneCallback or FragmentCallback. Methods that take
 * a nullable Context return without showing anything when it is null. The two choice dialogs share
 * showChoices, which hands back the adapter's selected items as one comma-separated string.
 */
package com.calvovel.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.calvovel.R
import com.calvovel.databinding.DailogLocationBinding
import com.calvovel.databinding.DialogBirthdateWarningBinding
import com.calvovel.databinding.DialogEditPhoneNumberBinding
import com.calvovel.databinding.DialogGenderSelectionBinding
import com.calvovel.databinding.DialogInfoBinding
import com.calvovel.databinding.DialogListBinding
import com.calvovel.databinding.DialogLogoutBinding
import com.calvovel.databinding.DialogModifyDeleteBinding
import com.calvovel.databinding.DialogNeverAskedBinding
import com.calvovel.databinding.DialogNormalUpdateBinding
import com.calvovel.databinding.DialogOkCancelBinding
import com.calvovel.databinding.DialogReportTeamBinding
import com.calvovel.databinding.DialogRequestSentBinding
import com.calvovel.databinding.DialogSparksFlyingBinding
import com.calvovel.dialog.PreferenceAdapter
import com.calvovel.dialog.PreferenceModel
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.DialogCallbackData
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.interfaces.PhoneCallback
import com.calvovel.model.LikeModel

/**
 * The app's dialogs, each built on its dialog_* layout.
 */
object DialogUtil {

    /**
     * cancelable defaults to true. A back press or outside touch then closes the dialog without
     * any button listener running, so no callback is ever called.
     */
    private fun show(context: Context, binding: ViewDataBinding, cancelable: Boolean = true): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
            .setView(binding.root)
            .setCancelable(cancelable)
            .create()
        dialog.show()
        // Replaces the window's default background with a transparent drawable, so only the
        // inflated layout's own drawing shows around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Generic so each caller gets its concrete binding type back, e.g. DialogOkCancelBinding with
     * its btnOk and btnCancel fields, from a lambda over that binding's generated inflate.
     */
    private fun <T : ViewDataBinding> inflate(context: Context, create: (LayoutInflater) -> T): T =
        create(LayoutInflater.from(context))

    @JvmStatic
    fun ShowOKCancelDialog(context: Context?, msg: String, ok: String, cancel: String, callback: DialogCallback) {
        // A null context shows nothing and never calls back, so a caller must not wait on the
        // callback in that case.
        context ?: return
        val binding = inflate(context) { DialogOkCancelBinding.inflate(it) }
        binding.message.text = msg
        binding.btnOk.text = ok
        binding.btnCancel.text = cancel
        val dialog = show(context, binding)
        // Listeners are attached after show so the lambdas can capture the dialog. Each button
        // dismisses first and then reports: true for ok, false for cancel.
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
        binding.btnCancel.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }

    /**
     * Same flow as ShowOKCancelDialog on the modify/delete layout: the positive button answers
     * true, the negative false.
     */
    @JvmStatic
    fun ShowDeleteModifyDialog(context: Context?, msg: String, positive: String, negative: String, callback: DialogCallback) {
        context ?: return
        val binding = inflate(context) { DialogModifyDeleteBinding.inflate(it) }
        binding.message.text = msg
        binding.btnOk.text = positive
        binding.btnCancel.text = negative
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
        binding.btnCancel.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }

    /**
     * The context here is non-null, so there is no early return; btn1 answers true and btn2 false.
     */
    @JvmStatic
    fun ShowLocationDialog(context: Context, msg: String, btn1: String, btn2: String, callback: DialogCallback) {
        val binding = inflate(context) { DailogLocationBinding.inflate(it) }
        binding.message.text = msg
        binding.btnOk.text = btn1
        binding.btnCancel.text = btn2
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
        binding.btnCancel.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }

    /**
     * Reuses the info layout with the app name as its title; OK only dismisses and nothing is
     * reported.
     */
    @JvmStatic
    fun ShowOKDialogBox(context: Context, msg: String) {
        val binding = inflate(context) { DialogInfoBinding.inflate(it) }
        binding.title.text = context.getString(R.string.app_name)
        binding.message.text = msg
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The text comes entirely from its layout; OK only closes it.
     */
    @JvmStatic
    fun showBirthdateWarningDialog(context: Context?) {
        context ?: return
        val binding = inflate(context) { DialogBirthdateWarningBinding.inflate(it) }
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss() }
    }

    @JvmStatic
    fun showInfoDialog(context: Context?, title: String, desc: String, isTitleHidden: Boolean, isCancelable: Boolean) {
        context ?: return
        val binding = inflate(context) { DialogInfoBinding.inflate(it) }
        // title and desc fill the info layout, and OK only dismisses without reporting anything.
        binding.title.text = title
        binding.message.text = desc
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Saves the edited number (prefs "PhoneNumber" and COUNTRY_CODE) before telling the caller.
     */
    @JvmStatic
    fun showEditPhoneNumberDialog(phone: String, countryCode: String, context: Context, callback: PhoneCallback) {
        val binding = inflate(context) { DialogEditPhoneNumberBinding.inflate(it) }
        binding.edtPhone.setText(phone)
        binding.edtCountryCode.setText(countryCode)
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener {
            // Only the phone field is checked. An empty or all-space entry sets an inline error
            // and keeps the dialog open, while the country code is stored trimmed whatever it
            // holds.
            val number = binding.edtPhone.text.toString().trim()
            if (number.isEmpty()) {
                binding.edtPhone.error = context.getString(R.string.enter_phone_number)
                return@setOnClickListener
            }
            PreferenceHelper.getInstance().setString("PhoneNumber", number)
            PreferenceHelper.getInstance().setString(PreferenceHelper.COUNTRY_CODE, binding.edtCountryCode.text.toString().trim())
            dialog.dismiss()
            // The callback gets the trimmed number, e.g. " 123 " arrives as "123", after the prefs
            // already hold it.
            callback.onDismiss(true, number)
        }
        // Cancel dismisses without saving or calling back.
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The ticked choices go back to sendData as one comma-separated string.
     */
    @JvmStatic
    fun showListDialog(context: Context?, list: ArrayList<PreferenceModel>, callback: DialogCallbackData) {
        // The caller's PreferenceModel objects back the adapter directly, and this dialog stays
        // cancelable by back press.
        context ?: return
        val binding = inflate(context) { DialogListBinding.inflate(it) }
        showChoices(context, binding, binding.listView, binding.btnOk, binding.btnCancel, list, callback, true)
    }

    /**
     * The genders and couple types a team wants to see, returned to sendData comma-separated.
     */
    @JvmStatic
    fun showGenderSelectionDialog(context: Context?, callback: DialogCallbackData) {
        context ?: return
        // Labels keep this order in the list and every entry starts unticked (false). The joined
        // result holds the localised label strings, not resource ids.
        val labels = intArrayOf(
            R.string.peeps_looking_for, R.string.straight_men, R.string.straingt_women, R.string.gay_men,
            R.string.lesbian_women, R.string.transMan, R.string.transWoman, R.string.non_binary, R.string.genderFluid,
            R.string.straightManAndStraightWoman, R.string.straightManAndGayMan, R.string.straightManAndLesbianWoman,
            R.string.straightManAndBisexualMan, R.string.straightManAndBisexualWoMan, R.string.straightManAndNonBinary,
            R.string.straightWomanAndGayMan, R.string.straightWomanAndLesbianWoman, R.string.straightWomanAndBisexualWoman,
            R.string.straightWomanAndNonBinary, R.string.other
        )
        val list = ArrayList(labels.map { PreferenceModel(context.getString(it), false) })
        val binding = inflate(context) { DialogGenderSelectionBinding.inflate(it) }
        // Passed cancelable false, so the user must press ok or cancel and one of them always
        // reports.
        showChoices(context, binding, binding.listView, binding.btnOk, binding.btnCancel, list, callback, false)
    }

    /**
     * Both choice dialogs share this. binding is only passed through to show, while listView, ok
     * and cancel come from it, because the two layouts have different binding classes.
     */
    private fun showChoices(
        context: Context, binding: ViewDataBinding, listView: ListView, ok: View, cancel: View,
        list: ArrayList<PreferenceModel>, callback: DialogCallbackData, cancelable: Boolean
    ) {
        val adapter = PreferenceAdapter(list, context)
        listView.adapter = adapter
        val dialog = show(context, binding, cancelable)
        ok.setOnClickListener {
            dialog.dismiss()
            // sendData comes before onDismiss(true). Two ticked items arrive as e.g. "A,B" with no
            // spaces, and none ticked gives an empty join.
            callback.sendData(adapter.getSelectedItems().joinToString(","))
            callback.onDismiss(true)
        }
        // Cancel reports false and never calls sendData.
        cancel.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }

    /**
     * ok reports true and cancel false; a back press closes it without any report.
     */
    @JvmStatic
    fun showLogoutDialog(context: Context?, callback: DialogCallback) {
        context ?: return
        val binding = inflate(context) { DialogLogoutBinding.inflate(it) }
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
        binding.btnCancel.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }

    /**
     * Only an ok button is wired, and it reports true.
     */
    @JvmStatic
    fun showNeverAskedQuestionDialog(context: Context?, callback: DialogCallback) {
        context ?: return
        val binding = inflate(context) { DialogNeverAskedBinding.inflate(it) }
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
    }

    /**
     * Like the question dialog above: a single ok button that reports true.
     */
    @JvmStatic
    fun showRequestSentDialog(context: Context?, callback: DialogCallback) {
        context ?: return
        val binding = inflate(context) { DialogRequestSentBinding.inflate(it) }
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
    }

    /**
     * "Update" opens the store; "Later" remembers this version so the check is skipped until the
     * next one, then tells the caller.
     */
    @JvmStatic
    fun showNormalUpdateDialog(msg: String, activity: Activity, callback: FragmentCallback) {
        val binding = inflate(activity) { DialogNormalUpdateBinding.inflate(it) }
        binding.message.text = msg
        // Not cancelable, so the user leaves only through Update or Later.
        val dialog = show(activity, binding, false)
        binding.btnUpdate.setOnClickListener {
            dialog.dismiss()
            // Update dismisses and opens PLAY_STORE_URL as an ACTION_VIEW intent. It does not call
            // the callback or touch the prefs.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL)))
        }
        binding.btnLater.setOnClickListener {
            // versionName is read from the installed package. Later stores it together with
            // NORMAL_UPDATE false, then reports an empty tag through onFragtaskComplete.
            val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            PreferenceHelper.getInstance().setString(PreferenceHelper.NORMAL_UPDATE_VERSION, version)
            PreferenceHelper.getInstance().setBoolean(PreferenceHelper.NORMAL_UPDATE, false)
            dialog.dismiss()
            callback.onFragtaskComplete("")
        }
    }

    /**
     * The reason typed goes to the callback as its tag.
     */
    @JvmStatic
    fun showReportTeamDialog(context: Context, callback: FragmentCallback) {
        val binding = inflate(context) { DialogReportTeamBinding.inflate(it) }
        val dialog = show(context, binding)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            // The reason is trimmed and may be empty; cancel dismisses without calling back.
            callback.onFragtaskComplete(binding.edtReport.text.toString().trim())
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The match dialog: "let's calvovel" answers true, "keep searching" false.
     */
    @JvmStatic
    fun showSparksFlying(context: Context, likeModel: LikeModel?, callback: DialogCallback) {
        val binding = inflate(context) { DialogSparksFlyingBinding.inflate(it) }
        binding.model = likeModel
        // executePendingBindings applies the model to the views immediately, before the dialog is
        // shown, instead of on the next frame.
        binding.executePendingBindings()
        // Not cancelable, so one of the two buttons always answers.
        val dialog = show(context, binding, false)
        binding.letsCalvovel.setOnClickListener { dialog.dismiss(); callback.onDismiss(true) }
        binding.keepSeraching.setOnClickListener { dialog.dismiss(); callback.onDismiss(false) }
    }
}
