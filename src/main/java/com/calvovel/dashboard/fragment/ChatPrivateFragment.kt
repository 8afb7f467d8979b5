/*
 * Shows a chat thread for one conversation and team, kept in Firebase Realtime Database, and sends
 * text and image messages into it. newInstance stores the conversation model and team id in
 * companion fields that every instance shares. initVariable then works out who should receive
 * unread counts and wires the RecyclerView. loadData does a one-time read to count the existing
 * messages and then attaches a child listener that appends each message, with date headers, to the
 * list the adapter shows. Text is encrypted before sending; images go through crop, compress and
 * S3 upload, and the resulting URL is sent as the message. Each send also updates the recent-chat
 * entry and asks ChatVM for a push notification.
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
import android.view.View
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
import com.calvovel.databinding.FragmentChatPrivateBinding
import com.calvovel.encryption.EncryptionUtil
import com.calvovel.firebase.DummyOneToOneChatModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.MessageType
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
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ChatPrivateFragment : BaseFragment(), View.OnClickListener, RecycleItemClick {
    /**
     * Holds the registration returned by addChildEventListener, so that a repeated onDataChange
     * and onDestroy can detach the same listener from teamChatQuery.
     */
    var childEventListener: ChildEventListener? = null
    private var mBinding: FragmentChatPrivateBinding? = null
    /**
     * Counts the messages teamChatListener has appended; it is compared with count to tell when
     * the replay of existing messages has passed.
     */
    private var chatCounter = 0
    private var chatObserverQuery: Query? = null
    /**
     * Number of children found by the one-time read, or -1 once the first message after that
     * backlog has arrived.
     */
    var count = 0
    private var teamChatQuery: Query? = null

    /**
     * Source image chosen in onActivityResult for request code 1: the gallery result first,
     * otherwise photoURI.
     */
    private var uri: Uri? = null
    var photoURI: Uri? = null
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_CAMERA = 21
    private var uploadImageUrl = ""
    /**
     * Backing list shared with the adapter; it holds both real messages and date-header entries,
     * and each append is followed by notifyItemInserted at the new last index.
     */
    private var chatModelList: MutableList<FirebaseChatModel> = ArrayList()

    /**
     * Built on first use in initVariable and reads the companion dummyOneToOneChatModel at that
     * moment, so newInstance must have run first.
     */
    private val chatAdapter by lazy {
        ChatAdapter(
            chatModelList,
            dummyOneToOneChatModel,
            this
        )
    }

    /**
     * Resolves the activity-scoped ChatVM once, stores it in baseViewModel and calls setObserve a
     * single time; it needs an attached activity when first read from sendNotificationToServer.
     */
    private val chatVM by lazy {
        activity?.let {
            baseViewModel =
                activity?.let { ViewModelProviders.of(it) }!![ChatVM::class.java]
            setObserve()
            baseViewModel as ChatVM
        } as ChatVM
    }

    /**
     * Listener used by initChatObserver; it appends each added message without inserting date
     * headers and scrolls to the end.
     */
    private val chatListener = object : ChildEventListener {
        override fun onCancelled(error: DatabaseError) {
            Log.e("DatabaseError", error.toString())
        }

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            Log.e("ChildPrivate", " chatListener onChildAdded" + chatModelList.size)
            if (dataSnapshot.exists() && dataSnapshot.value != null) {
                val chatModel = dataSnapshot.getValue(FirebaseChatModel::class.java)
                Log.e("chatModel", "list size" + chatModelList.size)
                if (chatModel != null) {
                    chatModelList.add(chatModel)
                }
                chatAdapter.notifyItemInserted(chatModelList.size - 1)
                mBinding?.chatPrivate?.scrollToPosition(chatModelList.size - 1)
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildRemoved(snapshot: DataSnapshot) {}

    }

    /**
     * One-shot read of the team chat: it stores the child count, removes any earlier child
     * listener, and attaches teamChatListener, which first replays every existing child through
     * onChildAdded and then reports new ones.
     */
    private val teamSingleValueListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            Log.e("cont", "count" + dataSnapshot.childrenCount)
            count = dataSnapshot.childrenCount.toInt()
            childEventListener?.let {
                teamChatQuery?.removeEventListener(it)
            }
            childEventListener = teamChatQuery?.addChildEventListener(teamChatListener)
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    private val teamChatListener = object : ChildEventListener {
        override fun onChildMoved(p0: DataSnapshot, p1: String?) {
            Log.e("ChatGroup", "child moved")
        }

        override fun onChildChanged(p0: DataSnapshot, p1: String?) {
            Log.e("ChatGroup", "child changed")
        }

        // Appends each message, first adding a date header when needed; a snapshot that does not
        // exist instead starts the timestamp-based observer through addMessageListener.
        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            if (dataSnapshot.exists()) {
                val chatModel = dataSnapshot.getValue(FirebaseChatModel::class.java)
                // A header is added when the list is empty or FirebaseUtils.isEqual reports the
                // last entry's timestamp and the new one as not equal; on an empty list the first
                // message therefore yields two rows, header then message.
                Log.e("ChatPrivate", "chatlist size" + chatModelList.size)
                //check date is equal or not
                if(chatModelList.size==0 || !FirebaseUtils.isEqual(
                        chatModelList[chatModelList.size-1].timestamp,
                        chatModel?.timestamp
                    )){
                    Log.e("ChatPrivate", "header message added")
                    //add a header message of date
                    val headerChatModel = FirebaseChatModel()
                    headerChatModel.messageType = MessageType.date.toString()
                    // The header takes the new message's timestamp, so the header and its message
                    // compare as equal and the next message is compared with this one.
                    headerChatModel.timestamp= chatModel?.timestamp!!
                    chatModelList.add(headerChatModel)
                    chatAdapter.notifyItemInserted(chatModelList.size - 1)
                }
                if (chatModel != null) {
                    chatModelList.add(chatModel)
                }
                chatAdapter.notifyItemInserted(chatModelList.size - 1)
                checkRecyclerVisibility()
                // Example: with count 3, the three existing messages raise chatCounter to 3, and
                // the fourth, new, message makes 3 + 1 == 4, so the dot event is posted and count
                // becomes -1; from then on every added message posts the event. With count 0 every
                // message posts it.
                chatCounter++
                if (count == -1 || count == 0) {
                    EventBus.getDefault().post(LockEvent("teamChatDot"))
                } else if (count + 1 == chatCounter) {
                    EventBus.getDefault().post(LockEvent("teamChatDot"))
                    count = -1
                }

                mBinding?.chatPrivate?.scrollToPosition(chatModelList.size - 1)
            } else addMessageListener()
        }

        override fun onChildRemoved(p0: DataSnapshot) {
            Log.e("ChatGroup", "child removed")
        }

        override fun onCancelled(databaseError: DatabaseError) {
            Log.e("DatabaseError", databaseError.toString())
        }

    }

    /**
     * Static state shared by every instance; each newInstance call overwrites it, and the
     * arguments Bundle stays empty, so these values do not come back from saved state.
     */
    companion object {
        var dummyOneToOneChatModel: DummyOneToOneChatModel? = null
        var teamId = 0
        fun newInstance(
            dummyOneToOneChatModel: DummyOneToOneChatModel,
            teamId: Int
        ): ChatPrivateFragment {
            Companion.teamId = teamId
            Companion.dummyOneToOneChatModel = dummyOneToOneChatModel
            val args = Bundle()
            val fragment = ChatPrivateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hands the layout id to BaseFragment, whose binding initVariable later casts to
     * FragmentChatPrivateBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_chat_private)
    }

    /**
     * Sets the unread-message target before binding, so that userUnReadMessage is in place for any
     * later send.
     */
    override fun initVariable() {
        getAllUserId()
        mBinding = binding as FragmentChatPrivateBinding?
        mBinding?.listener = this
        // Keeps the keyboard from opening on entry, even though loadData requests focus on the
        // message field.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        val llm = LinearLayoutManager(activity)
        mBinding?.chatPrivate?.layoutManager = llm
        mBinding?.chatPrivate?.adapter = chatAdapter
    }

    /**
     * Picks the (user id, team id) pair stored in userUnReadMessage for sending. Team ids come
     * from this companion model, while user ids come from ChatGroupFragment's. Later assignments
     * overwrite earlier ones, so the last matching branch wins: in the primary team, a user equal
     * to ppUserId gets the psUserId pair, and any other user also ends with the psUserId pair.
     */
    private fun getAllUserId() {
        val userId = PreferenceHelper.getInstance().getInt("userId")
        // The active team id is stored as a string with "0" as the default; toInt throws if the
        // stored text is not numeric.
        val teamId =
            PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "0")!!.toInt()
        // Used as the team of the last pair when ChatGroupFragment's model is null.
        val pTeam = ChatGroupFragment.dummyOneToOneChatModel?.sTeamId
        //check user is from primary team
        if (ChatPrivateFragment.dummyOneToOneChatModel?.pTeamId == teamId) {
            //check i am player one
            if (ChatGroupFragment.dummyOneToOneChatModel == null || userId != ChatGroupFragment.dummyOneToOneChatModel!!.ppUserId) {
                if (ChatPrivateFragment.dummyOneToOneChatModel != null) {
                    ChatPrivateFragment.dummyOneToOneChatModel!!.userUnReadMessage =
                        Pair.create(
                            ChatGroupFragment.dummyOneToOneChatModel?.ppUserId,
                            ChatGroupFragment.dummyOneToOneChatModel?.pTeamId
                        )
                }
            }
            //check i am player two
            if (ChatGroupFragment.dummyOneToOneChatModel == null || userId != ChatGroupFragment.dummyOneToOneChatModel!!.psUserId) {
                if (ChatPrivateFragment.dummyOneToOneChatModel != null) {
                    ChatPrivateFragment.dummyOneToOneChatModel!!.userUnReadMessage =
                        Pair.create(
                            ChatGroupFragment.dummyOneToOneChatModel?.psUserId,
                            ChatGroupFragment.dummyOneToOneChatModel?.pTeamId
                        )
                }
            }
        }
        //check user is from secondary team
        if (ChatPrivateFragment.dummyOneToOneChatModel != null && ChatPrivateFragment.dummyOneToOneChatModel?.sTeamId == teamId) {
            //check i am player one of secondary team
            if (ChatGroupFragment.dummyOneToOneChatModel == null || userId != ChatGroupFragment.dummyOneToOneChatModel!!.ssUserId) {
                if (ChatPrivateFragment.dummyOneToOneChatModel != null) {
                    ChatPrivateFragment.dummyOneToOneChatModel!!.userUnReadMessage =
                        Pair.create(
                            ChatGroupFragment.dummyOneToOneChatModel?.ssUserId,
                            ChatGroupFragment.dummyOneToOneChatModel?.sTeamId
                        )
                }
            }
            //check i am player two of secondary team
            if (ChatGroupFragment.dummyOneToOneChatModel == null || userId != ChatGroupFragment.dummyOneToOneChatModel!!.spUserId) {
                if (ChatPrivateFragment.dummyOneToOneChatModel != null) {
                    ChatPrivateFragment.dummyOneToOneChatModel!!.userUnReadMessage =
                        Pair.create(
                            ChatGroupFragment.dummyOneToOneChatModel?.spUserId,
                            if (ChatGroupFragment.dummyOneToOneChatModel != null) ChatGroupFragment.dummyOneToOneChatModel?.sTeamId else pTeam
                        )
                }

            }
        }
    }

    /**
     * Builds the team chat query from calvovelId and teamId and starts the one-shot read;
     * teamSingleValueListener continues the chain.
     */
    override fun loadData() {
        Log.e("ChatPrivateFragment", "loadData")
        Log.e(
            "ChatPrivate",
            "" + dummyOneToOneChatModel?.calvovelId + "\n teamId" + teamId
        )
        mBinding?.messageEt?.requestFocus()
        teamChatQuery = FirebaseUtils.getTeamChat(dummyOneToOneChatModel?.calvovelId.toString(), teamId.toString())
        teamChatQuery?.addListenerForSingleValueEvent(teamSingleValueListener)
    }

    /**
     * Resumes observation after the newest entry already in the list, or from 0 when the list is
     * empty.
     */
    private fun addMessageListener() {
        Log.e("ChatPrivate", "addMesageListener")
        initChatObserver(dummyOneToOneChatModel?.calvovelId.toString(), getLasTimeStamp())
    }

    /**
     * The senderId argument receives calvovelId from addMessageListener; if teamChatObserver
     * returns null, no listener is attached.
     */
    private fun initChatObserver(senderId: String, lastTimeStamp: Long) {
        chatObserverQuery =
            FirebaseUtils.teamChatObserver(senderId, teamId.toString(), lastTimeStamp)?.apply {
                addChildEventListener(chatListener)
            }
    }

    /**
     * The last entry is normally a message, because a date header is always followed by its
     * message; an empty list gives 0.
     */
    private fun getLasTimeStamp(): Long {
        return if (chatModelList.size > 0)
            chatModelList.last().timestamp
        else 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send -> {
                // Whitespace-only text is not sent.
                if (!mBinding?.messageEt?.text?.trim()?.isEmpty()!!)
                    sendMessageToFirebase()
            }
            R.id.attach -> {
                checkForPermission()
            }
        }
    }

    /**
     * All three grants must be present and granted; the indices follow the order of the array
     * requested in checkForPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_CAMERA) {
            if (grantResults.size >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {
                openImagePickerDialog()
            } else {
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.please_allow_permission_for_camera)
                )
            }
        }
    }

    /**
     * Opens the cropper at once when camera, write and read storage are all granted; otherwise it
     * asks for all three together under MY_PERMISSIONS_CAMERA.
     */
    private fun checkForPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //opens dialog for crop type
            openImagePickerDialog()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), MY_PERMISSIONS_CAMERA
            )
        }
    }

    /**
     * Passing the fragment as the target sends the crop result to this fragment's onActivityResult
     * under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun openImagePickerDialog() {
        activity?.run {
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Done")
                .start(
                    this,
                    this@ChatPrivateFragment
                )
        }
    }

    /**
     * Action ids 0 and 1 open the full-screen viewer, but only for image rows with a non-empty
     * message, which holds the stored image path.
     */
    override fun onItemClick(position: Int, model: Any?, actionId: Int) {
        if (actionId == 0 || actionId == 1) {
            if (chatModelList[position].isImage()) {
                var imageURL = "";
                imageURL = chatModelList[position].message;
                if (imageURL.isNotEmpty()) {
                    startActivity(
                        activity?.let {
                            ViewImageActivity.newIntent(
                                it,
                                chatModelList[position].message
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Does nothing for a null path; without a connection it shows a warning instead of uploading,
     * and otherwise uploads after compressImage calls back.
     */
    private fun getProfileImages(filePath: String?) {
        filePath?.let {
            if (activity?.isConnected(activity!!)!!) {
                ImageUtils().compressImage(
                    activity,
                    File(it)
                ) { file ->
                    sendImageToAws(it)
                }
            } else
                messageWarning("Oops, the internet is not working. Please check the connection and try again.")
        }
    }

    //-- Upload media to amazon server
    private fun sendImageToAws(imageUrl: String) {
        // The S3 key is "chat/android_" plus the current time in milliseconds plus the extension
        // taken from the local path, so two uploads in the same millisecond would share a key.
        activity?.showProgressDialog()

        val s3PathWithExtension =
            "chat/" + "android_" + System.currentTimeMillis() + AmazonUtils.getExtension(imageUrl)
        // The listener is built first and given its observer after uploadMedia returns, so
        // onStateChanged reads the transfer state through that field.
        val uploadListener = UploadListener(s3PathWithExtension)
        try {
            uploadListener.observer = AmazonUtils.uploadMedia(
                activity,
                File(imageUrl),
                s3PathWithExtension,
                uploadListener
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            activity?.hideProgressDialog()
            Toast.makeText(
                requireActivity(),
                getString(R.string.error_uploading_file),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Sends the image message once the transfer completes, using the S3 key passed in at creation.
     */
    private inner class UploadListener(private val s3pathOriginal: String?) :
        TransferListener {
        var observer: TransferObserver? = null

        override fun onStateChanged(id: Int, state: TransferState) {
            // Every state callback closes the progress dialog, whatever the new state.
            activity?.hideProgressDialog()
            observer?.let {
                // Checks the observer's own state instead of the callback's state argument, so
                // nothing is sent before the observer field is set.
                if (it.state == TransferState.COMPLETED) {
                    if (!s3pathOriginal.isNullOrEmpty()) {
                        uploadImageUrl = AmazonUtils.getOriginalURL(s3pathOriginal)

                        Log.e("uploadImageUrl", "uploadImageUrl" + uploadImageUrl)
                        Log.e("uploadImageUrl", "uploadImageUrl" + uploadImageUrl)
                        // send message
                        val fireBaseChatModel = FirebaseChatModel().apply {
                            senderId = PreferenceHelper.getInstance().getInt("userId")
                            setIsImage(true)
                            // Stores the URL with its fixed host prefix removed; onItemClick
                            // passes this stored value to ViewImageActivity.
                            message = uploadImageUrl.removePrefix("https://chat-media.example/")
                        }

                        sendTextMessage(dummyOneToOneChatModel?.calvovelId!!, fireBaseChatModel)
                    }
                }
            }
        }

        /**
         * The progress dialog is also closed on the first progress update, not only when the
         * upload finishes.
         */
        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            activity?.hideProgressDialog()
            Log.d(
                "amazon observer", String.format(
                    "onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent
                )
            )
        }

        override fun onError(id: Int, ex: Exception) {
            activity?.hideProgressDialog()
        }

    }

    override fun onPause() {
        super.onPause()
        Log.e("ChatPrivate", "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.e("ChatPrivate", "onResume")
    }

    /**
     * Handles two flows: a cropper result is passed on to compression and upload, and request code
     * 1 supplies a gallery or camera image that is then sent to the cropper, whose result comes
     * back here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        getProfileImages(result.uri.path)
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        messageWarning(getString(R.string.crop_error))
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            //gallery
            if (data.data != null) {
                // A gallery pick returns its Uri in data; when it is absent, the earlier camera
                // photoURI is used.
                uri = data.data!!
            } else if (photoURI != null) {//camera
                uri = photoURI!!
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

    /**
     * The sent message is not added to chatModelList here; the list grows only from listener
     * callbacks.
     */
    private fun sendMessageToFirebase() {
        Log.e("ChatPrivate", "sendMessageToFirebase")
        val fireBaseChatModel = FirebaseChatModel().apply {
            senderId = PreferenceHelper.getInstance().getInt("userId")
            setIsImage(false)
            message = EncryptionUtil.encryptedText(mBinding?.messageEt?.text.toString())
        }
        Log.e(
            "sendMessageToFirenase",
            "message" + fireBaseChatModel.message + "\n" + fireBaseChatModel.senderId
        )
        sendMessage(fireBaseChatModel)
        //clear text
        mBinding?.messageEt?.setText("")
    }

    private fun sendMessage(fireBaseChatModel: FirebaseChatModel) {
        sendTextMessage(dummyOneToOneChatModel?.calvovelId!!, fireBaseChatModel)
    }

    /**
     * Needs the companion model, because its userUnReadMessage tells FirebaseUtils whose unread
     * count to raise; the recent-chat update follows the write.
     */
    fun sendTextMessage(calvovelId: Int, fireBaseChatModel: FirebaseChatModel) {
        Log.e("sendTextMesage", "" + teamId)

        FirebaseUtils.sendTextMessageToTeam(
            calvovelId.toString(),
            teamId.toString(),
            fireBaseChatModel,
            dummyOneToOneChatModel!!.userUnReadMessage
        )
        updateRecentChat(fireBaseChatModel)
    }

    /**
     * A companion teamId of 0 is replaced by the primary or secondary team id, depending on
     * isMePrimaryTeam, and the change stays in the companion for later sends.
     */
    private fun updateRecentChat(chatModel: FirebaseChatModel) {
        if (teamId == 0)
            teamId =
                if (dummyOneToOneChatModel?.isMePrimaryTeam!!) dummyOneToOneChatModel?.pTeamId!! else dummyOneToOneChatModel?.sTeamId!!
        Log.e("updateRecentChat", "teamId" + teamId)
        sendNotificationToServer(teamId.toString(), chatModel)

        FirebaseUtils.updateRecentChat(
            teamId.toString(),
            dummyOneToOneChatModel?.calvovelId.toString(),
            chatModel
        )
    }

    /**
     * Text messages are already encrypted and go out as stored, while image messages send the
     * encrypted word "image" instead of the URL; the conversation id comes from
     * ChatGroupFragment's model.
     */
    private fun sendNotificationToServer(teamId: String, chatModel: FirebaseChatModel) {
        val msg = if (!chatModel.getIsImage()) {
            chatModel.message
        } else {
            EncryptionUtil.encryptedText("image")
        }
        if (teamId.isNotEmpty()) {
            chatVM.callSendChatNotification(
                ChatGroupFragment.dummyOneToOneChatModel?.calvovelId!!,
                msg,
                teamId.toInt(),
                chatModel.senderId
            )
        }
    }

    /**
     * Detaches teamChatListener through the stored registration before the fragment is destroyed.
     */
    override fun onDestroy() {
        childEventListener?.let {
            teamChatQuery?.removeEventListener(it)
        }
        super.onDestroy()
    }

    /**
     * Once the list has entries it shows the RecyclerView and hides cardView, and it changes them
     * only while the list is not yet visible.
     */
    private fun checkRecyclerVisibility() {
        if (!chatModelList.isEmpty()) {
            if (mBinding?.chatPrivate?.visibility!! != View.VISIBLE) {
                mBinding?.chatPrivate?.visibility = View.VISIBLE
                mBinding?.cardView?.visibility = View.GONE
            }
        }
    }
}
