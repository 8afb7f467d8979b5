/*
 * Lists teams and shows the active marker only on the row whose teamId equals the adapter's
 * current teamId. Each holder wires its edit button and row layout once, reporting the position,
 * that team's id and an action code: 0 for edit, 1 for a row tap. updteActiveState swaps the
 * selected id and rebinds every row.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowTeamBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Team

class TeamAdapter(
    private val teamList: List<Team?>,
    private val mClick: RecycleItemClick?,
    private var teamId: Int
) : RecyclerView.Adapter<TeamAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.mBinding?.model = teamList[position]

        // A null team yields a null teamId, which never equals the Int, so such rows stay
        // unmarked.
        if (teamList[position]?.teamId == teamId) {
            holder.mBinding?.active?.visibility = View.VISIBLE
        } else {
            holder.mBinding?.active?.visibility = View.GONE
        }
    }

    fun updteActiveState(teamId: Int) {
        this.teamId = teamId
        // Both the old and new active rows need rebinding, and their positions aren't kept, so the
        // whole list is refreshed.
        notifyDataSetChanged()

    }

    inner class MyViewHolder(itemBinding: RowTeamBinding) :
        BaseViewHolder(itemBinding.getRoot()) {
        var mBinding: RowTeamBinding? = null

        /**
         * Listeners read adapterPosition at click time, so a recycled holder reports the row it
         * currently shows.
         */
        init {
            mBinding = itemBinding
            mBinding!!.editBtn.setOnClickListener { view: View? ->
                mClick?.onItemClick(
                    adapterPosition,
                    teamList[adapterPosition]?.teamId,
                    0
                )
            }

            mBinding!!.teamLl.setOnClickListener { view: View? ->
                mClick?.onItemClick(
                    adapterPosition,
                    teamList[adapterPosition]?.teamId,
                    1
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemBinding: RowTeamBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_team,
                parent,
                false
        )
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return teamList.size
    }
}
