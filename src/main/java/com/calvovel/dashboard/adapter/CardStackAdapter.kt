/*
 * Shows a list of Match objects as cards, each inflated from row_calvovel and filled by handing
 * its match to the binding's model variable. Card taps go back to the caller's RecycleItemClick
 * with the tapped row's adapter position.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowCalvovelBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Match

class CardStackAdapter(mClick: RecycleItemClick, mModel: List<Match>) :
    RecyclerView.Adapter<CardStackAdapter.MyViewHolder>() {
    private val mClick: RecycleItemClick
    private var mModel: List<Match>

    init {
        this.mClick = mClick
        this.mModel = mModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemBinding: RowCalvovelBinding? =
            DataBindingUtil.inflate(mLayoutInflater, R.layout.row_calvovel, parent, false)
        return MyViewHolder(itemBinding)
    }
    override fun getItemId(position: Int): Long {
        // The item id comes from the match's matchTeamId, so two matches with the same team id get
        // the same id.
        return mModel[position].matchTeamId.toLong()
    }

    inner class MyViewHolder(itemBinding: RowCalvovelBinding?) :
        BaseViewHolder(itemBinding?.root!!) {
        var mBinding: RowCalvovelBinding? = itemBinding

        init {
            // The listener is set once per holder and reads adapterPosition at tap time, so it
            // stays right after the holder is rebound to another row.
            itemBinding?.card?.setOnClickListener({
                mClick.onItemClick(
                    adapterPosition,
                    null,
                    1
                )
            })
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding?.model = mModel[position]
    }

    override fun getItemCount(): Int {
        return mModel.size
    }
}
