/*
 * Shows the signed-in user's profile and lets the user edit it, change the profile photo or delete
 * the account. loadData asks the activity-scoped ProfileVM for the profile, and each reply comes
 * back through apiResponse, keyed by endpoint path. That handler binds the model and seeds the
 * cached address, visibility and image fields. Tapping edit turns on isEdit, so each profile row
 * opens EditProfileActivity with a tag and the row's current text; onActivityResult passes the
 * reply to setValues, and save gathers every row's text into one editProfile call. The photo path
 * runs from the permission check to the cropper, compression, an S3 upload through UploadListener,
 * editProfileImage and finally the Firebase user entry.
 */
package com.calvovel.dashboard.fragment

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.InputType
import android.transition.Slide
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.ActivateSafelyActivity
import com.calvovel.dashboard.activity.ManageSafelyActivity
import com.calvovel.databinding.FragmentMyAccountBinding
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.ResponseData
import com.calvovel.model.UserProfileModel
import com.calvovel.prelogin.activity.EditProfileActivity
import com.calvovel.prelogin.activity.WelcomeActivity
import com.calvovel.utils.AmazonUtils
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.ImageUtils
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ProfileVM
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import org.greenrobot.eventbus.EventBus

class MyAccountFragment : BaseFragment(), View.OnClickListener {
    /**
     * True while the extra-question panel is expanded: the arrow sits at 270 degrees when open and
     * 90 when closed.
     */
    private var isRotation: Boolean = false
    private var mBinding: FragmentMyAccountBinding? = null
    /**
     * Gates every profile-row click in onClick. It is set by the edit button and cleared by
     * cancel, by a valid save and by a successful editProfile reply.
     */
    private var isEdit: Boolean = false
    /**
     * Last profile received from the server. Cancel rebinds it to throw away row texts changed
     * through setValues.
     */
    private var userProfileModel: UserProfileModel? = null
    /**
     * Seeded from the loaded profile with toString(), so a null field becomes the text "null".
     * Replaced by the extras of an address result.
     */
    private var fullAddress: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Full image URL, taken from the profile or built after an upload. A fixed host prefix is
     * stripped before it goes to the server, Firebase or preferences.
     */
    private var profileImageUrl: String = ""
    private var grader: String = ""
    private var sexualStat: String = ""
    private var universityName: String = ""
    /**
     * Image picked in the request-90 result. photoURI is the fallback when that result has no data
     * Uri.
     */
    private var uri: Uri? = null
    var photoURI: Uri? = null
    /**
     * Sent with editProfile and passed to EditProfileActivity for the gender and orientation rows.
     * Reset from the model on load and on cancel.
     */
    private var genderVisbility = false
    private var sexualVisibility = false
    /**
     * Request code shared by every EditProfileActivity launch. The tag extra in the reply tells
     * the rows apart.
     */
    private val REQUEST_CODE = 1
    /**
     * Posts the delayed navigation to the welcome screen after the account has been deleted.
     */
    private val handler = Handler()
    /**
     * Scoped to the host activity, so the same instance is shared with anything else that asks
     * that activity for ProfileVM. The first access registers it as baseViewModel and calls
     * setObserve. That first access must happen while the fragment is attached, because of
     * activity!!.
     */
    private val profileVM: ProfileVM by lazy {
        ViewModelProviders.of(activity!!).get(ProfileVM::class.java).apply {
            baseViewModel = this
            setObserve()
        }
    }

