/*
 * Shows one image full screen from a URL passed in the intent. newIntent stores the URL under
 * IMAGE_URL. initVariable sets a toolbar titled with the image string, then reads the URL back
 * into the binding's image variable. loadData does nothing.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityViewImageBinding

class ViewImageActivity : BaseActivity() {

    companion object{
        var IMAGE_URL = "imageUrl"
        fun newIntent(context: Context, imageUrl: String) =
            Intent(context, ViewImageActivity::class.java).putExtra(IMAGE_URL, imageUrl)
    }

    private var mBinding: ActivityViewImageBinding? = null
    override fun initVariable() {
        mBinding=getBinding() as ActivityViewImageBinding?
        mBinding?.includeViewImageVerification?.let {
            setCustomToolbar(it, true, true, getString(R.string.image), true)
        }
        // If the extra is missing, the binding's image is left unset.
        if(intent!=null&&intent.getStringExtra(IMAGE_URL)!=null&&mBinding!=null){
            mBinding?.image = intent.getStringExtra(IMAGE_URL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_view_image)
    }

    override fun loadData() {
    }
}
