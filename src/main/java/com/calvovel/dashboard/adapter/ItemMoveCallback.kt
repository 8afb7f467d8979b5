/*
 * Connects ItemTouchHelper to an ItemTouchHelperContract. Each step of a drag becomes onRowMoved,
 * a drag start becomes onRowSelected, and the drop becomes onRowClear. Only
 * ImageAdapter.MyViewHolder rows are reported for selection and clear.
 */
package com.calvovel.dashboard.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder: rows move in any direction once a drag is started; there is no swipe.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * With long-press drag turned off, a drag begins only when code calls startDrag on the
     * attached ItemTouchHelper.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * Called each time the dragged row passes another row. Dragging straight down from 0 to 2
     * reports (0,1) and then (1,2). Returning true tells the helper the move happened.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        contract.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * The idle state arrives with a null holder, so only a drag start on an ImageAdapter row is
     * reported.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ImageAdapter.MyViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        contract.onRowClear(viewHolder as? ImageAdapter.MyViewHolder)
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: ImageAdapter.MyViewHolder)
        fun onRowClear(myViewHolder: ImageAdapter.MyViewHolder?)
    }
}
