/*
 * A single callback that takes the row's ImageAdapter holder, which may be null.
 */
package com.calvovel.dashboard.adapter

/**
 * Asked by a row to start dragging it.
 */
interface StartDragListener {
    fun requestDrag(viewHolder: ImageAdapter.MyViewHolder?)
}
