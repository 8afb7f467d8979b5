/*
 * Lets the user invite friends by sharing a referral link. Tapping a share icon asks Firebase to
 * build a short dynamic link that carries the stored referral code. When the link is ready, the id
 * of the tapped view picks a Facebook, SMS, Twitter, email or WhatsApp share. The referral-code
 * view also copies the code to the clipboard. onCreate fills userName and the invitation text from
 * preferences, and the share methods read both later, after a click.
 */
package com.calvovel.dashboard.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityInviteMemebersBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.UserModel
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson

class InviteMemebersActivity : BaseActivity(), View.OnClickListener {
    private var mBinding: ActivityInviteMemebersBinding? = null
    /**
     * Invitation text set in initValues; the Facebook, Twitter, WhatsApp, email and SMS methods
     * put it in front of the short link.
     */
    private var message: String? = null
    /**
     * lateinit, assigned in initValues during onCreate; read by the email and chooser subject
     * lines.
     */
    private lateinit var userName: String

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InviteMemebersActivity::class.java)
        }
    }

    override fun onClick(v: View?) {
        // Each click on a non-null view starts an asynchronous link build keyed by that view's id;
        // an id with no branch in the success handler ends without a share.
        v?.let { createDynamicLink(it.id) }
        if (v?.id == R.id.referral_code) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the code that initVariable bound from preferences, under a fixed clip label.
            val clip = ClipData.newPlainText("label", mBinding?.refferalCode)
            messageWarning("Text copied")
            clipboard.setPrimaryClip(clip)
        }
    }

    override fun initVariable() {
        mBinding = binding as ActivityInviteMemebersBinding?
        mBinding?.setListener(this)
        // The code is bound only when the preference key exists, so otherwise the view keeps its
        // layout default.
        if (PreferenceHelper.getInstance().containsKey(PreferenceHelper.MY_REFERRAL_CODE)) {
            mBinding?.refferalCode = PreferenceHelper.getInstance().getString(PreferenceHelper.MY_REFERRAL_CODE, "")
        }
    }

    override fun loadData() {
        mBinding?.includeInviteMembersToolbar?.let { setCustomToolbar(it, true, true, getString(R.string.refer_friend)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_invite_memebers)
        // Builds userName and message, which the share methods read once a link has been built
        // after a click.
        initValues()
    }

    private fun initValues() {
        val user = Gson().fromJson<UserModel>(PreferenceHelper.getInstance().getString("user", ""), UserModel::class.java)
        userName = user.firstName + " " + user.lastName
        message = "It\u2019s time to join forces with your friends on Calvovel and meet twice the singles in half the time! Tap below to download the app:"
    }


    private fun createDynamicLink(id: Int) {
        val refferalCode = PreferenceHelper.getInstance().getString(PreferenceHelper.MY_REFERRAL_CODE, "")
        // Builds the deep link from the dynemic_link prefix plus /?invitedby= and the stored code,
        // so code AB12 gives <prefix>/?invitedby=AB12. It adds Android and iOS store parameters
        // and asks Firebase to shorten the link. The result arrives asynchronously, so the share
        // happens in the success callback and not when this method returns.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(getString(R.string.dynemic_link) + "/?invitedby=" + refferalCode))
                .setDomainUriPrefix(getString(R.string.dynemic_link))
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder(getString(R.string.android_packeg_name)).build())
                .setIosParameters(DynamicLink.IosParameters.Builder(getString(R.string.ios_package_name)).setAppStoreId(getString(R.string.ios_store_id)).build())
                .buildShortDynamicLink()
                .addOnSuccessListener { result ->
                    when (id) {
                        // The view id captured at click time picks the channel; an unmatched id
                        // makes this callback do nothing.
                        R.id.imageViewFaceBook -> inviteByFaceBook(result)
                        R.id.imageViewText -> inviteByText(result)
                        R.id.imageViewTwitter -> inviteByTwitter(result)
                        R.id.imageViewMail -> inviteByEmail(result)
                        R.id.imageViewWhatsApp -> inviteByWhatsApp(result)
                    }
                }
                .addOnFailureListener {
                    // If shortening fails, the error text is shown in a toast and no share is
                    // started.
                    Toast.makeText(this@InviteMemebersActivity, " " + it.localizedMessage, Toast.LENGTH_LONG).show()
                }
    }

    private fun inviteByTwitter(invitationLink: ShortDynamicLink?) {
        var sharelink: String? = null
        // Only the link is URL-encoded before it goes into the tweet intent's text query;
        // ACTION_VIEW opens whichever app handles that web URL.
        sharelink = Uri.encode(invitationLink?.shortLink.toString())
        val url = "https://twitter.com/intent/tweet?text=$message $sharelink"
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))

    }

    private fun inviteByFaceBook(invitationLink: ShortDynamicLink?) {
        var shortLink = invitationLink?.shortLink.toString()
        // Point the shared link at the web share page instead of the app link
        shortLink = shortLink.replace("https://app.invite-host.example/", "https://admin.invite-host.example/facebookShare.html?")
        // The content URL is the rewritten page, while the quote keeps the original short link
        // after the message.
        val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shortLink))
                .setQuote("$message ${invitationLink?.shortLink}")
                .build()
        // AUTOMATIC mode lets the Facebook SDK choose which kind of share dialog to present.
        ShareDialog(this).show(content, ShareDialog.Mode.AUTOMATIC)
    }


    private fun inviteByAll(invitationLink: ShortDynamicLink?) {
        val sharelink = "It's time to join forces with your friend on Calvovel and meet twice the singles in half the time. Use my referral link so we can team up: " + invitationLink?.shortLink
        val msg = Intent(Intent.ACTION_SEND)
        msg.type = "text/plain"
        val subject = String.format("%s wants you to join on fourplaysocial!", userName)
        msg.putExtra(Intent.EXTRA_SUBJECT, subject)
        msg.putExtra(Intent.EXTRA_TEXT, sharelink)
        startActivity(Intent.createChooser(msg, resources.getString(R.string.app_name)))

    }


    private fun inviteByWhatsApp(invitationLink: ShortDynamicLink?) {
        var whatsappMessage: String? = null

        whatsappMessage = "$message ${invitationLink?.shortLink}"
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"
        // Setting the package sends the text straight to WhatsApp; if it isn't installed,
        // startActivity throws ActivityNotFoundException, which is caught below to show a warning.
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsappMessage)
        try {
            startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            messageWarning(getString(R.string.whats_app_not_install))
        }

    }

    private fun inviteByEmail(invitationLink: ShortDynamicLink) {

        val subject = String.format("%s wants you to team up with you on calvovel.", userName)
        val emailMessage = "$message \n${invitationLink.shortLink}"

        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and
        // resolveActivity guards the start, so with no email app the tap quietly does nothing.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailMessage)
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        }

    }

    private fun inviteByText(invitationLink: ShortDynamicLink) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        // sms_body is the extra SMS apps read for prefilled text; a warning shows if no app
        // handles smsto.
        smsIntent.data = Uri.parse("smsto:")
        smsIntent.putExtra("sms_body", "$message ${invitationLink.shortLink}")
        try {
            startActivity(smsIntent)
        } catch (ex: ActivityNotFoundException) {
            messageWarning(getString(R.string.no_messaging_app))
        }
    }
}
