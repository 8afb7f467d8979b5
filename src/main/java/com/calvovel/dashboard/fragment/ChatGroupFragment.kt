/*
 * This fragment runs a group chat screen for the conversation held in the companion's
 * DummyOneToOneChatModel. It streams that group's Firebase messages into chatModelList, which
 * backs a ChatAdapter. loadData attaches groupChatListener plus a one-shot value listener that
 * marks the end of the initial load; each added child may first get a synthetic date row. Outgoing
 * text is encrypted and sent to the group, then a server notification is requested through ChatVM
 * and the recent-chat entries of both teams are updated. Images go through a permission check, the
 * cropper, compression and an S3 upload whose completion sends an image message along the same
 * path; newInstance must run first because the companion model is read, and force-unwrapped,
 * throughout.
 */
package com.calvovel.dashboard.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.ViewImageActivity
import com.calvovel.dashboard.adapter.ChatAdapter
import com.calvovel.databinding.FragmentChatGroupBinding
import com.calvovel.encryption.EncryptionUtil
import com.calvovel.firebase.DummyOneToOneChatModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.MessageType
import com.calvovel.model.ResponseData
import com.calvovel.utils.AmazonUtils
import com.calvovel.utils.ImageUtils
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ChatVM
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import org.greenrobot.eventbus.EventBus

class ChatGroupFragment : BaseFragment(), View.OnClickListener, RecycleItemClick {

    /**
     * Backing list shared with the adapter, holding both real messages and synthetic date rows;
     * each append is followed by notifyItemInserted at the last index, so appends must stay at the
     * end.
     */
    private val chatModelList = mutableListOf<FirebaseChatModel>()
    /**
     * Set true by the single-value callback in loadData, which relies on that callback arriving
     * after the children already present, so only later additions post the dot event.
     */
    private var initialLoadDone = false
    private var uri: Uri? = null
    var mPhotoFile: File? = null
    /**
     * Fallback image Uri for request code 1 when the returned intent carries no data Uri.
     */
    var photoURI: Uri? = null

    /**
     * Request code that onRequestPermissionsResult matches to decide whether to open the picker.
     */
    private val MY_PERMISSIONS_CAMERA = 21
    private var mBinding: FragmentChatGroupBinding? = null
    /**
     * First access fetches the activity-scoped ChatVM, stores it in baseViewModel and calls
     * setObserve once; it must first be touched while attached, because a null activity makes the
     * cast throw.
     */
    private val chatVM: ChatVM by lazy {
        activity?.let {
            baseViewModel = ViewModelProviders.of(it)[ChatVM::class.java]
            setObserve()
            baseViewModel as ChatVM
        } as ChatVM
    }
    /**
     * Built lazily over the same list and the companion model, with this fragment receiving item
     * clicks.
     */
    private val chatAdapter: ChatAdapter by lazy {
        ChatAdapter(chatModelList, dummyOneToOneChatModel, this)
    }

    private var groupChatQuery: Query? = null
    private var chatObserverQuery:Query? = null
    /**
     * Holds the listener returned by addChildEventListener so onDestroy can detach it from
     * groupChatQuery.
     */
    var childEventListener: ChildEventListener? = null

