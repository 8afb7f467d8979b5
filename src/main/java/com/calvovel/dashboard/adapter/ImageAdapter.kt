/*
 * Shows a reorderable set of image URLs from a mutable list, each row bound through
 * RowEditImageBinding. A long press asks startDragListener to begin a drag. As rows move,
 * onRowMoved reorders the list and calls updateImage on the ImageDragListener. Taps report action
 * 0 and long presses action 1 to the optional RecycleItemClick.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowEditImageBinding
import com.calvovel.interfaces.RecycleItemClick

import java.util.Collections

class ImageAdapter(private val list: MutableList<String>,
                   private val mClick: RecycleItemClick?,
                   private val startDragListener: StartDragListener, private val imageDragListener: ImageDragListener)
                   : RecyclerView.Adapter<ImageAdapter.MyViewHolder>(),ItemMoveCallback.ItemTouchHelperContract {

var dragListener=imageDragListener;


    /**
     * The item is moved by adjacent swaps so the rows between shift by one. With [a,b,c,d], moving
     * 0 to 2 gives [b,a,c,d] and then [b,c,a,d]; moving 3 to 1 gives [a,b,d,c] and then [a,d,b,c].
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        dragListener.updateImage()
    }

    override fun onRowSelected(myViewHolder: MyViewHolder) {
    }

    override fun onRowClear(myViewHolder: MyViewHolder?) {
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding?.imageUrl = list[position]
        // The long-press callback uses the bind-time position, which can differ from
        // holder.adapterPosition once a drag has moved this row without rebinding it. Returning
        // false reports the long click as not consumed.
        holder.mBinding?.img?.setOnLongClickListener {
            startDragListener.requestDrag(holder)
             mClick?.onItemClick(position, null, 1)
            false
        }

        // A plain tap reports action 0 for the row's current position.
        holder.mBinding?.img?.setOnClickListener {
                mClick?.onItemClick(holder.adapterPosition, null, 0)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowEditImageBinding>(LayoutInflater.from(parent.context), R.layout.row_edit_image, parent, false)
        return MyViewHolder(binding)
    }


    /**
     * The count is fixed at four whatever the list size, so binding reads list indices 0 to 3 and
     * the list must hold at least four URLs.
     */
    override fun getItemCount(): Int  = 4

    inner class MyViewHolder(itemBinding: RowEditImageBinding) : BaseViewHolder(itemBinding.root) {
        var mBinding: RowEditImageBinding? = null

        init {
            this.mBinding = itemBinding
        }

    }

    interface ImageDragListener {
        fun updateImage()
    }
}
