/*
 * Click callback giving position, any nullable object, and an integer type.
 */
package com.calvovel.interfaces

interface RecycleItemClick {
    fun onItemClick(position: Int, obj: Any?, type: Int)
}
