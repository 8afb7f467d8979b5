/*
 * Opens the video chat layout with a back button that leaves the screen. newIntent ignores its
 * remoteMessage argument, so the intent carries no extras, and loadData does nothing. The binding
 * is cast from the base class and takes this activity as its click listener.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityVideoChatBinding
import com.calvovel.model.ExtraParam

class CallEndActivity : BaseActivity(), View.OnClickListener {


    private var mBinding: ActivityVideoChatBinding? = null

    companion object {
        fun newIntent(context: Context, remoteMessage: ExtraParam?): Intent {
            return Intent(context, CallEndActivity::class.java)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // chat_back is the only id handled; clicks from any other view do nothing.
            R.id.chat_back -> onBackPressed()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_video_chat)
    }

    override fun initVariable() {
        mBinding = binding as ActivityVideoChatBinding?
        mBinding?.listener = this
    }

    override fun loadData() {}


}
