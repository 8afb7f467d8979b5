/*
 * Shows the team list in a bottom sheet through BottomSheetAdapter, giving it pos as the
 * preselected row and itself as the click handler. A choice is passed on to onItemClick and then
 * closes the sheet.
 */
package com.calvovel.helpers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.model.Team
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_bottom_sheet.view.*

class BottomSheetDialog(
    internal var context: Context,
    private val stringArrayList: List<Team>,
    private val pos: Int,
    internal var onItemClick: OnBottomSheetItemClick?
) : BottomSheetDialogFragment(), OnBottomSheetItemClick {

    // The system recreates a shown sheet (after a rotation, say) through this constructor. Its list
    // and listener are gone then, so that sheet closes at once.
    constructor() : this(App.instance!!, emptyList(), 0, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment was restored instead of built with its data, so it
        // closes straight away.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_bottom_sheet, container, false)
        view.dialog_bottom_sheet_rv.layoutManager = LinearLayoutManager(context)
        view.dialog_bottom_sheet_rv.adapter = BottomSheetAdapter(context, stringArrayList, pos, this)
        return view
    }

    // The choice is passed on before dismiss is called, and the sheet still closes when the
    // listener is null.
    override fun onItemClicked(position: Int, text: String) {
        onItemClick?.onItemClicked(position, text)
        dismiss()
    }
}
