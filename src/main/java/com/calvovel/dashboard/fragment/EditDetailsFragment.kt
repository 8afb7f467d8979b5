/*
 * Lets the user edit a team page's about and dream text, manage up to four team images or videos,
 * and delete the team. Arguments supply a TeamPageDetails whose comma-joined image string fills a
 * fixed list of four slots shown in a horizontal, drag-reorderable RecyclerView. Tapping an empty
 * slot runs a permission check, then a camera/gallery chooser; images go through a crop screen,
 * and videos go through a size check. The chosen file is uploaded to S3 and the resulting relative
 * path is written back into the slot and into teamDetail.image. Server responses for editing or
 * deleting the team update Firebase, notify other screens, then finish the activity with RESULT_OK
 * after a two-second delay.
 */
package com.calvovel.dashboard.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.adapter.ImageAdapter
import com.calvovel.dashboard.adapter.ItemMoveCallback
import com.calvovel.dashboard.adapter.StartDragListener
import com.calvovel.databinding.FragmentEditDetailsBinding
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamPageDetails
import com.calvovel.utils.AmazonUtils
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.FileUtils
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus

class EditDetailsFragment : BaseFragment(), View.OnClickListener,RecycleItemClick,
    StartDragListener, ImageAdapter.ImageDragListener {

    companion object {

        /**
         * Bundle key for the TeamPageDetails that newInstance stores and loadData reads back.
         */
        var OBJECT = "object"
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        val MY_PERMISSIONS_CAMERA = 21

        fun newInstance(teamPageDetails: TeamPageDetails): EditDetailsFragment {

            val bundle = Bundle()
            bundle.putSerializable(OBJECT, teamPageDetails)
            val fragment = EditDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mBinding: FragmentEditDetailsBinding? = null
    private var teamPageDetails: TeamPageDetails? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Slot index of the image the user last tapped; setImagesToView later replaces this slot with
     * the uploaded file.
     */
    var adapterPosition = 0


    /**
     * Decides both the S3 folder and what happens when an upload completes. It is true only
     * between picking a video and starting its thumbnail upload.
     */
    var isVideo = false
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT. It is used when the camera result carries
     * no data URI.
     */
    var photoURI: Uri? = null
    var mPhotoFile: File? = null
    private var uri: Uri? = null

    /**
     * On first access, fetches the activity-scoped CreateTeamVM, registers it as the base view
     * model and calls setObserve, so observers exist before the first request. The cast requires
     * the fragment to be attached to an activity.
     */
    private val createTeamVM: CreateTeamVM by lazy {
        activity?.let {
            setBaseViewModel(
                ViewModelProviders.of(it)[CreateTeamVM::class.java]
            )
            setObserve()
            baseViewModel as CreateTeamVM
        } as CreateTeamVM
    }

    /**
     * Holds exactly four slots once setDummyList has run, and an empty string marks a free slot.
     * The adapter shares this same list, so in-place edits followed by notifyDataSetChanged update
     * the screen.
     */
    var imageList: MutableList<String> = mutableListOf()

    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(
            imageList,
            this,
            this,
            this
        )
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment. It delays finishing the
     * activity after Firebase updates.
     */
    private val handler = Handler()
    private var filePath = ""
    var fileName = ""

    /**
     * Server paths of images the user replaced, collected so teamDetail.deletedImages can report
     * them.
     */
    var deleteImageList: ArrayList<String> = arrayListOf()

    /**
     * The placeholder slots are added before the adapter is attached, so the first layout already
     * shows four empty cells. The ItemTouchHelper wires drag-to-reorder through ItemMoveCallback.
     */
    override fun initVariable() {
        mBinding = getBinding()
        mBinding?.rvImg?.isNestedScrollingEnabled = false
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(imageAdapter)
        setDummyList()
        touchHelper = ItemTouchHelper(callback)
        touchHelper?.attachToRecyclerView(mBinding?.rvImg)
        mBinding?.rvImg?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
        mBinding?.rvImg?.setAdapter(imageAdapter)
    }

    /**
     * Fills the four fixed slots with empty strings. removeImage and setImagesToView rely on this
     * size staying at four.
     */
    private fun setDummyList(){
        imageList.add(0,"")
        imageList.add(1,"")
        imageList.add(2,"")
        imageList.add(3,"")
    }

    /**
     * Called by the adapter when a drag handle is touched. A null holder is ignored.
     */
    override fun requestDrag(viewHolder: ImageAdapter.MyViewHolder?) {
         if(viewHolder!=null){
             touchHelper?.startDrag(viewHolder)
         }
    }

    /**
     * Copies the comma-joined image string into the slots in order. For example, "a.jpg,b.jpg"
     * sets slots 0 and 1 and leaves slots 2 and 3 empty. The text listeners are added after the
     * binding's model is set.
     */
    override fun loadData() {
        if (arguments != null && arguments?.getSerializable(OBJECT) != null){
            Log.e("EditDetails", "getSerializable")
            teamPageDetails = arguments?.getSerializable(OBJECT) as TeamPageDetails
            mBinding?.model = teamPageDetails?.teamDetail
            val images =  teamPageDetails?.teamDetail?.image
            if(images!=null && images.isNotEmpty()) {
                val imagesList = images.split(",")
                for (i in imagesList.indices){
                    imageList[i] = imagesList[i]
                }
                imageAdapter.notifyDataSetChanged()
            }
        }
        mBinding?.listener = this
        mBinding?.aboutUs?.addTextChangedListener(generalTextWatcher)
        mBinding?.dreamTeam?.addTextChangedListener(generalTextWatcher)

    }

    /**
     * Shared by both text fields. It writes each edit straight into teamPageDetails.teamDetail, so
     * the model always holds the typed text without a separate save step.
     */
    private val generalTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // With one watcher on two fields, the field is chosen by comparing the hash code of
            // the changed sequence with each field's current text.
            if (mBinding?.dreamTeam?.text.hashCode() == charSequence.hashCode()) {
                teamPageDetails?.teamDetail?.dream = charSequence.toString()
                Log.e("Dream", "dream" + teamPageDetails?.teamDetail?.dream)
            } else if (mBinding?.aboutUs?.text.hashCode() == charSequence.hashCode()) {
                teamPageDetails?.teamDetail?.about = charSequence.toString()
                Log.e("About", "about" + teamPageDetails?.teamDetail?.about)
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }


    /**
     * Only view type 0 is handled. An empty slot opens the picker flow, while a filled slot offers
     * delete or modify first.
     */
    override fun onItemClick(position: Int, t: Any?, view: Int) {
        if(view==0){
            adapterPosition = position
            if (imageList[position].isEmpty() && imageList[position].isBlank())
                checkForPermission()
            else
                showDialogPopup(adapterPosition)
        }
    }

    /**
     * Removing and then appending an empty string shifts the later images left and keeps four
     * slots. For example, [a,b,c,""] with position 1 becomes [a,c,"",""]. The joined image string
     * is then rebuilt.
     */
    private fun removeImage(position: Int){
        imageList.removeAt(position)
        imageList.add(imageList.size,"")
        checkIfAllImageUploaded()
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Confirming the dialog deletes the image in that slot. Any other dismissal takes the modify
     * path, which reopens the permission and picker flow for the same slot.
     */
    private fun showDialogPopup(position: Int) {
        activity?.let { BaseActivity.hideKeyboard(it) }
        DialogUtil.ShowDeleteModifyDialog(context,"Wanna change your choice ?\n\n Choose one ", "Delete", "Modify", object : DialogCallback {
            override fun onDismiss(isPressedOK: Boolean) {
                if (isPressedOK) {
                    removeImage(position)
                } else {
                    checkForPermission()
                }
            }
        })
    }

    /**
     * The picker needs the camera plus both storage permissions. If any of them is missing, all
     * three are requested together under MY_PERMISSIONS_CAMERA.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePickerDialog()
        } else {
            ActivityCompat.requestPermissions(requireActivity(),arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_CAMERA)
        }
    }

    /**
     * The three results are checked by index in the order requested: camera, read and then write
     * storage. Anything short of all granted shows a dialog whose OK button opens this app's
     * system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.e("EditDetails", "onRequestPermission")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_CAMERA) {
            if (grantResults.size >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                openImagePickerDialog()
            } else {
                // permission denied
                val tv = AppCompatTextView(activity!!)
                tv.setTextColor(ContextCompat.getColor(activity!!,R.color.black))
                AlertDialog.Builder(activity!!)
                    .setCustomTitle(tv)
                    .setMessage(getString(R.string.please_allow_permission_for_camera))
                    .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", activity!!.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .show()
            }
        } else {
            // Results for any other request code only show the camera permission toast.
            Utils.showToast(requireActivity(),getString(R.string.please_allow_permission_for_camera))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set in onCreate so the base class can inflate it and provide the binding
        // that initVariable reads.
        setView(R.layout.fragment_edit_details)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_team -> {
                // Deletion runs only after the OK button, and only when the team has an id. The
                // server reply arrives in apiResponse under the deleteTeam key.
                DialogUtil.ShowOKCancelDialog(activity, getString(R.string.sure_want_delete_team), getString(R.string.ok), getString(R.string.cancel),
                    object : DialogCallback {
                        override fun onDismiss(b: Boolean) {
                            if (b) {
                                teamPageDetails?.teamDetail?.teamId?.let {
                                    createTeamVM.deleteTeam(
                                        it)
                                }
                            }
                        }
                    })
            }
        }
    }
    private fun addEventToFirebase(){
        Utils.firebaseAnalyticsEvent("deleteTeam",null,null)
    }

    /**
     * Two server calls are handled here, keyed by endpoint. A successful edit posts a LockEvent
     * for the team list and pushes the team to Firebase. A successful delete logs analytics and
     * removes the Firebase data. Failures only show the server message.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "/api/team/editTeamPage"){
            if(response.status == 1){
                val  model = response.data as FirebaseTeamModel
                EventBus.getDefault().post(LockEvent("api/team/listTeam"))
                messageWarning(response.message.toString())
                makeTeamEntryToFirebase(model)
            } else {
                messageWarning(response.message.toString())
            }
        } else if (response.key == "api/team/deleteTeam"){
            if(response.status == 1){
                val  model = response.data as DeleteAccountModel
                messageWarning(response.message.toString())
                addEventToFirebase()
                removeEntryFromFirebase(model.calvovelIds)
            } else {
                messageWarning(response.message.toString())
            }
        }
    }

    /**
     * Clears the team's Firebase entries and recent chats, then resets the saved active team id if
     * it matches the deleted team, so other screens stop using it. The two-second delay before
     * finishing with RESULT_OK leaves time for the message to be read.
     */
    private fun removeEntryFromFirebase(calvovelIds: String){
        val teamId= teamPageDetails?.teamDetail?.teamId
        if(teamPageDetails?.teamDetail!=null && teamId.toString().isNotEmpty()){
            FirebaseUtils.removeTeamEntry(teamId.toString())
            FirebaseUtils.removeRecentChatEntryFromTeamId(teamId.toString())
            Log.e("EditDetails", "active team id" + PreferenceHelper.getInstance().getString(
                PreferenceHelper.ACTIVE_TEAM_ID,"") + " $teamId")
            // Empty stored ids are skipped, so an unset preference is never treated as a match.
            if (PreferenceHelper.getInstance().getString(
                    PreferenceHelper.ACTIVE_TEAM_ID,
                    ""
                ).isNotEmpty() &&
                PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "") ==
                teamPageDetails?.teamDetail?.teamId.toString()
            ) {
                PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, "")
                Utils.updateTeamIdRx()
            }
            // Two local broadcasts are sent so that separate screens listening for the Calvovel
            // and message parts can each drop the deleted team.
            val localBroadcast = LocalBroadcastManager.getInstance(requireActivity())
            val fpIntent = Intent("DeleteTeamCalvovel")
            val msgIntent = Intent("DeleteTeamMessage")
            localBroadcast.sendBroadcast(fpIntent)
            localBroadcast.sendBroadcast(msgIntent)
        }
        // The calvovel ids come from the delete response and are removed even when teamDetail is
        // null.
        if(calvovelIds.isNotBlank()){
            removeCalvovelIds(calvovelIds)
        }
        handler.postDelayed({
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }, 2000)
    }

    private fun removeCalvovelIds(calvovelIds: String){
        // The server returns calvovel ids as a comma-separated string. Empty pieces, such as those
        // left by a trailing comma, are skipped.
        val fIds = calvovelIds.split(",")
        if(fIds.isNotEmpty()){
            for (i in fIds.indices){
                if(fIds[i].isNotEmpty()){
                    FirebaseUtils.removeCalvovelEntry(fIds[i])
                }
            }
        }
    }

    /**
     * The Firebase record keeps only the first image, taken from the current joined string, as the
     * team image. Finishing is delayed by two seconds, as in the delete path.
     */
    private fun makeTeamEntryToFirebase(teamModel: FirebaseTeamModel){
        teamModel.teamImage = Utils.getFirstImage(teamPageDetails?.teamDetail?.image ?: "")
        FirebaseUtils.addTeam(teamPageDetails?.teamDetail?.teamId.toString(), teamModel)

        handler.postDelayed({
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }, 2000)
    }

    /**
     * Any API error is shown to the user before the base class handles it.
     */
    override fun apiError(e: String) {
        messageWarning(e)
        super.apiError(e)
    }

    /**
     * Builds one chooser with three sources. The camera captures a still photo into a FileProvider
     * file, the gallery accepts images or videos, and a video recorder is offered as an extra
     * initial intent. All of them return under request code 1.
     */
    private fun openImagePickerDialog() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // If the file cannot be created, the camera intent gets no EXTRA_OUTPUT, and
                // photoURI keeps its earlier value.
                photoFile = Utils.createImageFile(requireContext())
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Log.e("MyAccount", "photo uri set")
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(),"com.calvovel.provider",photoFile
                )
                this.photoURI = photoURI
                mPhotoFile = photoFile
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }

        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        val intentList: MutableList<Intent> = ArrayList()

        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        val mimeTypes = arrayOf("image/*", "video/*")

        // Now filter the intent with only the acceptable types
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        var typesString = ""
        for (type in mimeTypes) {
            typesString += "$type|"
        }
        typesString = typesString.substring(0, typesString.length - 1)
        galleryIntent.type = typesString
        intentList.add(galleryIntent)
        intentList.add(takeVideoIntent)
        val chooser = Intent.createChooser(cameraIntent, "Capture Image or Video")

        //allow multiples intent tobe called:camera,gallery,etc.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,intentList.toTypedArray())
        startActivityForResult(chooser, 1)
    }

    /**
     * Handles two stages in order. First, the chooser result (code 1) sends images to the crop
     * screen and sends videos straight to upload. Second, the crop result sends the cropped file
     * to upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = CropImage.getActivityResult(data)
                isVideo = false
                // The crop library returns a file URI, so its path is used directly as a local
                // file path.
                filePath = result?.uri?.path.toString()
                getProfileImages(filePath)
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    messageWarning(getString(R.string.crop_error))
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A gallery or video pick returns its URI in data. A camera capture written to
            // EXTRA_OUTPUT usually returns none, so the saved photoURI is used instead.
            if (data != null && data.data != null) {
                uri = data.data
            } else if (photoURI != null) {
                uri = photoURI
            }
            if (uri != null) {
                val type = activity?.contentResolver?.getType(uri!!)
                // The content resolver's MIME type decides the branch. Any type containing "video"
                // counts as a video, and an unknown type counts as an image.
                isVideo = type?.lowercase()
                    ?.contains("video") == true
                if (!isVideo) {
                    if (uri != null) {
                        // The crop result comes back to this fragment's onActivityResult under
                        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(uri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .start(requireActivity(), this)
                    } else {
                        toast(getString(R.string.something_went_wrong))
                    }
                } else {
                    var videoPath = ""
                    try {
                        // The URI is resolved to a real file path so its size can be read and the
                        // file uploaded. Any failure here, including a null path, ends in the
                        // catch and shows a toast.
                        val file = File(activity?.let { FileUtils.getFilePathFromURI(it, uri!!, "video") }!!)
                        // 157286400 bytes is 150 × 1024 × 1024, which matches the 150 MB limit in
                        // the toast. Larger videos are rejected before upload.
                        if (file.length() > 157286400L) {
                            activity?.let {
                                Utils.showToast(
                                    it,"Cannot add file of size more than 150mb.")}
                            return
                        }
                        videoPath = file.absolutePath
                    } catch (e: Exception) {
                        activity?.let { Utils.showToast(it,"Failed to load this media.") }
                        return
                    }
                    filePath = videoPath
                    getProfileImages(filePath)
                }
            } else {
                messageWarning(getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Upload proceeds only when the device is online and the path points to an existing file.
     * Otherwise a warning is shown and nothing is uploaded.
     */
    private fun getProfileImages(resultUri: String?) {
        if (resultUri != null) {
            if (activity?.isConnected(activity!!)!!) {
                val editImage = File(resultUri)
                if (editImage.isFile) {
                    sendImageVideoToAws(resultUri)
                } else {
                    messageWarning(getString(R.string.something_went_wrong))
                    Log.e("EditDetails", "file not exist")
                }
            } else {
                messageWarning("Oops, the internet is not working. Please check the connection and try again.")
            }
        }
    }

    /**
     * The key is "android_" plus the current milliseconds plus the file's extension, for example
     * "android_1700000000000.mp4". Videos go under team/video/ and images under team/. The
     * progress dialog stays visible until an UploadListener hides it.
     */
    private fun sendImageVideoToAws(path: String) {
        activity?.showProgressDialog()
        fileName = "android_" + System.currentTimeMillis() + AmazonUtils.getExtension(path)
        val s3pathOriginal = if (isVideo) "team/video/$fileName" else "team/$fileName"
        val uploadListener = UploadListener(s3pathOriginal)
        try {
            // The observer is assigned only after uploadMedia returns. Until then, onStateChanged
            // ignores events because it reads the state from the observer.
            uploadListener.observer = AmazonUtils.uploadMedia(activity, File(path), s3pathOriginal, uploadListener)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            activity?.hideProgressDialog()
            Toast.makeText(requireActivity(),getString(R.string.error_uploading_file),Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reacts to a single S3 transfer keyed by its destination path. Completed images are placed
     * into the slot. A completed video starts a thumbnail upload instead, and that upload reuses
     * this class with isVideo already false, so its completion places the thumbnail URL in the
     * slot.
     */
    private inner class UploadListener(private val s3pathOriginal: String) : TransferListener {
        var observer: TransferObserver? = null
        override fun onStateChanged(id: Int, state: TransferState) {
            if (observer != null) {
                if (observer!!.state == TransferState.COMPLETED) {
                    if (s3pathOriginal.isNotEmpty()) {
                        Log.e("EditDetails", "url :" + AmazonUtils.getOriginalURL(s3pathOriginal))
                        if (!isVideo) {
                            activity?.hideProgressDialog()
                            val profileImageUrl = AmazonUtils.getOriginalURL(s3pathOriginal)
                            setImagesToView(profileImageUrl)
                        } else {
                            getThumbnailImage()
                        }
                    }
                } else if (observer!!.state == TransferState.CANCELED || observer!!.state == TransferState.FAILED) {
                    activity?.hideProgressDialog()
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            Log.d("amazon observer", String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent))
        }

        override fun onError(id: Int, ex: Exception) {
            activity?.hideProgressDialog()
            activity?.messageWarning(R.string.unable_to_upload)
            Log.d("amazon observer", "onError: " + ex + "\n id" + id)
        }

    }

    /**
     * Derives the thumbnail key from the video's key by replacing a trailing ".mp4" with ".jpg".
     * For example, android_5.mp4 becomes team/thumbnail/android_5.jpg, and any other extension
     * simply gets .jpg appended.
     */
    private fun sendThumbnailImageToAws(path: String) {
        fileName = fileName.removeSuffix(".mp4") +".jpg"
        val s3pathOriginal = "team/thumbnail/$fileName"
        val uploadListener = UploadListener(s3pathOriginal)
        try {
            uploadListener.observer = AmazonUtils.uploadMedia(
                activity, File(path), s3pathOriginal, uploadListener
            )
        } catch (e: Exception) {
            Log.e("Calvovel", "exception occure")
            e.printStackTrace()
            Toast.makeText(requireActivity(), getString(R.string.error_uploading_file),Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Slots store paths relative to the media host, made by removing the URL prefix. When a filled
     * slot is replaced, its old path is first recorded for deletion.
     */
    private fun setImagesToView(profileImageUrl: String){
        if(imageList.size < 4){
            imageList[imageList.size+1] = profileImageUrl.removePrefix("https://media.example/")
        } else {
            removeExistingImageUrl(imageList[adapterPosition])
                imageList[adapterPosition] = profileImageUrl.removePrefix("https://media.example/")
        }
        imageAdapter.notifyDataSetChanged()
        checkIfAllImageUploaded()
    }

    /**
     * Rebuilds teamDetail.image by joining the non-blank slots with commas in slot order. For
     * example, [a,"",b,""] gives "a,b". The string is used both in the edit request and by
     * makeTeamEntryToFirebase.
     */
    private fun checkIfAllImageUploaded(){
        var imagesList = ""
        if(imageList.isNotEmpty() && imageList.size > 0){
            for (i in imageList.indices){
                if(imageList[i].isNotBlank() || imageList[i].isNotEmpty()){
                    if(imagesList.isNotEmpty()){
                        teamPageDetails?.teamDetail?.image = "$imagesList,${imageList[i]}"
                    } else {
                        teamPageDetails?.teamDetail?.image = imageList[i]
                    }
                    imagesList = teamPageDetails?.teamDetail?.image ?: ""
                    Log.e("UploadedImage", "images :: " + imagesList)
                }
            }
        }
    }

    /**
     * Called through ImageAdapter.ImageDragListener. It recomputes the joined image string, so the
     * slot order in imageList, including any reordering, ends up in teamDetail.image.
     */
    override fun updateImage() {
        checkIfAllImageUploaded()
    }

    /**
     * Each call appends to the list, and teamDetail.deletedImages is pointed at this same list, so
     * it accumulates every replaced path.
     */
    private fun removeExistingImageUrl(image : String){
        deleteImageList.add(image)
        teamPageDetails?.teamDetail?.deletedImages = deleteImageList
        if(deleteImageList.size > 0){
            for (i in deleteImageList.indices){
                Log.e("EditDetailFragment",""+ deleteImageList[i])
            }
        }
    }

    /**
     * Clearing isVideo first makes the thumbnail upload's completion take the image path in
     * UploadListener. If no thumbnail can be made, the progress dialog is hidden and the slot is
     * left unchanged.
     */
    private fun getThumbnailImage(){
        isVideo = false
        val thumbPath = AmazonUtils.getVideoThumbPath(activity, filePath)
        if (thumbPath != null) {
            sendThumbnailImageToAws(thumbPath)
        } else {
            activity?.hideProgressDialog()
        }
    }
}
