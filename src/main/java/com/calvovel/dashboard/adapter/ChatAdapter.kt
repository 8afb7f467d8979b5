/*
 * Displays a one-to-one chat as a RecyclerView of text, image and date rows built from
 * FirebaseChatModel messages. getItemViewType picks a numeric type for each message from its
 * messageType, its isImage flag and whether senderId equals the stored "userId" preference.
 * onCreateViewHolder inflates a matching layout and holder class, and onBindViewHolder branches on
 * that holder class to fill the data-binding variables. The local user's avatar comes from
 * preferences, other senders are looked up in the optional DummyOneToOneChatModel, and image taps
 * go to the RecycleItemClick callback.
 */
package com.calvovel.dashboard.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowDateChatBinding
import com.calvovel.databinding.RowImageReceiverBinding
import com.calvovel.databinding.RowImageSenderBinding
import com.calvovel.databinding.RowReceiverChatBinding
import com.calvovel.databinding.RowSenderChatBinding
import com.calvovel.firebase.DummyOneToOneChatModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.MessageType

/**
 * mModel is only read here and never changed, so whoever alters the list passed in must notify the
 * adapter itself.
 */
class ChatAdapter(
    private val mModel: List<FirebaseChatModel>,
    private val dummyOneToOneChatModel: DummyOneToOneChatModel?,
    private val onClick: RecycleItemClick)
    : RecyclerView.Adapter<BaseViewHolder>() {


    // View types: 3 sent text, 4 received text, 5 sent image, 6 received image, 7 date
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Unknown view types fall back to the sent-text row. Rows are inflated with attachToRoot
        // false because RecyclerView attaches the returned view itself.
        return when (viewType) {

            3 -> MySenderChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_sender_chat, parent, false))
            4 -> MyReceiverChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_receiver_chat, parent, false))
            5 -> MySenderImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_image_sender, parent, false))
            6 -> MyReceiverImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_image_receiver, parent, false))
            7 -> MyDateChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_date_chat, parent, false))
            else -> MySenderChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_sender_chat, parent, false));

        }
    }

    /**
     * Dispatch is by holder class, not view type, which works because onCreateViewHolder creates
     * each holder class for one type (type 3 and unknown types share MySenderChatHolder). Every
     * branch reads mModel[position], so position must lie within the list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        if (holder is MySenderChatHolder) {
            val rowViewSenderChatBinding = holder.getBinding() as RowSenderChatBinding?
            rowViewSenderChatBinding?.attachmentAdapter = this
            rowViewSenderChatBinding?.model = mModel[position]
            // The local user's avatar comes from the PRO_PIC preference, with an empty string when
            // none is saved.
            rowViewSenderChatBinding?.image = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
            Log.e("ChatAdapter","image"+PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))

        }
        else if (holder is MyReceiverChatHolder) {
            val rowViewReceiverChatBinding = holder.getBinding() as RowReceiverChatBinding?
            rowViewReceiverChatBinding?.attachmentAdapter = this
            rowViewReceiverChatBinding?.model = mModel[position]
            // senderId is compared with the four participant ids in the order pp, ps, sp, ss, and
            // the first match supplies image and personName. When dummyOneToOneChatModel is null
            // or no id matches, this bind assigns neither.
            val senderId = mModel[position].senderId

            if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.ppUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.ppImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.ppUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.psUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.psImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.psUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.spUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.spImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.spUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.ssUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.ssImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.ssUserName
            }


        }

        else if (holder is MySenderImageHolder) {
            val rowViewSenderChatBinding = holder.getBinding() as RowImageSenderBinding?
            rowViewSenderChatBinding?.attachmentAdapter = this
            rowViewSenderChatBinding?.model = mModel[position]
            rowViewSenderChatBinding?.image = PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
            // Sent-image taps report the bind-time position with action 0, so the callback can
            // tell them from received images, which use action 1.
            rowViewSenderChatBinding?.senderImageLl?.setOnClickListener {
                onClick.onItemClick(position,null,0)
            }


        }
        else if (holder is MyDateChatHolder) {
            val rowViewSenderChatBinding = holder.getBinding() as RowDateChatBinding?
            rowViewSenderChatBinding?.attachmentAdapter = this
            // Date separator rows bind only the message timestamp and no sender details.
            rowViewSenderChatBinding?.date = mModel[position].timestamp
        }

        else if (holder is MyReceiverImageHolder) {
            val rowViewReceiverChatBinding = holder.getBinding() as RowImageReceiverBinding?
            rowViewReceiverChatBinding?.attachmentAdapter = this
            rowViewReceiverChatBinding?.model = mModel[position]
            rowViewReceiverChatBinding?.receiverImageLl?.setOnClickListener {
                onClick.onItemClick(position,null,1)
            }

            // This is the same participant lookup as the received-text branch, tried in the same
            // order.
            val senderId = mModel[position].senderId

            if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.ppUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.ppImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.ppUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.psUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.psImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.psUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.spUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.spImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.spUserName
            } else if (dummyOneToOneChatModel != null && senderId == dummyOneToOneChatModel.ssUserId) {
                rowViewReceiverChatBinding?.image = dummyOneToOneChatModel.ssImage
                rowViewReceiverChatBinding?.personName = dummyOneToOneChatModel.ssUserName
            }

        }


    }


    override fun getItemCount() = mModel.size



    /**
     * These holders add nothing to BaseViewHolder. Their classes only record which layout was
     * inflated, so onBindViewHolder can choose the matching binding cast.
     */
    inner class MySenderChatHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MyReceiverChatHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MySenderImageHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MyReceiverImageHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MyDateChatHolder(itemView: View) : BaseViewHolder(itemView)


    /**
     * The date check comes first, so a date entry becomes type 7 even if isImage is set. For
     * example, an image whose senderId equals the saved "userId" int gives 5, and one from anyone
     * else gives 6. Text messages give 3 or 4 by the same comparison.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mModel[position].messageType == MessageType.date.toString() -> {
                Log.e("chat date ","chat date");
                7

            }
            mModel[position].isImage -> {
                if (mModel[position].senderId == PreferenceHelper.getInstance().getInt("userId")) {
                    5
                } else {
                    6
                }
            }
            else -> {
                if (mModel[position].senderId == PreferenceHelper.getInstance().getInt("userId")) {
                    3
                } else {
                    4
                }
            }

        }

    }
}
