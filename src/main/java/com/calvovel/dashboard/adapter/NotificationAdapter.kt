/*
 * Shows notifications in a RecyclerView, where each entry's type picks one of four row layouts and
 * a null entry stands for a loading footer. getItemViewType maps an entry to a view type,
 * onCreateViewHolder inflates the matching layout into a holder class, and onBindViewHolder sets
 * the binding model and click listeners by checking that class. Clicks reach mClick as a position,
 * an optional team id and an action code. The list is shared with the caller and changed in place
 * by addLoadingView and removeLoadingView, which also send the matching insert or remove notice.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.ItemProgressbarBinding
import com.calvovel.databinding.RowMatchNotificationBinding
import com.calvovel.databinding.RowNotificationBinding
import com.calvovel.databinding.RowRequestNotificationBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Notification

/**
 * mModel is read by index on every bind and click, so any outside change to it needs a matching
 * notify call before the next layout pass.
 */
class NotificationAdapter(
    private val mClick: RecycleItemClick,
    private val mModel: MutableList<Notification?>
) : RecyclerView.Adapter<BaseViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        // View type 5 is a match row, 1 a team request with accept and reject, -1 is the loading
        // footer from getItemViewType, and every other type uses the plain row.
        when (viewType) {
            1 -> {
                viewHolder = NotificationRequestHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_request_notification, parent, false)
                )
            }

            5 -> {
                val v1 =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_match_notification, parent, false)
                viewHolder =
                    NotificationMatchViewHolder(
                        v1
                    )
            }


            -1 -> {
                val v1 =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_progressbar, parent, false)
                viewHolder =
                    NotificationProgressbarViewHolder(
                        v1
                    )
            }

            else -> {
                val v1 =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_notification, parent, false)
                viewHolder =
                    NotificationHolder(
                        v1
                    )
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are told apart by class, so the view type chosen in onCreateViewHolder decides
        // which branch runs; each listener reports the position it was bound with.
        if (holder is NotificationRequestHolder) {

            val binding = holder.binding as RowRequestNotificationBinding?
            binding?.attachmentAdapter = this
            binding?.model = mModel[position]
            binding?.requestLl?.setOnClickListener {
            }
            // Action codes sent to mClick are 0 for yes, 1 for no, 2 for close on every row type
            // except the footer, and 3 for tapping a match row.
            binding?.yesNotification?.setOnClickListener {
                mClick.onItemClick(position, null, 0)

            }
            binding?.noNotification?.setOnClickListener {
                mClick.onItemClick(position, null, 1)

            }
            binding?.close?.setOnClickListener {
                mClick.onItemClick(position, null, 2)
            }


        } else
        if (holder is NotificationHolder) {
            val binding = holder.binding as RowNotificationBinding?
            binding?.model = mModel[position]
            binding?.attachmentAdapter = this
            binding?.requestLl?.setOnClickListener {
            }
            binding?.close?.setOnClickListener {
                mClick.onItemClick(position, null, 2)
            }
        } else



        if (holder is NotificationMatchViewHolder) {

            val binding = holder.binding as RowMatchNotificationBinding?
            binding?.model = mModel[position]
            binding?.attachmentAdapter = this
            binding?.notificationMatchLl?.setOnClickListener {
                // The entry is read again when the click happens, so the team id comes from
                // whatever sits at the bound position at that moment.
                val notification = mModel[position]
                mClick.onItemClick(position,notification?.teamId , 3)
            }
            binding?.close?.setOnClickListener {
                mClick.onItemClick(position, null, 2)
            }
        }
        else if (holder is NotificationProgressbarViewHolder){
            val binding = holder.binding as ItemProgressbarBinding?
            binding?.executePendingBindings()
        }
    }

    inner class NotificationRequestHolder(itemView: View) :
        BaseViewHolder(itemView)

    class NotificationHolder(itemView: View) :
        BaseViewHolder(itemView)

    class NotificationMatchViewHolder(itemView: View) :
        BaseViewHolder(itemView)

    class NotificationProgressbarViewHolder(itemView: View) :
        BaseViewHolder(itemView)


    /**
     * Appends a null entry so the last row becomes the progress footer: with 10 entries the null
     * goes to index 10 and notifyItemInserted(10) is sent.
     */
    fun addLoadingView() {
        //Add loading item
        mModel.add(null)
        notifyItemInserted(mModel.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (mModel.isNotEmpty()) {
            // Only a null last entry is removed, so a second call, or a call with no footer
            // present, changes nothing.
            if (mModel.last() == null) {
                mModel.removeAt(mModel.size - 1)
                // Size is read after removal and so equals the footer's old index: 11 entries with
                // the footer at 10 become 10, and item 10 is reported removed.
                notifyItemRemoved(mModel.size)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry gives -1 for the footer; a non-null entry whose type is null throws at the
        // !! assertion.
        return if (mModel[position] == null) -1 else mModel[position]?.type!!
    }

    override fun getItemCount(): Int {
        return mModel.size
    }


}
