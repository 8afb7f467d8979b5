/*
 * Lists a fixed ten rows of the row_date layout, each inflated through data binding, with no data
 * bound to them.
 */
package com.calvovel.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowDateBinding
import com.calvovel.interfaces.RecycleItemClick

class CalenderAdapter(private val mClick: RecycleItemClick) :
    RecyclerView.Adapter<CalenderAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemBinding: RowDateBinding =
            DataBindingUtil.inflate(mLayoutInflater, R.layout.row_date, parent, false)
        return MyViewHolder(itemBinding)
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up
     * again.
     */
    inner class MyViewHolder(private val itemBinding: RowDateBinding) :
        BaseViewHolder(itemBinding.getRoot()) {
        var mBinding: RowDateBinding? = itemBinding
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding?.let {
            it.name.setOnClickListener({
            })
        }
    }

    /**
     * The row count is constant and does not depend on any list.
     */
    override fun getItemCount(): Int {
        return 10
    }
}
