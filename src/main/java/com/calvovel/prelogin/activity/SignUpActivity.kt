/*
 * Runs a two-step sign-up screen: the user first picks, crops and uploads a profile photo, then
 * fills in account fields and submits them to the sign-up API. A photo moves from the camera or
 * gallery chooser through the cropper into the S3 uploader, and the resulting URL is shown with
 * Glide and kept in profileImageUrl. A successful sign-up response is stored in preferences,
 * followed by an anonymous Firebase sign-in, a Firebase user record and phone verification, whose
 * callbacks open the code-entry screen. isProfilePicSubmit records which step is visible, and the
 * back button and toolbar title follow it.
 */
package com.calvovel.prelogin.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivitySignUpBinding
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.FindUsList
import com.calvovel.model.ResponseData
import com.calvovel.model.UserModel
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.AmazonUtils
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.GlideHeaders
import com.calvovel.utils.ImageUtils
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SignUpActivity : BaseActivity() {

    /**
     * Image picked or captured for the current crop, chosen in onActivityResult from the gallery
     * result or from photoURI.
     */
    private var uri: Uri? = null
    /**
     * Content URI of the camera output file; the camera result is read from here when the returned
     * Intent carries no data.
     */
    var photoURI: Uri? = null
    var mPhotoFile: File? = null
    /**
     * Either a full media URL or an empty string; it must be non-empty before the photo step can
     * be left or the form validated.
     */
    var profileImageUrl = ""
    var mBinding: ActivitySignUpBinding? = null

    /**
     * When true, password fields are hidden and the password checks in isValidate are skipped.
     */
    private var isFbLogin = false
    /**
     * False while the photo step is visible, true once the field step is shown.
     */
    private var isProfilePicSubmit = false
    /**
     * Account returned by a successful sign-up call; distinct from userModel, which only prefills
     * the form for Facebook sign-ups.
     */
    private var user: UserModel? = null


    /**
     * Used for the anonymous Firebase sign-in after the sign-up API succeeds.
     */
    private var mAuth: FirebaseAuth? = null
    private var auth: FirebaseAuth? = null
    /**
     * Assigned in initFirebaseCallbacks from initVariable; both verifyPhoneNumber calls depend on
     * it already being set.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    private var userModel: UserModel? = null
    val handler = Handler()

    /**
     * The first access creates the ViewModel, stores it in baseViewModel and runs setObserve, so
     * observers are registered once, on first use.
     */
    private val signUpVM: LoginVM by lazy {
        baseViewModel = ViewModelProviders.of(this).get(LoginVM::class.java)
        setObserve()
        baseViewModel as LoginVM
    }
    /**
     * Cache for the "how did you find us" options; after the first successful fetch the dialog
     * opens without a network call.
     */
    var findUsList: FindUsList? = null
    /**
     * Request code that ties checkForPermission to onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_CAMERA = 21
    private var APP_REQUEST_CODE: Int = 99

    /**
     * Binds the layout, prepares phone-verification callbacks before anything can trigger
     * verification, reads the launch extras and sets the toolbar title for the current step.
     */
    override fun initVariable() {
        mBinding = getBinding() as ActivitySignUpBinding
        initFirebaseCallbacks()
        getIntentData()

        // The toolbar title follows the step: "create account" for the field step, "upload your
        // photo" for the photo step.
        if (isProfilePicSubmit)
            mBinding?.includeSignupToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.create_account),
                    true
                )
            }
        else
            mBinding?.includeSignupToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.upload_your_photo),
                    true
                )
            }

    }

    /**
     * For a Facebook sign-up, the form is prefilled from stored preferences, the email field is
     * made read-only by removing its key listener, and both password inputs are hidden.
     */
    private fun getIntentData() {
        if (intent != null) {
            if (intent.getBooleanExtra(IS_FB_LOGIN, false)) {
                isFbLogin = intent.getBooleanExtra(IS_FB_LOGIN, false)
                val firstName = PreferenceHelper.getInstance().getString(PreferenceHelper.FIRST_NAME, "")
                val lastName = PreferenceHelper.getInstance().getString(PreferenceHelper.LAST_NAME,"")
                val email = PreferenceHelper.getInstance().getString(PreferenceHelper.EMAIL,"")
                val profileImage = PreferenceHelper.getInstance()
                    .getString(PreferenceHelper.PRO_PIC, "")

                userModel = UserModel(
                    firstName = firstName, lastName = lastName,
                    email = email, profileImage = profileImage
                )
                mBinding?.edtEmail?.setKeyListener(null)
                mBinding?.textInputPassword?.visibility = View.GONE
                mBinding?.textInputConfirmPassword?.visibility = View.GONE
                // Seeding profileImageUrl with the stored Facebook picture lets onProfilePicSubmit
                // pass without a new upload.
                profileImageUrl =  PreferenceHelper.getInstance()
                    .getString(PreferenceHelper.PRO_PIC, "")
                mBinding?.model = userModel

            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks {}
    }

    override fun apiError(error: String) {
        super.apiError(error)
        Utils.showToast(this, error)
    }

    /**
     * Receives S3 transfer events for a single upload; s3pathOriginal is the object key that
     * becomes the public image URL once the transfer completes.
     */
    private inner class UploadListener constructor(
        private val s3pathOriginal: String
    ) :
        TransferListener {
        /**
         * Assigned only after AmazonUtils.uploadMedia returns, so any state change delivered
         * earlier takes the null branch and is just logged.
         */
        var observer: TransferObserver? = null

        /**
         * The progress dialog is hidden on every state change, but the URL and preview are updated
         * only when the observer reports COMPLETED.
         */
        override fun onStateChanged(id: Int, state: TransferState) {
            hideProgressDialog()
            if (observer != null) {
                if (observer!!.getState() === TransferState.COMPLETED) {
                    // An empty key produces no URL, so profileImageUrl stays unchanged and the
                    // photo step still blocks.
                    if (s3pathOriginal.isNotEmpty()) {
                        profileImageUrl = AmazonUtils.getOriginalURL(s3pathOriginal)
                        Log.d("MainActivity", "profile image url\n$profileImageUrl")
                            mBinding?.progressbar?.visibility = View.GONE
                            Log.d("MainActivity", "onStateChanged: file uploaded successfully\n" + profileImageUrl)
                            loadImage(profileImageUrl)

                    }
                }
            } else {
                Log.d("S3ImageUpload", "onStateChanged: observer is null")
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            val progress = String.format(
                "onProgressChanged: %d, total: %d, current: %d",
                id, bytesTotal, bytesCurrent
            )
            Log.d("amazon observer", progress)
        }

        /**
         * On failure the spinner and dialog are cleared and profileImageUrl stays unchanged, so
         * the user has to pick a photo again.
         */
        override fun onError(id: Int, ex: Exception) {
            mBinding?.progressbar?.visibility = View.GONE
            hideProgressDialog()
            toast(getString(R.string.unable_to_upload))
            Log.d("amazon observer", "onError: $ex\n id$id")
        }
    }

    /**
     * Uploads the file at path under a key made unique by the current time. For example, if
     * getExtension returns ".jpg", the key is "profile/android_" + millis + ".jpg".
     */
    private fun sendImageToAws(path: String) {
        showProgressDialog()
        val s3pathOriginal = "profile/" + "android_" + System.currentTimeMillis() + AmazonUtils.getExtension(path)
        val uploadListener = UploadListener(s3pathOriginal)
        try {
            uploadListener.observer = AmazonUtils.uploadMedia(this, File(path), s3pathOriginal, uploadListener)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            hideProgressDialog()
            Toast.makeText(this, getString(R.string.error_uploading_file), Toast.LENGTH_LONG).show()
        }
    }


    fun loadImage(profileImageUrl: String) {
         if (profileImageUrl.isNotEmpty()) {
            // dropLastWhile removes trailing empty pieces, so "a.jpg," gives the single element
            // "a.jpg".
            val lastIndex = profileImageUrl.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            this.profileImageUrl = lastIndex.get(0)
            if (!profileImageUrl.startsWith("http")) {
                this.profileImageUrl = "https://media.example/" +lastIndex.get(0)
            }
        }
        // The add-photo drawable serves as both placeholder and error image, so a failed load
        // looks the same as having no photo.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_add_photo_video)
            .error(R.drawable.ic_add_photo_video)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        mBinding?.userImage?.let {
            Glide.with(applicationContext).setDefaultRequestOptions(options)
                .load(GlideHeaders.getUrlWithHeaders(profileImageUrl)).into(it)
        }
    }
    /**
     * Sends the stored device token to the server; this runs at the end of saveDataToPreference,
     * once the access token has been saved.
     */
    private fun callRefreshTokenApi() {
        val token = PreferenceHelper.getInstance().getString("Device_token", "")
        signUpVM.callDeviceTokenRefresh(deviceToken = token)
    }

    /**
     * Only the sign-up endpoint is handled. A status of 1 means success; any other status shows
     * the server message as a warning.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "/api/user/signUp" -> {
                if (response.status == 1) {
                    user = response.data as UserModel
                    setPhoneNumberAndCountryCode()
                    // Firebase sign-in and phone verification begin only when the response has
                    // both a user id and a profile image.
                    if (user?.userId != null && user?.profileImage != null) anonymousLoginToFirebase()
                } else messageWarning(response.message.toString())
            }
        }
    }

    /**
     * These values must be stored before makeUserEntryToFirebase, which reads the country code
     * back from preferences to build the number it verifies.
     */
    private fun setPhoneNumberAndCountryCode() {
        PreferenceHelper.getInstance().setString("PhoneNumber", user?.phoneNumber)
        PreferenceHelper.getInstance().setString(PreferenceHelper.COUNTRY_CODE, user?.phoneCountryCode)

    }

    /**
     * On success the steps run in this order: analytics event, local session save, then the
     * Firebase user record and phone verification. On failure only a toast is shown and the user
     * stays on this screen.
     */
    private fun anonymousLoginToFirebase() {
        mAuth?.signInAnonymously()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                addEventToFirebase()
                saveDataToPreference()
                makeUserEntryToFirebase()
            } else
                toast(getString(R.string.something_went_wrong))
        }
    }

    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("SignUp", null, null)
    }

    /**
     * Writes a Firebase user record keyed by the server user id, then starts SMS verification. The
     * number is the stored country code followed by the typed digits, for example "+1" +
     * "5551234567" gives "+15551234567", with a 60-second timeout.
     */
    private fun makeUserEntryToFirebase() {
        FirebaseUtils.addUser(
            user?.userId.toString(),
            FirebaseUserModel(
                firstName = user?.firstName,
                profileImage = user?.profileImage
            )
        )
        val countryCode =
            PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE, "")
        val mobileNumber = countryCode + mBinding?.edtPhone?.text
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            mobileNumber,
            60L,
            TimeUnit.SECONDS,
            this,
            callbacks
        )
    }

    /**
     * The picker opens immediately only when camera, write and read storage are all granted.
     * Otherwise all three are requested together, and onRequestPermissionsResult continues the
     * flow.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePickerDialog()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MY_PERMISSIONS_CAMERA
            )
        }
    }

    /**
     * Persists the signed-up account as JSON together with separate keys for token, id and status
     * flags, and marks the user as registered and logged in.
     */
    private fun saveDataToPreference() {
        val gsonUserModel = Gson().toJson(user)
        PreferenceHelper.getInstance().setString("user", gsonUserModel)
        PreferenceHelper.getInstance().setString(PreferenceHelper.ACCESS_TOKEN, user?.accessToken)
        user?.let { PreferenceHelper.getInstance().setInt("userId", it.userId) }
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_PROFILE_CREATED, user?.profileCreated)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, user?.verified)
        PreferenceHelper.getInstance().setBoolean("isRegistered", true)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        PreferenceHelper.getInstance()
            .setBoolean(PreferenceHelper.NOTIFICATION_STATUS, user?.notificationStatus)
        PreferenceHelper.getInstance().setString(PreferenceHelper.MY_REFERRAL_CODE, user?.referralCode)
        PreferenceHelper.getInstance().setString(PreferenceHelper.PRO_PIC, user?.profileImage)
        // Clearing INVITED_BY means a later visit to this screen does not prefill or lock the
        // referral field.
        PreferenceHelper.getInstance().setString(PreferenceHelper.INVITED_BY, "")
        callRefreshTokenApi()
    }


    /**
     * Routes four request codes: phone sign-in (APP_REQUEST_CODE), cropper output, the image
     * chooser (1) and REQUEST_CODE_SIGN_IN.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == APP_REQUEST_CODE) {
            val getResults = data
            // When this request returns no data, SMS verification is started again with the same
            // country-code-plus-phone number used in makeUserEntryToFirebase.
            if (getResults == null) {
                getString(R.string.something_went_wrong)
                var countryCode =
                    PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE, "")
                var mobileNumber = countryCode + mBinding?.edtPhone?.text
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    mobileNumber,
                    60L,
                    TimeUnit.SECONDS,
                    this,
                    callbacks
                )
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A successful crop passes the cropped file's path on for compression and upload; a
            // cancelled crop does nothing.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK)
                getProfileImages(result.uri.path)
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                messageWarning(getString(R.string.crop_error))

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A gallery pick returns its URI in data. A camera capture written to EXTRA_OUTPUT
            // usually returns none, so the saved photoURI is used instead.
            if (data != null && data.data != null) {
                uri = data.data
            } else if (photoURI != null) {
                uri = photoURI
            }
            if (uri != null) {
                // The cropper is fixed to a 1:1 oval with guidelines, matching the round avatar.
                CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .start(this)
            } else {
                toast(getString(R.string.something_went_wrong))
            }
        } else if (requestCode == REQUEST_CODE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                Toast.makeText(this, "Successfully verified", Toast.LENGTH_LONG).show()
            } else {
                // Sign in failed
                Toast.makeText(this, "Failed to sign in", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * A null path is ignored. Offline, only a warning is shown; online, the spinner appears and
     * the upload starts from the compression callback, using the cropped file's path.
     */
    private fun getProfileImages(resultUri: String?) {
        if (resultUri != null) {
            if (isConnected(this)) {
                 mBinding?.progressbar?.visibility = View.VISIBLE
                ImageUtils().compressImage(this, File(resultUri)) { output: File? -> sendImageToAws(resultUri) }
            } else messageWarning("Oops, the internet is not working. Please check the connection and try again.")
        }
    }

    /**
     * Sets up the terms link, the referral prefill, the lazy "find us" dialog and the FAQ toggle.
     */
    override fun loadData() {
        mAuth = FirebaseAuth.getInstance()
        val ss = SpannableString(
            "${getString(R.string.agree_to_terms_and_condition)}" +
                    " ${getString(R.string.terms_of_use)}"
        )
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    WebViewActivity.newIntent(
                        applicationContext,
                        getString(R.string.terms_of_use)
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isFakeBoldText = false
                ds.color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                ds.isUnderlineText = true
            }
        }
        // The clickable, underlined, primary-coloured span covers the text from index 22 to the
        // end.
        ss.setSpan(
            clickableSpan1, 22, ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding?.termsOfUse?.text = ss
        mBinding?.termsOfUse?.movementMethod = LinkMovementMethod.getInstance()

        // A stored inviter is shown in the referral field and the field is disabled, so the
        // referral cannot be edited.
        if (!TextUtils.isEmpty(
                PreferenceHelper.getInstance().getString(
                    PreferenceHelper.INVITED_BY,
                    ""
                )
            )
        ) {
            mBinding?.edtFrndsEmailPhn?.setText( PreferenceHelper.getInstance().getString(PreferenceHelper.INVITED_BY, ""))
            mBinding?.edtFrndsEmailPhn?.isEnabled = false
        }

        // The first tap fetches the options and caches them before showing the dialog; later taps
        // reuse the cache. A failed fetch shows only a toast.
        mBinding?.edtFrnds?.setOnClickListener {
            if (findUsList != null)
                showFindUsList()
            else
                signUpVM.getFindUsList()
                    .subscribe(object : SingleWithOutHandler<ResponseData<FindUsList>>() {
                        override fun onSuccess(t: ResponseData<FindUsList>) {
                            findUsList = t.data
                            showFindUsList()
                            super.onSuccess(t)
                        }

                        override fun onError(e: Throwable) {
                            Utils.showToast(this@SignUpActivity, getString(R.string.something_went_wrong))
                            super.onError(e)
                        }
                    })
        }

        //faq click
        mBinding?.faqPopup?.setOnClickListener {
            // Each tap toggles the FAQ text between visible and gone.
            mBinding?.reportFaqText?.visibility = if (mBinding?.reportFaqText?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

    }

    /**
     * A null list gives an empty dialog. Tapping an item copies its text into the field that
     * isValidate requires to be non-empty.
     */
    fun showFindUsList() {
        val adapter = ArrayAdapter(
            this,
            R.layout.simpale_text,
            findUsList?.list ?: ArrayList<String>()
        )
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.how_d_ya_find_us))
            .setAdapter(adapter) { _, which ->
                mBinding?.edtFrnds?.setText(findUsList?.list?.get(which) ?: "")
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Builds a chooser whose main option is the camera, writing to a FileProvider URI when a
     * camera app and a temp file are both available, with a gallery picker added as an extra
     * option. Both results return under request code 1.
     */
    private fun openImagePickerDialog() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = Utils.createImageFile(this)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Log.e("MyAccount", "photo uri set")
                photoURI = FileProvider.getUriForFile(this, "com.calvovel.provider", photoFile)
                mPhotoFile = photoFile
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }
        val intentList = ArrayList<Intent>()
        val mimeTypes = arrayOf("image/*")

        var mimeTypesStr = ""
        for (mimeType in mimeTypes) {
            mimeTypesStr += "$mimeType|"
        }
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }
        intentList.add(pickIntent)

        val chooserIntent = Intent.createChooser(takePictureIntent, "Capture Image or Video")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        startActivityForResult(chooserIntent, 1)
    }

    /**
     * Tap handler for the avatar; the whole pick, crop and upload flow starts here through the
     * permission check.
     */
    fun onUserImageClick(v: View) {
        checkForPermission()
    }


    companion object {
        /**
         * Request code checked in onActivityResult for the sign-in result.
         */
        private const val REQUEST_CODE_SIGN_IN = 123
        const val IS_FB_LOGIN = "isFbLogin"


        /**
         * Launch intent; pass true when arriving from Facebook login so getIntentData prefills the
         * form and hides the password fields.
         */
        fun newIntent(context: Context, isFacebookLogin: Boolean): Intent {
            return Intent(context, SignUpActivity::class.java).putExtra(IS_FB_LOGIN, isFacebookLogin)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_sign_up)
        getFirebaseAuthToken()
    }

    /**
     * The picker opens only when at least three results came back and all are granted. An empty
     * result, such as a cancelled request, counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_CAMERA) {
            if (grantResults.size >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openImagePickerDialog()
            } else {
                Utils.showToast(this,  getString(R.string.please_allow_permission_for_camera))
            }
        }
    }

    /**
     * Each outcome that leaves this screen opens MobileVerificationActivity and calls
     * finishAffinity, which clears this task's stack. A sent code passes its verificationId, and a
     * failure passes an empty id.
     */
    private fun initFirebaseCallbacks() {
        auth = FirebaseAuth.getInstance()
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Verification Completed", Snackbar.LENGTH_SHORT
                ).show()
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.e("onVerification failed", "failed" + e)
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Verification Failed", Snackbar.LENGTH_SHORT
                ).show()
                startActivity(MobileVerificationActivity.newIntent(this@SignUpActivity, ""))
                finishAffinity()
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Code Sent", Snackbar.LENGTH_SHORT
                ).show()
                startActivity(
                    MobileVerificationActivity.newIntent(
                        this@SignUpActivity,
                        verificationId
                    )
                )
                finishAffinity()
            }
        }
    }

    /**
     * Moves from the photo step to the field step only when profileImageUrl is set; otherwise a
     * dialog is shown and the step stays unchanged.
     */
    fun onProfilePicSubmit(v: View) {
        if (!TextUtils.isEmpty(profileImageUrl)) {
            isProfilePicSubmit = true
            mBinding?.profileLayout?.visibility = View.GONE
            mBinding?.fieldLayout?.visibility = View.VISIBLE
            mBinding?.includeSignupToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.create_account),
                    true
                )
            }
        } else {
            isProfilePicSubmit = false
            DialogUtil.ShowOKDialogBox(
                this,
                "Ya gotta upload a photo, babe"
            )
        }
    }

    /**
     * Device token sent with sign-up; it is read from preferences and, if blank, obtained from
     * getFirebaseAuthToken and written back.
     */
    var newToken = ""
    fun onSignUp(v: View) {
        val profileImage =
            profileImageUrl.removePrefix("https://media.example/")
        if (isConnected(this)) {
            newToken =
                PreferenceHelper.getInstance().getString("Device_token", "")
            if (newToken.isBlank())
                newToken = getFirebaseAuthToken()
            PreferenceHelper.getInstance().setString("Device_token", newToken)
            if (isValidate())
                signUpVM.callSignUp(
                    deviceToken = newToken,
                    deviceType = "android",
                    email = mBinding?.edtEmail?.text.toString(),
                    facebookId = PreferenceHelper.getInstance().getString(PreferenceHelper.FB_ID, ""),
                    firstname = mBinding?.edtFn?.text.toString(),
                    lastname = mBinding?.edtLn?.text.toString(),
                    password = mBinding?.edtPassword?.text.toString(),
                    phoneCountryCode = mBinding?.ccp?.selectedCountryCodeWithPlus.toString(),
                    phoneNumber = mBinding?.edtPhone?.text.toString(),
                    profileImage = profileImage,
                    referredBy = mBinding?.edtFrndsEmailPhn?.text.toString(),
                    findUs = mBinding?.edtFrnds?.text.toString()
                )
        } else toast(
            "Oops, the internet is not working. Please check the connection and try again."
        )

    }

    /**
     * Validates all required data!
     */
    private fun isValidate(): Boolean {
        //signup screen
        return if (TextUtils.isEmpty(profileImageUrl)) {
            // Checks run in order and stop at the first failure, which focuses the field and shows
            // an error. A photo is checked first because the fields may not be visible yet.
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.upload_profile), Snackbar.LENGTH_SHORT
            ).show()
            false
        } else if (TextUtils.isEmpty(mBinding?.edtFn?.text.toString())) {
            mBinding?.edtFn?.requestFocus()
            mBinding?.edtFn?.error = getString(R.string.enter_fn)
            false
        } else if (TextUtils.isEmpty(mBinding?.edtLn?.text.toString())) {
            mBinding?.edtLn?.requestFocus()
            mBinding?.edtLn?.error = getString(R.string.enter_ln)
            false
        } else if (TextUtils.isEmpty(mBinding?.edtEmail?.text)) {
            mBinding?.edtEmail?.requestFocus()
            mBinding?.edtEmail?.error = getString(R.string.enter_email)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding?.edtEmail?.text.toString().trim())
                .matches()
        ) {
            mBinding?.edtEmail?.requestFocus()
            mBinding?.edtEmail?.error = getString(R.string.enter_valid_email)
            false
        } else if (!isFbLogin && TextUtils.isEmpty(mBinding?.edtPassword?.text.toString())) {
            mBinding?.edtPassword?.requestFocus()
            mBinding?.edtPassword?.error = getString(R.string.enter_passwrd)
            false

        } else if (!isFbLogin && mBinding?.edtPassword?.text?.length!! < 6) {
            mBinding?.edtPassword?.requestFocus()
            mBinding?.edtPassword?.error = getString(R.string.valid_password)
            false
        } else if (!isFbLogin && mBinding?.edtPassword?.text.toString() != mBinding?.edtConfirmPassword?.text.toString()) {
            mBinding?.edtConfirmPassword?.requestFocus()
            mBinding?.edtConfirmPassword?.error =
                getString(R.string.password_confirm_pwd_same)
            false
        } else if (TextUtils.isEmpty(mBinding?.edtPhone?.text?.toString())) {
            mBinding?.edtPhone?.requestFocus()
            mBinding?.edtPhone?.error = getString(R.string.enter_phone_number)
            false
        } else if (!isFbLogin && mBinding?.edtPhone?.text?.contains("+") == true) {
            mBinding?.edtPhone?.requestFocus()
            mBinding?.edtPhone?.error = getString(R.string.enter_phone_number_without_coutry_code)
            false
        } else if (TextUtils.isEmpty(mBinding?.edtFrnds?.text?.toString())) {
            Snackbar.make(
                findViewById(android.R.id.content),
                getString(R.string.share_how_you_found), Snackbar.LENGTH_SHORT
            ).show()
            false
        } else true
    }

    /**
     * On the field step, back returns to the photo step and restores its toolbar title instead of
     * closing the screen.
     */
    override fun onBackPressed() {
        if (isProfilePicSubmit) {
            isProfilePicSubmit = false
            mBinding?.profileLayout?.visibility = View.VISIBLE
            mBinding?.fieldLayout?.visibility = View.GONE
            mBinding?.includeSignupToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.upload_your_photo),
                    true
                )
            }
        } else super.onBackPressed()
    }
}
