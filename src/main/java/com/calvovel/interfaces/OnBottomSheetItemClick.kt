/*
 * Click callback passing the chosen item's position and its text.
 */
package com.calvovel.interfaces

interface OnBottomSheetItemClick {
    fun onItemClicked(position: Int, text: String)
}
