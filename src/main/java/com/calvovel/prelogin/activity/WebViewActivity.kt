/*
 * newIntent puts the title in the TITLE extra, and loadData reads it back, sets the toolbar and
 * loads the slugged URL in the WebView. A progress bar stays up until the WebView client's
 * onPageFinished hides it.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityWebViewBinding
import com.calvovel.utils.WEB_VIEW_URL
import java.util.Locale

/**
 * Shows one static page (FAQ, terms, privacy, cookies, how it works, dating tips). The title both
 * heads the toolbar and names the page: its URL-safe slug is appended to WEB_VIEW_URL, so
 * "Terms of Use" opens WEB_VIEW_URL + "terms-of-use".
 */
class WebViewActivity : BaseActivity() {

    private var mBinding: ActivityWebViewBinding? = null

    companion object {
        const val TITLE = "title"

        fun newIntent(context: Context, title: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(TITLE, title)

        /**
         * Lower-cases the title and joins its runs of letters and digits with "-", so
         * "Terms of Use" becomes "terms-of-use".
         */
        fun slugOf(title: String): String =
            title.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "-").trim('-')
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_web_view)
    }

    override fun initVariable() {
        mBinding = binding as ActivityWebViewBinding?
    }

    override fun loadData() {
        // A missing extra gives an empty title, whose slug is empty, so the WebView then loads
        // WEB_VIEW_URL itself.
        val title = intent?.getStringExtra(TITLE) ?: ""
        mBinding?.includeWebViewToolbar?.let { setCustomToolbar(it, true, true, title) }

        mBinding?.progressBar?.visibility = View.VISIBLE
        // The client is set before loadUrl, so the first page's onPageFinished reaches it and the
        // bar goes away.
        mBinding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding?.progressBar?.visibility = View.GONE
            }
        }
        // Locale.ROOT in slugOf keeps lower-casing the same on every device; a title " Dating
        // Tips! " becomes "dating tips!", then "dating-tips-", then "dating-tips".
        mBinding?.webView?.loadUrl(WEB_VIEW_URL + slugOf(title))
    }
}
