/*
 * Shows a screen with a toolbar and a vertical list filled by CalenderAdapter. The binding comes
 * from the base class: initVariable casts it and wires the toolbar, then loadData gives rvCalender
 * its layout manager and adapter.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.CalenderAdapter
import com.calvovel.databinding.ActivityCalenderBinding
import com.calvovel.interfaces.RecycleItemClick

class CalenderActivity : BaseActivity(), RecycleItemClick, View.OnClickListener {

    private var mBinding: ActivityCalenderBinding? = null
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CalenderActivity::class.java)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun initVariable() {
        // The base class's binding is cast to this screen's type, so the layout set in onCreate
        // must be activity_calender.
        mBinding = binding as ActivityCalenderBinding?
        mBinding?.listener = this
        mBinding?.includeCalenderToolbar?.let {
            setCustomToolbar(it, true)
        }
    }

    override fun loadData() {
        // LinearLayoutManager lays rows out vertically unless told otherwise.
        mBinding?.rvCalender?.layoutManager = LinearLayoutManager(this)
        mBinding?.rvCalender?.adapter = CalenderAdapter(this)
    }

    override fun onItemClick(position: Int, view: Any?, viewType: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_calender)
    }



}