    /**
     * setView hands the layout to BaseFragment; initVariable later reads the resulting binding
     * through getBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_my_account)

        setupWindowAnimations()
    }

    /**
     * Sets a 3000 ms Slide as the exit transition of the host activity's window, so it applies to
     * that activity's exits and not only to this fragment.
     */
    private fun setupWindowAnimations() {
        val slide = Slide()
        slide.duration = 3000
        activity?.window?.exitTransition = slide
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; no state is passed in.
         */
        fun newInstance(): MyAccountFragment {
            val args = Bundle()
            val fragment = MyAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts the cropper with an oval 1:1 frame and guidelines. Because it is started against this
     * fragment, the crop result comes back to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. Nothing happens if the fragment is detached.
     */
    private fun openImagePickerDialog() {
        this.activity?.let {
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("")
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .setCropMenuCropButtonTitle("Done")
                .start(it, this@MyAccountFragment)
        }
    }

    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * matches it.
     */
    private val MY_PERMISSIONS_CAMERA = 21
    /**
     * Opens the picker only when camera, write storage and read storage are all granted. If any
     * one is missing, all three are requested together.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePickerDialog()
        } else {
            // The order here is camera, read, write, and the result handler checks indexes 0 to 2
            // in this same order.
            requestPermissions(
                arrayOf(
                    permission.CAMERA,
                    permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE
                ), MY_PERMISSIONS_CAMERA
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A request code other than 21 also reaches the final else and shows the same
        // camera-permission toast.
        if (requestCode == MY_PERMISSIONS_CAMERA) {
            // The size check covers an interrupted request, which delivers an empty result array,
            // so that indexing cannot run past its end.
            if (grantResults.size >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {
                openImagePickerDialog()
            } else {
                // On any denial, shows a dialog with a blank custom title. Its OK button opens
                // this app's system settings page so the user can grant the permissions by hand.
                val textView = AppCompatTextView(activity!!)
                textView.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
                AlertDialog.Builder(activity!!)
                    .setCustomTitle(textView)
                    .setMessage(getString(R.string.please_allow_permission_for_camera))
                    .setPositiveButton(
                        R.string.ok
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Builds a package: Uri from the app's package name, which the app-details
                        // settings screen needs to know which app to show.
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts(
                            "package",
                            activity!!.packageName, null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }
                    .show()
            }
        } else
            Utils.showToast(requireActivity(), getString(R.string.please_allow_permission_for_camera))
    }

    /**
     * Routes every click in the layout by view id. mBinding.listener is set to this fragment in
     * initVariable.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Flips the panel state and animates the extra-question container open or closed to
            // match.
            R.id.preference_arrow -> {
                if (!isRotation) {
                    isRotation = true
                    mBinding?.preferenceArrow?.rotation = (270f)
                    mBinding?.extraQuestionLl?.let { Utils.expand(it) }
                } else {
                    isRotation = false
                    mBinding?.preferenceArrow?.rotation = (90f)
                    mBinding?.extraQuestionLl?.let { Utils.collapse(it) }
                }
            }
            // Copies the binding's refferalCode value to the clipboard as plain text. The
            // confirmation toast is shown before the copy is made.
            R.id.referral_code -> {
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", mBinding?.refferalCode)
                messageWarning("Text copied")
                clipboard.setPrimaryClip(clip)
            }
            // Enters edit mode: enables and outlines the name and email fields, hides delete,
            // shows every optional row and swaps the edit icon for save and cancel.
            R.id.edit -> {
                isEdit = true
                mBinding?.firstNameEt?.setBackgroundResource(R.drawable.outlined_box)
                mBinding?.lastNameEt?.setBackgroundResource(R.drawable.outlined_box)
                mBinding?.email?.setBackgroundResource(R.drawable.outlined_box)
                mBinding?.firstNameEt?.setPadding(20, 0, 20, 0)
                mBinding?.lastNameEt?.setPadding(20, 0, 20, 0)
                mBinding?.email?.setPadding(20, 8, 20, 8)
                mBinding?.deleteAccount?.visibility = View.GONE
                mBinding?.firstNameEt?.isEnabled = true
                mBinding?.lastNameEt?.isEnabled = true
                mBinding?.email?.isEnabled = true
                setAllVisible()
                mBinding?.edit?.visibility = View.GONE
                mBinding?.saveText?.visibility = View.VISIBLE
                mBinding?.calvovelToolbarTile?.text = getString(R.string.edit_account)
                mBinding?.cancelAction?.visibility = View.VISIBLE
                // The three focus requests run in order, so the email field ends up holding focus.
                mBinding?.firstNameEt?.requestFocus()
                mBinding?.lastNameEt?.requestFocus()
                mBinding?.email?.requestFocus()
            }
            // Leaves edit mode without saving and puts the read-only look back.
            R.id.cancel_action -> {
                isEdit = false

                mBinding?.firstNameEt?.setBackgroundResource(0)
                mBinding?.lastNameEt?.setBackgroundResource(0)
                mBinding?.email?.setBackgroundResource(0)
                mBinding?.firstNameEt?.isEnabled = false
                mBinding?.lastNameEt?.isEnabled = false
                mBinding?.email?.isEnabled = false
                mBinding?.cancelAction?.visibility = View.GONE
                mBinding?.saveText?.visibility = View.GONE
                mBinding?.deleteAccount?.visibility = View.VISIBLE

                mBinding?.firstNameEt?.setPadding(0, 0, 0, 0)
                mBinding?.lastNameEt?.setPadding(0, 0, 0, 0)
                mBinding?.email?.setPadding(0, 0, 0, 0)

                mBinding?.edit?.setImageResource(R.drawable.ic_edit_white)
                mBinding?.edit?.visibility = View.VISIBLE
                mBinding?.saveText?.visibility = View.GONE
                mBinding?.calvovelToolbarTile?.text = getString(R.string.account)

                // Rebinding the last loaded model overwrites any row text that setValues changed
                // during this edit.
                mBinding?.model = userProfileModel
                // The !! here needs a profile that has already loaded with both visibility flags
                // present.
                genderVisbility = userProfileModel?.userProfile?.genderVisible!!
                sexualVisibility = userProfileModel?.userProfile?.sexualOrientationVisible!!
                // In read-only mode the university row needs both an address in the United States
                // and a university name.
                mainUniversityVisibility(false)
            }
            // Runs only when the name and email fields are non-empty. The request is sent, and the
            // view returns to read-only at once, without waiting for the reply. If the editProfile
            // reply fails, apiResponse clicks cancel to restore the loaded values.
            R.id.save_text -> {
                if (isValidate()) {
                    callEditProfileApi()
                    isEdit = false
                    mBinding?.firstNameEt?.setBackgroundResource(0)
                    mBinding?.lastNameEt?.setBackgroundResource(0)
                    mBinding?.email?.setBackgroundResource(0)
                    mBinding?.deleteAccount?.visibility = View.VISIBLE
                    // Resets the input types for the read-only state. The edit branch does not set
                    // them back.
                    mBinding?.firstNameEt?.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    mBinding?.lastNameEt?.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    mBinding?.email?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    mBinding?.firstNameEt?.isEnabled = false
                    mBinding?.lastNameEt?.isEnabled = false
                    mBinding?.email?.isEnabled = false
                    mBinding?.firstNameEt?.setPadding(0, 0, 0, 0)
                    mBinding?.lastNameEt?.setPadding(0, 0, 0, 0)
                    mBinding?.email?.setPadding(0, 0, 0, 0)
                    mBinding?.userImg?.isClickable = true
                    mBinding?.calvovelToolbarTile?.text = getString(R.string.account)
                    mBinding?.saveText?.visibility = View.GONE
                    mBinding?.edit?.visibility = View.VISIBLE
                    mainUniversityVisibility(false)
                }
            }
            R.id.user_img -> {
                checkForPermission()
            }
            // Asks for confirmation first; only OK calls deleteUserAccount. The reply is handled
            // in the deleteAccount branch of apiResponse.
            R.id.delete_account -> {
                DialogUtil.ShowOKCancelDialog(
                    activity,
                    getString(R.string.sure_want_delete_account),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    object : DialogCallback {
                        override fun onDismiss(isPressedOK: Boolean) {
                            if (isPressedOK) {
                                Log.e("userId", "userId"+PreferenceHelper.getInstance().getInt("userId"))
                                // The stored userId is only logged here. The Firebase cleanup
                                // reads it again after the server replies.
                                profileVM.deleteUserAccount()
                            }
                        }

                    }
                )
            }
            // Every row launch follows one pattern: the tag names the field and value carries the
            // current text. EditProfileActivity is expected to echo both back, because
            // onActivityResult needs them to be non-null before it calls setValues.
            R.id.grade_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "grader").putExtra("value", mBinding?.gradeTv?.text), REQUEST_CODE)
                }
            }
            R.id.children_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "children").putExtra("value", mBinding?.childrenTv?.text), REQUEST_CODE)
                }
            }
            R.id.university_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "universityName").putExtra("value", mBinding?.universityTv?.text), REQUEST_CODE)
                }
            }
            R.id.pet_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "pet").putExtra("value", mBinding?.petTv?.text), REQUEST_CODE)
                }
            }
            R.id.drink_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "catchBuzz").putExtra("value", mBinding?.drinkTv?.text), REQUEST_CODE)
                }
            }
            R.id.smoker_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "smoker").putExtra("value", mBinding?.smokerTv?.text), REQUEST_CODE)
                }
            }
            R.id.pot_smoker_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "smokerPot").putExtra("value", mBinding?.potSmokerTv?.text), REQUEST_CODE)
                }
            }
            // Passes the coordinates and full address from the loaded profile, not from the local
            // fields. The reply must carry latitude, longitude and fullAddress, since setValues
            // reads all three with !!.
            R.id.address_ll -> {
                if (isEdit) {
                    startActivityForResult(
                        Intent(activity, EditProfileActivity::class.java)
                            .putExtra("tag", "address")
                            .putExtra("value", mBinding?.addressTv?.text)
                            .putExtra("latitude", userProfileModel?.userProfile?.latitude)
                            .putExtra("longitude", userProfileModel?.userProfile?.longitude)
                            .putExtra("fullAddress", userProfileModel?.userProfile?.fullAddress), REQUEST_CODE
                    )
                }
            }
            R.id.work_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "work").putExtra("value", mBinding?.workTv?.text), REQUEST_CODE)
                }
            }
            // The current visibility flag is passed in. setValues reads gender_visible back and
            // uses false when the extra is missing.
            R.id.gender_ll -> {
                if (isEdit) {
                    startActivityForResult(
                        Intent(activity, EditProfileActivity::class.java)
                            .putExtra("tag", "gender")
                            .putExtra("value", mBinding?.genderTv?.text).putExtra("gender_visible", genderVisbility),
                        REQUEST_CODE,
                    )
                }
            }
            // Works like the gender row, using the sexual_visible extra for the orientation flag.
            R.id.sexual_ll -> {
                if (isEdit) {
                    startActivityForResult(
                        Intent(activity, EditProfileActivity::class.java).putExtra("tag", "sexualOrientation")
                            .putExtra("value", mBinding?.sexualTv?.text).putExtra("sexual_visible", sexualVisibility),
                        REQUEST_CODE
                    )
                }
            }
            R.id.dob_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "birthDate").putExtra("value", mBinding?.dobTv?.text), REQUEST_CODE)
                }
            }
            R.id.feed_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "feed").putExtra("value", mBinding?.feedTv?.text), REQUEST_CODE)
                }
            }
            R.id.sign_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "sign").putExtra("value", mBinding?.signTv?.text), REQUEST_CODE)
                }
            }
            // Reads the bound model's status to choose between the manage screen and the activate
            // screen. Both use request code 2.
            R.id.safely_ll -> {
                if (isEdit) {
                    // Needs the model and its userProfile to be bound, so the profile must have
                    // loaded before this row is tapped.
                    if (mBinding!!.model!!.userProfile!!.safelyStatus) {
                        startActivityForResult(Intent(activity, ManageSafelyActivity::class.java), 2)
                    } else {
                        startActivityForResult(Intent(activity, ActivateSafelyActivity::class.java), 2)
                    }
                }
            }
            R.id.religion_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "religion").putExtra("value", mBinding?.religionTv?.text), REQUEST_CODE)
                }
            }
            R.id.political_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "political").putExtra("value", mBinding?.politicalTv?.text), REQUEST_CODE)
                }
            }
            R.id.height_ll -> {
                if (isEdit) {
                    startActivityForResult(Intent(activity, EditProfileActivity::class.java).putExtra("tag", "height").putExtra("value", mBinding?.heightTv?.text), REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Checks the first name, then the last name, then the email, and stops at the first empty one:
     * it shows a warning, focuses that field and returns false. Only emptiness is tested. For
     * example, first name "A", last name "" and email "x" gives the last-name warning and false.
     */
    private fun isValidate(): Boolean {
        var isValidate = false
        if (mBinding?.firstNameEt?.text?.length!! > 0) {
            if (mBinding?.lastNameEt?.text?.length!! > 0) {
                if (mBinding?.email?.text?.length!! > 0) {
                    isValidate = true
                } else {
                    messageWarning(getString(R.string.enter_email))
                    mBinding?.email?.requestFocus()
                }
            } else {
                messageWarning(getString(R.string.enter_last_name))
                mBinding?.lastNameEt?.requestFocus()
            }
        } else {
            messageWarning(getString(R.string.enter_first_name))
            mBinding?.firstNameEt?.requestFocus()
        }
        return isValidate
    }

    /**
     * Sends the text of every row, not only the rows that changed, plus the cached address and
     * visibility fields. The birth date goes from its display pattern "MMMM d, yyyy" to
     * "yyyy-MM-d", the reverse of the conversion in setValues. The image URL is sent without its
     * host prefix.
     */
    private fun callEditProfileApi() {
        profileVM.editProfile(
            mBinding?.addressTv?.text.toString(),  //address
            fullAddress,  //fullAddress
            latitude,
            longitude,
            mBinding?.universityTv?.text.toString(),
            Utils.convertDate("MMMM d, yyyy", "yyyy-MM-d", mBinding?.dobTv?.text.toString()),  //dob
            mBinding?.drinkTv?.text.toString(),
            mBinding?.childrenTv?.text.toString(),
            mBinding?.feedTv?.text.toString(),
            mBinding?.genderTv?.text.toString(),
            genderVisbility,
            mBinding?.gradeTv?.text.toString(),  //grade
            mBinding?.politicalTv?.text.toString(),
            mBinding?.religionTv?.text.toString(),
            mBinding?.signTv?.text.toString(),
            mBinding?.smokerTv?.text.toString(),
            mBinding?.potSmokerTv?.text.toString(),
            mBinding?.workTv?.text.toString(),
            mBinding?.email?.text.toString(),  //email
            mBinding?.firstNameEt?.text.toString(),
            mBinding?.lastNameEt?.text.toString(),
            profileImageUrl.removePrefix("https://media-bucket.example/"),
            mBinding?.heightTv?.text.toString(),
            mBinding?.petTv?.text?.toString()!!, sexualVisibility, mBinding?.sexualTv?.text?.toString()!!
        )
    }

    /**
     * Takes the binding that BaseFragment inflated and sets this fragment as its click listener.
     */
    override fun initVariable() {
        mBinding = getBinding<FragmentMyAccountBinding>()
        mBinding?.listener = this
        // The row stays in its layout default unless App.showSafely() is true.
        if (App.showSafely())
            mBinding?.safelyLl?.visibility = View.VISIBLE
    }

    /**
     * Makes the root view focusable and focused so its key listener receives key events.
     */
    override fun onResume() {
        super.onResume()
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        // Returns true only for the release of the back key, which consumes that event while the
        // root view has focus. Presses and all other keys return false and pass on.
        view!!.setOnKeyListener { v, keyCode, event ->

            return@setOnKeyListener event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Ignores a null path. When offline it only shows a warning; otherwise it compresses the file
     * and, in the callback, uploads the same path.
     */
    private fun getProfileImages(resultUri: String?) {
        if (resultUri != null) {
            // isConnected is called on the activity with the activity passed in as its context.
            if (activity!!.isConnected(activity!!)) {
                ImageUtils().compressImage(activity, File(resultUri)) {
                    sendImageToAws(resultUri)
                }
            } else messageWarning("Oops, the internet is not working. Please check the connection and try again.")
        }
    }

    /**
     * Shows a progress dialog and uploads to a key of the form profile/android_ followed by the
     * current millis and the file's extension. The key is unique per millisecond.
     */
    private fun sendImageToAws(uriPath: String?) {
        activity?.showProgressDialog()
        val s3pathOriginal =
            "profile/android_${System.currentTimeMillis()}${AmazonUtils.getExtension(uriPath)}"
        // The listener keeps the key so that on completion it can build the public URL from it.
        val listener = UploadListener(s3pathOriginal)
        try {
            // The observer is assigned only after uploadMedia returns. Callbacks that arrive
            // before that find it null and are skipped by the let in onStateChanged.
            listener.observer = AmazonUtils.uploadMedia(
                activity,
                File(uriPath),
                s3pathOriginal,
                listener
            )
        }
        catch (e:IllegalArgumentException){
            // Reports a failed upload start with a long toast.
            e.printStackTrace()
            Toast.makeText(requireActivity(),getString(R.string.error_uploading_file),Toast.LENGTH_LONG).show()

        }
    }


    /**
     * Inner class, so it can write profileImageUrl and reach mBinding and the activity's progress
     * dialog.
     */
    @SuppressLint("DefaultLocale")
    private inner class UploadListener(private val s3pathOriginal: String) : TransferListener {
        /**
         * Handle for the running transfer; onStateChanged reads its state, not the state
         * parameter.
         */
        var observer: TransferObserver? = null
        /**
         * Hides the progress dialog on any state change. Only a COMPLETED transfer turns the key
         * into a URL, sends it to the server and shows it in the avatar view.
         */
        override fun onStateChanged(id: Int, state: TransferState) {
            activity?.hideProgressDialog()

            observer?.let {
                if (it.state == TransferState.COMPLETED) {
                    if (s3pathOriginal.isNotEmpty()) {
                        // Overwrites the cached profile URL, so later Firebase and preference
                        // writes use the new image.
                        profileImageUrl = AmazonUtils.getOriginalURL(s3pathOriginal)
                        uploadImageToWebService()
                        mBinding?.userImg?.let { it1 ->
                            Utils.loadImage(
                                requireContext(),
                                it1,
                                profileImageUrl.removePrefix("https://media-bucket.example/")
                            )
                        }
                    }
                }
            }


        }

        /**
         * Also hides the progress dialog, so the dialog is gone after the first progress tick. The
         * transfer numbers are logged.
         */
        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            activity?.hideProgressDialog()
            Log.d(
                "amazon observer",
                String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal,bytesCurrent)
            )
        }

        /**
         * Hides the dialog and prints the exception; no message reaches the user.
         */
        override fun onError(id: Int, ex: java.lang.Exception) {
            activity?.hideProgressDialog()
            ex.printStackTrace()
        }
    }

    /**
     * Sends the stripped image key on its own. The reply is handled in the editProfileImage branch
     * of apiResponse.
     */
    private fun uploadImageToWebService() {
        profileVM.editProfileImage(
            profileImageUrl.removePrefix("https://media-bucket.example/")
        )
    }

    /**
     * Handles four request codes: the cropper, the shared profile-row code, code 2 for the safely
     * screens and code 90 for an image pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop matches neither branch of the when and is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri.path
                    getProfileImages(resultUri)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
                    messageWarning(getString(R.string.crop_error))
            }
        } else if (requestCode == REQUEST_CODE) {

            // setValues runs only when the result is OK and carries both a tag and a value.
            if (resultCode == RESULT_OK &&
                data != null &&
                data.getStringExtra("tag") != null &&
                data.getStringExtra("value") != null
            )
                setValues(data)
        } else if (requestCode == 2) {
            // Flips the status locally rather than reloading the profile. It then changes the row
            // label and runs executePendingBindings so the view updates now.
            if (resultCode == RESULT_OK) {
                mBinding?.let {
                    it.model!!.userProfile!!.safelyStatus = !it.model!!.userProfile!!.safelyStatus
                    it.safelyTv.text =
                        if (it.model!!.userProfile!!.safelyStatus) getString(R.string.safely_verify)
                        else getString(R.string.safely_verify_no)
                    it.executePendingBindings()
                }
            }
        } else if (requestCode == 90) {
            // Uses the returned data Uri, else photoURI, then crops with the same oval 1:1
            // settings. uri is not cleared first, so when neither is present it keeps any Uri
            // picked earlier.
            when (resultCode) {
                RESULT_OK -> {
                    if (data != null) {
                        if (data.data != null) {
                            uri = data.data
                        } else if (photoURI != null) {
                            uri = photoURI
                        }
                        if (uri != null) {
                            CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setCropShape(CropImageView.CropShape.OVAL)
                                .setAspectRatio(1, 1)
                                .start(requireActivity(), this)
                        } else
                            toast(getString(R.string.something_went_wrong))

                    }
                }
            }
        }
    }

    /**
     * Writes the returned value into the single row named by the tag. An unknown tag changes no
     * row but still recomputes the university row.
     */
    private fun setValues(data: Intent) {
        val value: String? = data.getStringExtra("value")
        // value was checked non-null by onActivityResult. Birth dates come back as "yyyy-MM-d" and
        // are shown as "MMMM d, yyyy".
        when (data.getStringExtra("tag")!!) {
            "grader" -> {
                grader = value!!
                mBinding?.gradeTv?.text = value
            }
            "children" -> mBinding?.childrenTv?.text = value
            "universityName" -> mBinding?.universityTv?.text = value
            "pet" -> mBinding?.petTv?.text = value
            "catchBuzz" -> mBinding?.drinkTv?.text = value
            "smoker" -> mBinding?.smokerTv?.text = value
            "smokerPot" -> mBinding?.potSmokerTv?.text = value
            "address" -> {
                mBinding?.addressTv?.text = value
                // An address result also replaces the cached coordinates and full address used by
                // save and by mainUniversityVisibility.
                latitude = data.getStringExtra("latitude")!!
                longitude = data.getStringExtra("longitude")!!
                fullAddress = data.getStringExtra("fullAddress")!!

            }
            "work" -> mBinding?.workTv?.text = value
            "gender" -> {
                mBinding?.genderTv?.text = value
                genderVisbility = data.getBooleanExtra("gender_visible", false)
            }
            "sexualOrientation" -> {
                sexualStat = value!!
                mBinding?.sexualTv?.text = value
                sexualVisibility = data.getBooleanExtra("sexual_visible", false)
            }
            "birthDate" -> mBinding?.dobTv?.text = Utils.convertDate("yyyy-MM-d", "MMMM d, yyyy", value!!)
            "feed" -> mBinding?.feedTv?.text = value
            "sign" -> mBinding?.signTv?.text = value
            "religion" -> mBinding?.religionTv?.text = value
            "political" -> mBinding?.politicalTv?.text = value
            "height" -> mBinding?.heightTv?.text = value
        }

        // In edit mode the university row follows the address alone, so it appears even while the
        // university name is empty.
        mainUniversityVisibility(true)
    }

    /**
     * Shows every optional row, including the work divider, so empty fields can be filled in. The
     * university row still depends on the address.
     */
    private fun setAllVisible() {
        mBinding?.gradeLl?.visibility = (View.VISIBLE)
        mBinding?.childrenLl?.visibility = (View.VISIBLE)
        mBinding?.drinkLl?.visibility = (View.VISIBLE)
        mBinding?.smokerLl?.visibility = (View.VISIBLE)
        mBinding?.potSmokerLl?.visibility = (View.VISIBLE)
        mBinding?.feedLl?.visibility = (View.VISIBLE)
        mBinding?.signLl?.visibility = (View.VISIBLE)
        mBinding?.religionLl?.visibility = (View.VISIBLE)
        mBinding?.politicalLl?.visibility = (View.VISIBLE)
        mBinding?.workLl?.visibility = (View.VISIBLE)
        mBinding?.workView?.visibility = (View.VISIBLE)
        mBinding?.petLl?.visibility = (View.VISIBLE)
        mBinding?.universityLl?.visibility = (View.VISIBLE)
        mainUniversityVisibility(true)
    }

    /**
     * Fetches the profile once. Pull-to-refresh fetches it again and stops the spinner straight
     * away, not when the reply arrives.
     */
    override fun loadData() {
        profileVM.viewUserProfile()
        mBinding?.swipeContainer?.setOnRefreshListener {
            profileVM.viewUserProfile()
            mBinding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     * Logs a deleteUser analytics event with no parameters.
     */
    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("deleteUser", null, null)
    }

    /**
     * Dispatches on the endpoint path in response.key; a status of 1 means success throughout.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "/api/user/viewUserProfile") {
            when (response.status) {
                // Binds the model, caches the image URL and seeds the local address, grade,
                // orientation and university fields. toString() turns a null into "null".
                1 -> {
                    userProfileModel = (response.data as UserProfileModel)
                    mBinding?.model = userProfileModel
                    getSomeValues(userProfileModel!!)
                    userProfileModel?.profileImage?.let {
                        mBinding?.userImg?.let { it1 ->
                            Utils.loadImage(
                                requireContext(),
                                it1,
                                it
                            )
                        }
                    }
                    latitude = userProfileModel?.userProfile?.latitude.toString()
                    longitude = userProfileModel?.userProfile?.longitude.toString()

                    fullAddress = userProfileModel?.userProfile?.fullAddress.toString()

                    grader = userProfileModel?.userProfile?.grader.toString()
                    sexualStat = userProfileModel?.userProfile?.sexualOrientation.toString()
                    // Both visibility flags are read with !!, so the profile reply must include
                    // them.
                    sexualVisibility = userProfileModel?.userProfile?.sexualOrientationVisible!!
                    genderVisbility = userProfileModel?.userProfile?.genderVisible!!
                    universityName = userProfileModel?.userProfile?.universityName.toString()
                    mainUniversityVisibility(false)
                }
                else -> {
                    // A failed load hides the ten optional rows that invisibleAllView covers.
                    invisibleAllView()
                    messageWarning(response.message.toString())
                }
            }


        } else if (response.key == "/api/user/deleteAccount") {
            // The server message is shown either way. On success the analytics event is logged and
            // Firebase cleanup runs with the comma-separated ids from DeleteAccountModel.
            messageWarning(response.message.toString())
            if (response.status == 1) {
                addEventToFirebase()
                val data: DeleteAccountModel = response.data as DeleteAccountModel
                removeEntryFromFirebaseData(data.calvovelIds, data.teamIds)
            }
        } else if (response.key == "/api/user/editProfile") {
            // On success it leaves edit mode, rebinds the server's copy, stores the image in
            // preferences and updates the Firebase user. On failure it clicks cancel, which
            // rebinds the last loaded model.
            messageWarning(response.message.toString())
            if (response.status == 1) {
                isEdit = false
                mBinding?.firstNameEt?.setBackgroundResource(0)
                mBinding?.lastNameEt?.setBackgroundResource(0)
                mBinding?.email?.setBackgroundResource(0)
                mBinding?.cancelAction?.visibility = View.GONE
                mBinding?.edit?.setImageResource(R.drawable.ic_edit_white)
                userProfileModel = (response.data as UserProfileModel)
                mBinding?.model = userProfileModel
                getSomeValues(userProfileModel!!)
                PreferenceHelper.getInstance().setString(PreferenceHelper.PRO_PIC, userProfileModel?.profileImage)

                userProfileModel?.profileImage?.let {
                    mBinding?.userImg?.let { it1 ->
                        Utils.loadImage(
                            requireContext(),
                            it1,
                            it
                        )
                    }
                }
                makeUserUpdateEntryToFirebase()

            } else
                mBinding?.cancelAction?.performClick()
        } else if (response.key == "/api/user/editProfileImage") {
            // On success it stores the stripped image key in preferences and refreshes the
            // Firebase user entry.
            messageWarning(response.message.toString())
            if (response.status == 1) {
                // Posts two LockEvent names on the default EventBus for subscribers elsewhere.
                EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
                EventBus.getDefault().post(LockEvent("listTeamMessage"))
                PreferenceHelper.getInstance().setString(PreferenceHelper.PRO_PIC, profileImageUrl.removePrefix("https://media-bucket.example/"))
                makeUserUpdateEntryToFirebase()
            }

        }
    }

    /**
     * The row shows when fullAddress ends with "USA" or contains "United States". For example, a
     * fullAddress ending in "USA" with an empty universityName gives VISIBLE in edit mode and GONE
     * in read-only mode. An address in another country gives GONE in both modes.
     */
    private fun mainUniversityVisibility(isEdited: Boolean) {
        val show = fullAddress.isNotEmpty() &&
                (fullAddress.endsWith("USA") || fullAddress.contains("United States"))
        if (isEdited) mBinding?.universityLl?.visibility = if (show) View.VISIBLE else View.GONE
        else
            mBinding?.universityLl?.visibility = if (show && universityName.isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    /**
     * Removes the user's Firebase entry and every listed id, then after 2000 ms clears preferences
     * and restarts at the welcome screen.
     */
    private fun removeEntryFromFirebaseData(calvovelIds: String, teamIds: String) {
        Log.e("MyAccount", "teamIds$teamIds\n calvovelId$calvovelIds\nUserId" + PreferenceHelper.getInstance().getInt("userId"))
        FirebaseUtils.removeUserEntry(PreferenceHelper.getInstance().getInt("userId").toString())
        // Splitting an empty string yields one empty item, which the isNotEmpty check skips.
        // "4,,7" removes only 4 and 7.
        val deleteCalvovelId: List<String> = calvovelIds.split(",")
        for (deleteFourId in deleteCalvovelId) {
            if (deleteFourId.isNotEmpty()) {
                FirebaseUtils.removeCalvovelEntry(deleteFourId)
            }
        }
        val deleteTeamId: List<String> = teamIds.split(",")
        for (deleteTeamIds in deleteTeamId) {
            if (deleteTeamIds.isNotEmpty()) {
                FirebaseUtils.removeTeamEntry(deleteTeamIds)
            }
        }
        // The three showcase values must be read before clearPrefs wipes them.
        handler.postDelayed({
            val showCaseId = PreferenceHelper.getInstance()
                .getString("showcaseId", "")
            val showCaseTeamId = PreferenceHelper.getInstance()
                .getString("showcaseIdMainTeam", "")
            val showCaseMainId = PreferenceHelper.getInstance()
                .getString("showcaseIdMain", "")
            // The values are handed on so they can be restored after the wipe.
            setOrientationKeysAndClearPref(showCaseId, showCaseMainId, showCaseTeamId)
            startActivity(WelcomeActivity.newIntent(activity!!))
            activity?.finishAffinity()
        }, 2000)
    }

    /**
     * Clears all preferences first, then passes the showcase values read before the clear to
     * Utils.setOrientationKeys. Swapping the two calls would wipe whatever setOrientationKeys
     * writes.
     */
    private fun setOrientationKeysAndClearPref(showCaseId: String,
                                               showCaseMainId: String,
                                               showCaseTeamId: String) {
        PreferenceHelper.getInstance().clearPrefs()
        Utils.setOrientationKeys(showCaseId, showCaseMainId, showCaseTeamId)
    }

    /**
     * Writes the profile id's Firebase entry with the first name and the stripped image key. The
     * image key comes from profileImageUrl, so after an upload it is the new image.
     */
    private fun makeUserUpdateEntryToFirebase() {
        FirebaseUtils.addUser(
            userProfileModel?.id.toString(),
            FirebaseUserModel(
                userProfileModel?.firstName,
                profileImageUrl.removePrefix("https://media-bucket.example/")
            )
        )
    }

    /**
     * Caches the profile image URL; a null image becomes "null".
     */
    private fun getSomeValues(userProfileModel: UserProfileModel) {
        profileImageUrl = userProfileModel.profileImage.toString()
    }

    /**
     * Hides ten optional rows. Unlike setAllVisible, it leaves the pet row, the university row and
     * the work divider as they are.
     */
    private fun invisibleAllView() {
        mBinding?.gradeLl?.visibility = (View.GONE)
        mBinding?.childrenLl?.visibility = (View.GONE)
        mBinding?.drinkLl?.visibility = (View.GONE)
        mBinding?.smokerLl?.visibility = (View.GONE)
        mBinding?.potSmokerLl?.visibility = (View.GONE)
        mBinding?.feedLl?.visibility = (View.GONE)
        mBinding?.signLl?.visibility = (View.GONE)
        mBinding?.religionLl?.visibility = (View.GONE)
        mBinding?.politicalLl?.visibility = (View.GONE)
        mBinding?.workLl?.visibility = (View.GONE)

    }

    /**
     * After the base class handles the error, shows the error text as a warning.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }
}
