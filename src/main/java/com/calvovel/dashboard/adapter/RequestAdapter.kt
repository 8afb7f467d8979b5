/*
 * Shows team requests in a RecyclerView, with a null entry in the shared mutable list standing for
 * a loading row at the end. getItemViewType maps each entry to 4 (request) or -1 (loading),
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder gives the item to the row
 * binding and wires its buttons to the click callback. addLoadingView and removeLoadingView append
 * and drop that trailing null and notify the change.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.ItemProgressbarBinding
import com.calvovel.databinding.RowRequestBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.TeamRequest

class RequestAdapter(
    private val mModel: MutableList<TeamRequest?>,
    private val mClick: RecycleItemClick?
) : RecyclerView.Adapter<BaseViewHolder>() {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Each button reports the bound position with an action code (accept 0, reject 1,
            // remind 2, cancel 3) and null as the second argument.
            4 -> {
                val animalsVH = holder.binding as RowRequestBinding?
                animalsVH?.model = mModel[position]

                animalsVH?.accept?.setOnClickListener { v: View? ->
                    mClick?.onItemClick(position, null, 0)
                }
                animalsVH?.reject?.setOnClickListener { v: View? ->
                    mClick?.onItemClick(position, null, 1)
                }
                animalsVH?.remind?.setOnClickListener { v: View? ->
                    mClick?.onItemClick(position, null, 2)
                }

                animalsVH?.cancel?.setOnClickListener { v: View? ->
                    mClick?.onItemClick(position, null, 3)
                }


            }
            else -> {
                // Any other type is the loading row, which has no data, so pending bindings are
                // just flushed.
                val progressBinding = holder.binding as ItemProgressbarBinding?
                progressBinding?.executePendingBindings()
            }
        }


    }

    // 4 is a request row, -1 the loading row (null item)
    override fun getItemViewType(position: Int): Int {
        return if (mModel[position] == null)
            -1
        else
            4

    }

    override fun getItemCount(): Int {
        return mModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        when (viewType) {
            4 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_request, parent, false)
                holder = RequestViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progressbar, parent, false)
                holder = RequestProgressbarViewHolder(view)
            }
        }
        return holder
    }


    /**
     * The null entry is reported as type -1, so it renders as the progress row; with 10 requests
     * it lands at position 10.
     */
    fun addLoadingView() {
        //Add loading item
        mModel.add(null)
        notifyItemInserted(mModel.size - 1)
    }

    /**
     * Only a trailing null is removed, so a second call or an empty list does nothing. After
     * removeAt the size equals the removed index: 11 entries drop index 10 and notify position 10.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (mModel.isNotEmpty()) {
            if (mModel.last() == null) {
                mModel.removeAt(mModel.size - 1)
                notifyItemRemoved(mModel.size)
            }
        }
    }


    /**
     * View holder for a request row
     */
    class RequestViewHolder(itemView: View) :
        BaseViewHolder(itemView)


    /**
     * View holder for the loading progress row
     */
    class RequestProgressbarViewHolder(itemView: View) :
        BaseViewHolder(itemView)

}
