/*
 * Fills a bottom-sheet list with one row per team, labelled with the teammate's first name, and
 * marks the preselected row. Each holder keeps its own selected position, starting at index, which
 * onBindViewHolder compares with the bound position. Every other row watches a Firebase query for
 * its team's new-match count and shows it as a badge, but only while the row is attached to the
 * window. A click reports the row's position and trimmed label through onItemClick.
 */
package com.calvovel.helpers

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.model.Team
import com.calvovel.utils.Utils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_bottom_sheet.*
import kotlinx.android.synthetic.main.row_bottom_sheet.view.*

class BottomSheetAdapter(
    internal var context: Context,
    internal var stringArrayList: List<Team>,
    internal var index: Int,
    private val onItemClick: OnBottomSheetItemClick
) : RecyclerView.Adapter<BottomSheetAdapter.BottomSheetHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    // Read once when the adapter is built; the stored int becomes the string key passed to the
    // Firebase observer for every row.
    private var userId = PreferenceHelper.getInstance().getInt("userId").toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
        val view = inflater.inflate(R.layout.row_bottom_sheet, parent, false)
        return BottomSheetHolder(view)
    }

    override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
        holder.set(position)
        // Only the holder's own pos is checked, so a click marks just the clicked holder, and the
        // other holders keep the value they started with.
        if (position == holder.pos)
            holder.selected.visibility = View.VISIBLE
        else
            holder.selected.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return stringArrayList.size
    }

    inner class BottomSheetHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        var pos = index
        /**
         * Query for the team bound to this row, or null when the row shows no count; set replaces
         * it on every bind.
         */
        private var observedQuery: Query? = null
        private val countListener = object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                Log.e("Main Activity", ">>>>" + p0.message)
            }

            // Only a positive Long shows the badge. A value of 3 shows "3", while null, 0, a
            // negative number or any other type hides it.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val count = dataSnapshot.value
                if (count != null && count is Long && count > 0) {
                    notificationCount.visibility = View.VISIBLE
                    notificationCount.text = count.toString()
                } else {
                    notificationCount.visibility = View.GONE
                }
            }
        }

        init {
            // Because the listener follows attach and detach, rows that have scrolled off screen
            // stop getting Firebase updates.
            containerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    observedQuery?.addValueEventListener(countListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    observedQuery?.removeEventListener(countListener)
                }
            })
            containerView.row_bottom_sheet_btn.setOnClickListener {
                selected.visibility = View.VISIBLE
                // Stored so that rebinding this holder at the same position keeps the marker and
                // skips the count query.
                pos = adapterPosition
                onItemClick.onItemClicked(adapterPosition, row_bottom_sheet_btn.text.toString().trim())
            }
        }

        fun set(position: Int) {
            // The label is the first name, two spaces and the and_me string, and its trimmed form
            // is what a click reports.
            row_bottom_sheet_btn.text =
                stringArrayList[position].firstName + "  " + context.getString(R.string.and_me)
            if (stringArrayList[position].myProfileImage != null)
                Utils.loadImage(context, my_img, stringArrayList[position].myProfileImage!!)
            if (stringArrayList[position].profileImage != null)
                Utils.loadImage(context, teammate_img, stringArrayList[position].profileImage!!)
            // Rows at pos skip the count listener. For every other row, one listener is kept
            // while the row is attached to the window and removed when it is detached or rebound.
            observedQuery?.removeEventListener(countListener)
            observedQuery = null
            if (pos != position) observedQuery = FirebaseUtils.setTeamUpdateNewMatchObserver(
                userId,
                stringArrayList[position].teamId.toString()
            )
            // The attach callback fires only when the state changes, so a row that is already
            // attached when it is rebound has to start listening here.
            if (ViewCompat.isAttachedToWindow(containerView))
                observedQuery?.addValueEventListener(countListener)
        }
    }
}
