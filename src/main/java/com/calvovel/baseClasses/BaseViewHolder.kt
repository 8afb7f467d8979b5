/*
 * Binds the row view once, when the holder is built, so an adapter only sets variables on the
 * stored binding for each position.
 */
package com.calvovel.baseClasses

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder bound to its data-binding layout.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    fun getBinding(): ViewDataBinding? = binding
}
