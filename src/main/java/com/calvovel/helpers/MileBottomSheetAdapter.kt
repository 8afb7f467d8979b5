/*
 * Lists mile options as plain text rows in a bottom sheet and reports the tapped row to
 * onItemClick. Rows keep no selection or other state besides the shared list.
 */
package com.calvovel.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.interfaces.OnBottomSheetItemClick
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_mile_bottom_sheet.*
import kotlinx.android.synthetic.main.row_mile_bottom_sheet.view.*

class MileBottomSheetAdapter(
    internal var context: Context,
    internal var mileList: List<String>,
    private val onItemClick: OnBottomSheetItemClick
) : RecyclerView.Adapter<MileBottomSheetAdapter.BottomSheetHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    // The row is inflated without attaching it to parent, because RecyclerView adds the row view
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
        val view = inflater.inflate(R.layout.row_mile_bottom_sheet, parent, false)
        return BottomSheetHolder(view)
    }

    override fun getItemCount(): Int {
        return mileList.size
    }

    override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
        holder.set(position)
    }

    inner class BottomSheetHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // adapterPosition is read when the click happens, so it follows the row's current
            // place in the list. The text sent is the button label, trimmed of surrounding spaces.
            containerView.row_bottom_sheet_btn.setOnClickListener {
                onItemClick.onItemClicked(adapterPosition, row_bottom_sheet_btn.text.toString().trim())
            }
        }

        fun set(position: Int) {
            row_bottom_sheet_btn.text = mileList[position]
        }
    }
}
