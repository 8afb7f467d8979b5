/*
 * Shows a full-screen dialog that reads the device's phone contacts, asks the server which of them
 * to show, and lets the user invite a selection to a team by SMS. onActivityCreated wires the view
 * model, adapter, permission check and search box in order. accessContact fills contactModelList
 * and contactHashMap and sends every number to filterContacts. The filterContact response in
 * apiResponse then updates flags or drops contacts and redraws the list. Sending builds a short
 * dynamic link and calls createMultipleTeam. That response opens the SMS composer addressed to
 * checkedPhoneList, so that field must still hold the same numbers.
 */
package com.calvovel.dialog

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseDialogFragment
import com.calvovel.databinding.DialogInviteTeamBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Contact
import com.calvovel.model.ContactList
import com.calvovel.model.Flag
import com.calvovel.model.ReferFriend
import com.calvovel.model.ResponseData
import com.calvovel.prelogin.adapter.ContactAdapter
import com.calvovel.utils.DialogUtil
import com.calvovel.viewModel.CreateTeamVM
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Acts as its own click listener, item-click receiver and dialog callback, passing itself to the
 * binding, ContactAdapter and DialogUtil.
 */
class InviteTeamDialog : BaseDialogFragment(), View.OnClickListener, RecycleItemClick,
    DialogCallback {
    /**
     * Assigned in onCreateView, so every use goes through ?. in case the view has not been
     * created.
     */
    private var mBinding: DialogInviteTeamBinding? = null

    /**
     * Set only by getInstance, so an instance built any other way never forwards onDismiss.
     */
    private var dialogCallback: DialogCallback? = null
    private var createTeamVM: CreateTeamVM? = null
    /**
     * Selected phone numbers, replaced as a whole by onItemClick at position 0 and read by
     * onClick.
     */
    private var list = arrayListOf<String>()

    /**
     * Every unique normalized number read by accessContact, each followed by a comma, e.g.
     * "111,222,".
     */
    private var phoneList = ""
    /**
     * Numbers sent with createMultipleTeam, later reused by sendInvitation as the SMS recipients.
     */
    private var checkedPhoneList = ""
    /**
     * The same list instance handed to ContactAdapter, so it is changed in place and never
     * reassigned.
     */
    private var contactModelList = arrayListOf<Contact>()
    /**
     * Maps each normalized number to the Contact first read for it, so server entries can be
     * matched back to list items.
     */
    var contactHashMap = hashMapOf<String?, Contact>()

    companion object {

        fun getInstance(dialogCallback: DialogCallback): InviteTeamDialog {
            val inviteFriendFragment = InviteTeamDialog()
            inviteFriendFragment.dialogCallback = dialogCallback
            return inviteFriendFragment
        }

        const val MY_PERMISSIONS_REQUEST_CAMERA_video = 2
        // Request code passed along with the READ_CONTACTS permission request.
        const val MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1
    }

    /**
     * Called back from the request-sent dialog; only a true result closes this dialog and passes
     * true to the caller's callback.
     */
    override fun onDismiss(isPressedOK: Boolean) {
        if (isPressedOK) {
            dialog?.cancel()
            dialogCallback?.onDismiss(true)
        }
    }

    private var mAdapter: ContactAdapter? = null

    /**
     * Position 0 is a signal carrying the whole current selection as a list of numbers, not a row
     * index; any other position delivers one phone number to invite directly.
     */
    override fun onItemClick(position: Int, o: Any?, type: Int) {
        if (position == 0) {
            if (o != null) {

                list = o as ArrayList<String>


                for (i in 0 until list.size) {
                    Log.e("onItemClick", "list" + list.get(i))
                }
            }
        } else {
            val phone = o as String

            sendSMS(
                phone,
                "It\u2019s time to join forces with your friends on Calvovel and meet twice the singles in half the time! Tap below to download the app: "
            )
        }
    }

    /**
     * Builds a short dynamic link whose deep link carries the stored referral code as the
     * invitedby query. Only after it succeeds does it open the SMS app for that one number, with
     * the link appended to msg.
     */
    private fun sendSMS(phoneNumber: String?, msg: String) {
        val myUrl =
            PreferenceHelper.getInstance().getString(PreferenceHelper.MY_REFERRAL_CODE, "")

        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(getString(R.string.dynemic_link) + "/?invitedby=" + myUrl))
            .setDomainUriPrefix(getString(R.string.dynemic_link))
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(getString(R.string.android_packeg_name))
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getString(R.string.ios_package_name))
                    .setAppStoreId(getString(R.string.ios_store_id))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                // Short link created
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.fromParts("sms", phoneNumber, null)
                    ).putExtra("sms_body", msg + result.shortLink)
                )
            }
            .addOnFailureListener {
                // On link failure only a toast is shown and no SMS screen opens.
                Toast.makeText(
                    activity,
                    " " + it.localizedMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Same link construction as sendSMS, but the short link and the comma-joined numbers go to
     * createMultipleTeam; the result arrives later in apiResponse.
     */
    private fun teamRequestProcess(checkedPhoneList: String) {
        val myUrl =
            PreferenceHelper.getInstance().getString(PreferenceHelper.MY_REFERRAL_CODE, "")

        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(getString(R.string.dynemic_link) + "/?invitedby=" + myUrl))
            .setDomainUriPrefix(getString(R.string.dynemic_link))
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(getString(R.string.android_packeg_name))
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getString(R.string.ios_package_name))
                    .setAppStoreId(getString(R.string.ios_store_id))
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                createTeamVM?.createMultipleTeam(
                    checkedPhoneList,
                    result.shortLink.toString()
                )
            }
            .addOnFailureListener {
                Toast.makeText(
                    activity,
                    " " + it.localizedMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_back) {
            dialog!!.cancel()

        } else if (v?.id == R.id.send_request) {
            // An empty selection shows a toast and makes no network call.
            if (list.size != 0) {
                checkedPhoneList = ""
                for (item in list) {
                    // checkedPhoneList is rebuilt from the current selection on every send. Each
                    // number gets a trailing comma, e.g. "111,222,".
                    checkedPhoneList += "$item,"
                }
                teamRequestProcess(checkedPhoneList)
            } else Toast.makeText(
                activity,
                getString(R.string.please_select_contact_to_request),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_invite_team, container, false)

        mBinding?.listener = this
        return mBinding?.root
    }

    override fun getResource(): Int {
        return R.layout.dialog_invite_team
    }

    /**
     * Responses are told apart by their key path.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key.equals("/api/team/createMultipleTeam")) {
            Toast.makeText(context, response.message.toString(), Toast.LENGTH_LONG).show()
            if (response.status == 1) {
                Toast.makeText(context, response.message.toString(), Toast.LENGTH_LONG).show()

                // After a successful team request, the confirmation dialog reports back through
                // onDismiss, and sendInvitation opens the SMS composer.
                DialogUtil.showRequestSentDialog(context, this)
                sendInvitation(response)
            }
        } else if (response.key.equals("/api/team/filterContact")) {
            if (response.status == 1) {
                // contactList is asserted non-null, so a success response without it throws here.
                val contactListModel = response.data as ContactList
                val contactList = contactListModel.contactList!!

                var contactlistSize = contactList.size
                if (contactlistSize > 0) {
                    for (i in 0..contactlistSize - 1) {
                        // Every non-team entry replaces the local contact with a copy carrying the
                        // server's flag. A team entry is removed and not offered again. For
                        // example, local "111" flagged unRegistered and returned with another flag
                        // is removed and re-added with that flag. A number missing from
                        // contactHashMap adds a Contact with null fields.
                        if (contactList.get(i).flag != Flag.team) {
                            val flag = contactList.get(i).flag
                            val phoneNumber = contactList.get(i).phoneNumber
                            contactModelList.remove(contactHashMap.get(phoneNumber)) //remove
                            val contactObj = Contact(
                                contactHashMap.get(phoneNumber)?.name,
                                contactHashMap.get(phoneNumber)?.phoneNumber,
                                contactHashMap.get(phoneNumber)?.photoUri,
                                flag
                            )
                            contactModelList.add(contactObj) // re-add the contact with its updated flag
                        } else {
                            val phoneNumber = contactList.get(i).phoneNumber
                            contactModelList.remove(contactHashMap.get(phoneNumber)) //remove
                        }
                    }
                }
                if (contactModelList.size != 0) {
                    // Sorting by name places null names first, and the sorted items are copied
                    // back into the same list because the adapter holds that instance.
                    val sortedItems = contactModelList.sortedBy { it.name }

                    contactModelList.clear()
                    for (contactObj in sortedItems) {
                        contactModelList.add(contactObj)
                    }
                    mBinding?.rvContacts?.visibility = View.VISIBLE //list size is more than zero
                    mBinding?.sendRequest?.visibility = View.VISIBLE
                    mBinding?.noTextFound?.visibility = View.GONE
                    mBinding?.rvContacts?.adapter?.notifyDataSetChanged()
                } else {
                    mBinding?.rvContacts?.visibility = View.GONE // list size is zero
                    mBinding?.sendRequest?.visibility = View.GONE
                    mBinding?.noTextFound?.visibility = View.VISIBLE
                }
            } else {
                // A failed filter response closes the whole dialog after the toast.
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                    .show()

                dialog?.cancel()
            }
        }
    }

    /**
     * The recipients come from checkedPhoneList, e.g. "smsto:111,222,", and the body is the link
     * returned by the server.
     */
    private fun sendInvitation(response: ResponseData<*>) {
        val referFriend = response.data as ReferFriend

        startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + checkedPhoneList)
            ).putExtra("sms_body", referFriend.link.toString())
        )

    }

    override fun apiError(error: String) {
        super.apiError(error)
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets LAYOUT_STABLE as the window's system UI flag.
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The order matters: createTeamVM must be set before requestpermissionForContact, because
        // accessContact calls filterContacts through it and a null createTeamVM would skip the
        // call silently.
        baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
        setObserve()
        createTeamVM = baseViewModel as CreateTeamVM
        setRecyclerAdapter()
        requestpermissionForContact()
        setSearchTextWatcher()
    }

    private fun setSearchTextWatcher() {
        mBinding?.searchEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Each keystroke re-filters through the adapter's Filter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mAdapter?.filter?.filter(s)    //filter the contacts by the search text
            }
        })
    }

    private fun setRecyclerAdapter() {

        mBinding?.rvContacts?.layoutManager = LinearLayoutManager(context)
        // The adapter is built before contacts are read, and the filterContact response later
        // notifies it of the filled list.
        mAdapter = ContactAdapter(this, contactModelList)
        mBinding?.rvContacts?.adapter = mAdapter
    }

    private fun requestpermissionForContact() {
        // Contacts are read here only when the permission is already granted. Both other branches
        // just ask through the host activity, which receives the permission result.
        if (context != null && ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission granted, read the contacts
            accessContact()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                (getContext() as Activity?)!!,
                android.Manifest.permission.READ_CONTACTS
            )
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                (getContext() as Activity?)!!,
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                MY_PERMISSIONS_REQUEST_READ_CONTACTS
            )
        } else {
            // Rationale should be shown; the permission is requested the same way
            ActivityCompat.requestPermissions(
                (getContext() as Activity?)!!,
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                MY_PERMISSIONS_REQUEST_READ_CONTACTS
            )
        }

    }

    fun accessContact() {
        // Retrieve contact list data
        val cr = activity?.contentResolver
        // The Phone table returns one row per number, so a contact with two numbers gives two
        // rows; a null cursor throws at the loop.
        val cur = cr?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            null, null, null
        )

        while (cur!!.moveToNext()) {
            //to get contacts name
            val name =
                cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

            //to get contacts number
            var phone =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

            // Strips formatting characters, e.g. "(555) 123-4567" becomes "5551234567", so map
            // keys and the server list use one form.
            phone = PhoneNumberUtils.normalizeNumber(phone)
            val photo =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
            if (phone != null) {

                //skip duplicate contacts
                val contactObj = Contact(name, phone, photo, Flag.unRegistered)

                // Duplicates are judged by Contact's equality, so a row equal to an earlier one is
                // skipped in all three collections.
                if (!contactModelList.contains(contactObj)) {
                    contactModelList.add(contactObj)
                    phoneList += "$phone,"
                    contactHashMap.put(phone, contactObj)
                }
            }
        }
        // Sent once after the loop, with the full comma-terminated list.
        createTeamVM?.filterContacts(phoneList)
    }

}
