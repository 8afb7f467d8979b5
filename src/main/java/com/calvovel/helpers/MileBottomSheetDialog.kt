/*
 * Shows a list of strings in a bottom sheet through MileBottomSheetAdapter and closes after the
 * first choice. Unlike BottomSheetDialog, it has no preselected row.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_bottom_sheet.view.*

class MileBottomSheetDialog(
    internal var context: Context,
    private val stringArrayList: List<String>,
    internal var onItemClick: OnBottomSheetItemClick?
) : BottomSheetDialogFragment(), OnBottomSheetItemClick {

    // The system recreates a shown sheet (after a rotation, say) through this constructor. Its list
    // and listener are gone then, so that sheet closes at once.
    constructor() : this(App.instance!!, emptyList(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has an empty list and no listener, so it is dismissed during
        // creation instead of showing an empty sheet.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_bottom_sheet, container, false)
        // The list can lay out rows only once a layout manager is set, and this one stacks the
        // entries vertically.
        view.dialog_bottom_sheet_rv.layoutManager = LinearLayoutManager(context)
        view.dialog_bottom_sheet_rv.adapter = MileBottomSheetAdapter(context, stringArrayList, this)
        return view
    }

    override fun onItemClicked(position: Int, text: String) {
        // The choice is passed on first and the sheet is then dismissed, so the sheet closes
        // whether or not a listener exists.
        onItemClick?.onItemClicked(position, text)
        dismiss()
    }
}
