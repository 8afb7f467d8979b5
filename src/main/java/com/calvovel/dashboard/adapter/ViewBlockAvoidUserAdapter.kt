/*
 * Lists blocked or avoided users from one list. The type string given at construction sets every
 * row's view type: 1 when it equals ViewBlockAvoidedUserActivity.BLOCKED_USER, 2 otherwise.
 * onCreateViewHolder inflates the block or avoid layout for that type. onBindViewHolder picks the
 * binding by holder class, gives it the adapter and the BlockModel, and wires the one action
 * button to the click callback with null as the second argument.
 */
package com.calvovel.dashboard.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.dashboard.activity.ViewBlockAvoidedUserActivity
import com.calvovel.databinding.RowViewAvoidUserBinding
import com.calvovel.databinding.RowViewBlockUserBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.BlockModel

import java.util.ArrayList

class ViewBlockAvoidUserAdapter(
    private val blockedUserList: ArrayList<BlockModel>,
    private val mClick: RecycleItemClick?,
    private val type: String
) : RecyclerView.Adapter<BaseViewHolder>() {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // The branch goes by holder class, not view type; types 1 and 2 create BlockUserHolder and
        // AvoidUserHolder, so the two agree.
        if (holder is BlockUserHolder){
            val binding =holder.binding as RowViewBlockUserBinding?
            binding?.attachmentAdapter = this@ViewBlockAvoidUserAdapter
            binding?.model = blockedUserList[position]

            binding?.unblock?.setOnClickListener {
                // Unblock reports action code 1.
                mClick?.onItemClick(position, null, 1)

            }
        } else if (holder is AvoidUserHolder){
            val binding =holder.binding as RowViewAvoidUserBinding?
            binding?.attachmentAdapter = this@ViewBlockAvoidUserAdapter
            binding?.model = blockedUserList[position]

            binding?.unavoid?.setOnClickListener {
                // Unavoid reports action code 2.
                mClick?.onItemClick(position, null, 2)

            }
        }



    }


    // 1 is a blocked-user row, 2 an avoided-user row
    override fun getItemViewType(position: Int): Int {
        // The type depends only on the list's kind, not the item, so an avoided list returns 2 at
        // every position.
        return if (type == ViewBlockAvoidedUserActivity.BLOCKED_USER){
            1
        }else{
            2
        }
    }

    override fun getItemCount(): Int {
        return blockedUserList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {
            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_view_block_user, parent, false)
                BlockUserHolder(view)
            }
            2 -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_view_avoid_user, parent, false)
                AvoidUserHolder(view)
            }
            else -> {
                // Any other type is logged and still gets the avoid layout, so a holder is always
                // returned.
                Log.e("avoid","avoid")
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_view_avoid_user, parent, false)
                AvoidUserHolder(view)
            }
        }
    }

    inner class BlockUserHolder(itemView: View) :

        BaseViewHolder(itemView)

    inner class AvoidUserHolder(itemView: View) :

        BaseViewHolder(itemView)


}