    companion object {
        /**
         * Static, so every instance shares it and each newInstance call overwrites it; the
         * arguments Bundle stays empty, so nothing about the chat is carried in the arguments.
         */
        var dummyOneToOneChatModel: DummyOneToOneChatModel? = null
        fun newInstance(dummyOneToOneChatModel: DummyOneToOneChatModel): ChatGroupFragment {
            val args = Bundle()
            this.dummyOneToOneChatModel = dummyOneToOneChatModel
            val fragment = ChatGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val groupChatListener = object : ChildEventListener{
        override fun onCancelled(p0: DatabaseError) {
            Log.e("DatabaseError",p0.toString())
        }

        override fun onChildMoved(p0: DataSnapshot, p1: String?) {
        }

        override fun onChildChanged(p0: DataSnapshot, p1: String?) {
        }

        // A date row is inserted whenever the list is empty or FirebaseUtils.isEqual reports the
        // last row's timestamp and the new one as not equal; for example, the first message yields
        // two rows, a date row and then the message, each notified separately.
        override fun onChildAdded(p0: DataSnapshot, p1: String?) {
            if (p0.exists()) {
                val firebaseChatModel = p0.getValue(FirebaseChatModel::class.java)
                if (chatModelList.size == 0 || !FirebaseUtils.isEqual(
                        chatModelList[chatModelList.size - 1].timestamp,
                        firebaseChatModel?.timestamp
                )) {
                    val model = FirebaseChatModel()
                    model.messageType = MessageType.date.toString()
                    // The date row copies the message's timestamp, so the next comparison sees the
                    // same value whether the last row is a date row or a message; the !! throws if
                    // the snapshot cannot be mapped.
                    model.timestamp = firebaseChatModel?.timestamp!!
                    chatModelList.add(model)
                    chatAdapter.notifyItemInserted(chatModelList.size - 1)
                }
                firebaseChatModel?.let { chatModelList.add(it) }
                // Children delivered during the initial load never post the dot event. Only
                // arrivals after the initial load post it.
                if (initialLoadDone) {
                    Log.e("ChatGroup","eventBus generated")
                    EventBus.getDefault().post(LockEvent("groupChatDot"))
                }

                // The first arrival swaps the intro card for the list; the !! requires the binding
                // to exist when a child arrives.
                if (chatModelList.isNotEmpty() &&
                    mBinding?.chatGroup?.visibility!! != View.VISIBLE) {
                    mBinding?.chatGroup?.visibility = View.VISIBLE
                    mBinding?.initialTagCardView?.visibility = View.GONE
                }
                chatAdapter.notifyItemInserted(chatModelList.size - 1)
                mBinding?.chatGroup?.scrollToPosition(chatModelList.size - 1)
            }else{
                // A non-existent snapshot starts the follow-up observer from the newest timestamp
                // already in the list.
                addMessageListener()
            }

        }

        override fun onChildRemoved(p0: DataSnapshot) {
            Log.e("CHatGroupFragment","onChildRemoved")
        }

    }

    /**
     * Fed only by chatObserverQuery; unlike groupChatListener it appends messages with no date
     * rows and posts no LockEvent.
     */
    private val chatListener = object : ChildEventListener{
        override fun onCancelled(p0: DatabaseError) {
            Log.e("DatabaseError",p0.toString())
        }

        override fun onChildMoved(p0: DataSnapshot, p1: String?) {
        }

        override fun onChildChanged(p0: DataSnapshot, p1: String?) {
        }

        override fun onChildRemoved(p0: DataSnapshot) {}

        override fun onChildAdded(p0: DataSnapshot, p1: String?) {
                if (p0.exists() && p0.value != null){
                    val firebaseChatModel = p0.getValue(FirebaseChatModel::class.java)
                    firebaseChatModel?.let { chatModelList.add(it) }
                    chatAdapter.notifyItemInserted(chatModelList.size - 1)
                    mBinding?.chatGroup?.scrollToPosition(chatModelList.size - 1)
                }
            }

    }


    /**
     * getAllUserId runs first so userList is filled before any send passes it as the recipient
     * list; the binding itself comes from BaseFragment.
     */
    override fun initVariable() {
        getAllUserId()
        mBinding = binding as FragmentChatGroupBinding?
        mBinding?.listener = this@ChatGroupFragment
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val layoutManager = LinearLayoutManager(activity)
        mBinding?.chatGroup?.layoutManager = layoutManager
        mBinding?.chatGroup?.adapter = chatAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("ChatGrup","onCreate")
        super.onCreate(savedInstanceState)
        // Registers the layout with BaseFragment before the view is created.
        setView(R.layout.fragment_chat_group)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("ChatGroup","onCreateVIew")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only the chat-notification response is handled: status 1 is accepted silently and any other
     * status is logged.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/notification/sendChatNotification" -> {
                when (response.status) {
                    1 -> {
                    }
                    else -> {
                       Log.e("ChatNotification","error"+response.message)
                    }
                }
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    /**
     * Adds a (user id, team id) pair for each of the four participants except the current user,
     * pairing the p-users with pTeamId and the s-users with sTeamId. For example, if userId equals
     * psUserId, the list gains ppUser/pTeam, ssUser/sTeam and spUser/sTeam, three entries. Nothing
     * is added when sTeamId is null.
     */
    private fun getAllUserId() {
        val userId: Int = PreferenceHelper.getInstance().getInt("userId")

        if (dummyOneToOneChatModel?.sTeamId != null) {

            if ((dummyOneToOneChatModel == null || userId != dummyOneToOneChatModel?.ppUserId) &&
                dummyOneToOneChatModel != null) {
                dummyOneToOneChatModel?.userList?.add(
                    Pair.create(
                        dummyOneToOneChatModel!!.ppUserId,
                        dummyOneToOneChatModel!!.pTeamId
                    )
                )
            }
            if ((dummyOneToOneChatModel == null || userId != dummyOneToOneChatModel?.psUserId) &&
                dummyOneToOneChatModel != null) {
                dummyOneToOneChatModel?.userList?.add(
                    Pair.create(
                        dummyOneToOneChatModel!!.psUserId,
                        dummyOneToOneChatModel!!.pTeamId
                    )
                )
            }
            if ((dummyOneToOneChatModel == null || userId != dummyOneToOneChatModel?.ssUserId) &&
                dummyOneToOneChatModel != null) {
                dummyOneToOneChatModel?.userList?.add(
                    Pair.create(
                        dummyOneToOneChatModel!!.ssUserId,
                        dummyOneToOneChatModel!!.sTeamId
                    )
                )
            }
            if ((dummyOneToOneChatModel == null || userId != dummyOneToOneChatModel?.spUserId) &&
                dummyOneToOneChatModel != null) {
                dummyOneToOneChatModel?.userList?.add(
                    Pair.create(
                        dummyOneToOneChatModel!!.spUserId,
                        dummyOneToOneChatModel!!.sTeamId
                    )
                )
            }
        }
    }

    override fun onDestroy() {

        // Only the group listener is detached here.
        childEventListener?.let { groupChatQuery?.removeEventListener(it) }

        super.onDestroy()
    }

    override fun loadData() {
        Log.e("chatGroupFragment","ChatGroup"+dummyOneToOneChatModel?.calvovelId)
        mBinding?.messageEt?.requestFocus()
        // The group path is keyed by calvovelId as a string. A null id becomes the text "null".
        groupChatQuery = FirebaseUtils.getGroupChat(dummyOneToOneChatModel?.calvovelId.toString())
        // Reset before attaching so a reload treats the children already stored as history rather
        // than new arrivals.
        initialLoadDone = false
        // The child listener is registered before the single-value listener so the value callback
        // follows the existing children.
        childEventListener = groupChatQuery?.addChildEventListener(groupChatListener)
        groupChatQuery?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                initialLoadDone = true
            }

            override fun onCancelled(p0: DatabaseError) {
                Log.e("DatabaseError", p0.toString())
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.send -> {
                // Trimmed text is tested, so a whitespace-only message is ignored, while the
                // untrimmed text is what gets encrypted and sent.
                val isEmpty = mBinding?.messageEt?.text?.trim()!!.isEmpty()
                if (!isEmpty) {
                    sendMessageToFirebase()
                }
            }
            R.id.attach -> {
                checkForPermission()
            }
        }
    }

    override fun onItemClick(position: Int, `object`: Any?, type: Int) {
        // Only item types 0 and 1 flagged as images open the viewer, and only when the stored
        // message, the image key, is non-empty.
        if ((type == 0 || type == 1) &&
            chatModelList[position].isImage) {
            if (chatModelList[position].message.isNotEmpty()) {
                val intent = activity?.let {
                    ViewImageActivity.newIntent(it, chatModelList[position].message)
                }
                startActivity(intent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_CAMERA) {
            // The indices follow the order of the requested array: camera, read storage, write
            // storage. All three must be granted to open the picker.
            if (grantResults.size >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openImagePickerDialog()
            }
        } else {
            Utils.showToast(
                requireActivity(), this.getString(
                    R.string.please_allow_permission_for_camera
                )
            )
        }
    }

    private fun checkForPermission() {
        // All three permissions already granted opens the picker at once; otherwise they are
        // requested in the order the result handler indexes.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePickerDialog()

        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MY_PERMISSIONS_CAMERA
            )
        }
    }

    private fun openImagePickerDialog() {
        activity?.let {
            // The cropper is started with this fragment, so its result returns to onActivityResult
            // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .start(it, this)
        }
    }

    private fun getProfileImages(resultUri: String?) {
        if (resultUri != null) {
            // Without a connection a warning is shown and nothing is uploaded; the !! assumes the
            // fragment is attached.
            if (!activity?.isConnected(activity!!)!!) {
                messageWarning("Oops, the internet is not working. Please check the connection and try again.")
            } else {
                // The upload runs in compressImage's callback and is given the same resultUri
                // path.
                ImageUtils().compressImage(activity, File(resultUri)) {
                    sendImageToAws(resultUri)
                }
            }
        }
    }

    private fun sendImageToAws(path: String) {
        activity?.showProgressDialog()
        // The S3 key is "chat/android_" plus the current millis plus
        // AmazonUtils.getExtension(path); at millis 1234 it starts "chat/android_1234", with the
        // extension appended.
        val s3pathOriginal = "chat/" + "android_" +
                System.currentTimeMillis() + AmazonUtils.getExtension(path)
        val listener = UploadListener(s3pathOriginal)
        try {
            // The observer is assigned only after uploadMedia returns, and onStateChanged reads it
            // to check for completion.
            listener.observer = AmazonUtils.uploadMedia(activity, File(path), s3pathOriginal, listener)

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // On IllegalArgumentException the dialog is hidden and an error toast shown, so no
            // message is sent.
            activity?.hideProgressDialog()
            Toast.makeText(requireActivity(),
                requireActivity().getString(R.string.error_uploading_file), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Full URL of the most recent completed upload, overwritten on each completion.
     */
    private var uploadImageUrl = ""

    /**
     * Each callback hides the progress dialog; only a completed transfer with a non-empty key
     * produces a chat message.
     */
    private inner class UploadListener(private val s3pathOriginal: String?) : TransferListener {
        var observer: TransferObserver? = null

        override fun onError(id: Int, e: Exception) {
            activity?.hideProgressDialog()
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            activity?.hideProgressDialog()
            Log.d(
                "amazon observer", String.format(
                    "onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent
                )
            )
        }

        override fun onStateChanged(id: Int, newState: TransferState) {
            activity?.hideProgressDialog()
            // Completion is judged from the observer's state rather than newState, so nothing is
            // sent while the observer is still null.
            if (observer?.state == TransferState.COMPLETED) {
                if (s3pathOriginal != null && s3pathOriginal.isNotEmpty()) {
                    uploadImageUrl = AmazonUtils.getOriginalURL(s3pathOriginal)
                    Log.e("uploadImageUrl", "uploadImageUrl" + uploadImageUrl)
                    val model = FirebaseChatModel()
                    model.senderId = PreferenceHelper.getInstance().getInt("userId")
                    model.isImage = true
                    // The stored message is the URL with the fixed host prefix removed, and it is
                    // sent unencrypted with isImage set.
                    model.message =
                        uploadImageUrl.removePrefix("https://media-bucket.example/")
                    sendTextMessage(dummyOneToOneChatModel?.calvovelId!!, model)
                }
            }
        }
    }


    /**
     * Two routes: a crop result uploads the cropped file's path, while request code 1 feeds the
     * chosen image into the cropper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> getProfileImages(result.uri.path)
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
                        messageWarning(getString(R.string.crop_error))
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The result intent's Uri takes precedence over photoURI; with neither, a generic
                // error toast is shown.
                if (data.data != null) {
                    this.uri = data.data
                } else if (photoURI != null) {
                    this.uri = photoURI
                }
                if (uri != null) {
                    CropImage.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this)
                } else {
                    toast(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Message to Firebase:
     * */
    private fun sendMessageToFirebase() {
        // The text is encrypted before sending, and the input is cleared only after sendMessage
        // returns.
        val model = FirebaseChatModel()
        model.senderId = PreferenceHelper.getInstance().getInt("userId")
        model.isImage = false
        model.message = EncryptionUtil.encryptedText("${mBinding?.messageEt?.text}")
        sendMessage(model)
        mBinding?.messageEt?.setText("")
    }

    private fun sendMessage(fireBaseChatModel: FirebaseChatModel) {
        val message = dummyOneToOneChatModel?.calvovelId
        // Throws if the companion model or its calvovelId is null.
        sendTextMessage(message!!, fireBaseChatModel)
    }

    /**
     * Public entry also used by UploadListener: it writes to the group with userList as recipients
     * and then updates recent chats and the notification.
     */
    fun sendTextMessage(calvovelId: Int, fireBaseChatModel: FirebaseChatModel) {
        Log.e("sendtextMessage","message$calvovelId")
        FirebaseUtils.sendTextMessageToGroup(
            calvovelId.toString(), fireBaseChatModel, dummyOneToOneChatModel!!.userList)
        updateRecentChat(fireBaseChatModel)
    }

    /**
     * The notification request is issued before both recent-chat writes; both team entries are
     * keyed by the same calvovelId, and a null team id becomes the text "null".
     */
    private fun updateRecentChat(chatModel: FirebaseChatModel) {
        sendNotificationToServer(chatModel)
        Log.e("ChatGroupFrag","updated model" + chatModel.message)
        FirebaseUtils.updateRecentChat("${dummyOneToOneChatModel?.pTeamId}",
            "${dummyOneToOneChatModel?.calvovelId}", chatModel)
        FirebaseUtils.updateRecentChat("${dummyOneToOneChatModel?.sTeamId}",
            "${dummyOneToOneChatModel?.calvovelId}", chatModel)
    }

    /**
     * Text messages are already encrypted and pass through unchanged, while image messages send
     * the encrypted word "image"; the third argument is always 0.
     */
    private fun sendNotificationToServer(chatModel: FirebaseChatModel) {
        val message = if (!chatModel.isImage) {
            chatModel.message
        } else EncryptionUtil.encryptedText("image")
        chatVM.callSendChatNotification(
            dummyOneToOneChatModel?.calvovelId!!, message, 0, chatModel.senderId
        )
    }

    private fun addMessageListener() {
        Log.e("ChatGroup","addMesssageListener")
        // Resumes from the newest timestamp in the list, so the observer query starts from there.
        initChatObserver("${dummyOneToOneChatModel?.calvovelId}",getLasTimeStamp())
    }
    private fun getLasTimeStamp():Long{
        // An empty list gives 0; a trailing date row carries its message's timestamp, so the
        // result is the same either way.
        return if(chatModelList.size > 0) chatModelList.last().timestamp else 0
    }

    private fun initChatObserver(calvovelId:String,lastTimestamp:Long){
        // The query and chatListener are added here each time this runs.
        chatObserverQuery = FirebaseUtils.groupChatObserver(calvovelId,lastTimestamp)
        chatObserverQuery?.addChildEventListener(chatListener)
    }

}
