/*
 * Shows the signed-in user's subscription details on a bound layout. The view model is created
 * lazily on its first use in loadData, which also registers it with the base class and calls
 * setObserve. initVariable fills a note whose HTML link is rewritten so that a tap opens the
 * platform's subscription management page. When the purchase arrives, loadData shows the start and
 * end dates and switches the labels for free or paid users.
 */
package com.calvovel.dashboard.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivitySubscriptionInfoBinding
import com.calvovel.utils.Utils
import com.calvovel.viewModel.SubscriptionVM

class SubscriptionInfoActivity : BaseActivity() {

    private var mBinding: ActivitySubscriptionInfoBinding? = null

    /**
     * The value produced inside also is discarded; the property holds whatever getBaseViewModel
     * returns after setBaseViewModel, which is the instance just fetched.
     */
    private val subscriptionVM by lazy {
        ViewModelProviders.of(this).get(SubscriptionVM::class.java).also {
            setBaseViewModel(it)
            setObserve()
        }
        getBaseViewModel() as SubscriptionVM
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SubscriptionInfoActivity::class.java)
        }
    }

    override fun initVariable() {
        // The cast throws if the base class inflated a different binding type. The link text is
        // built here, before any purchase data exists.
        mBinding = getBinding() as ActivitySubscriptionInfoBinding
        mBinding!!.textViewLink.setTextViewHTML("<b>Note: For cancel auto renew subscription <b> <a href=\"www.google.com\">Click here</a>")

    }

    override fun loadData() {
        mBinding?.includeSubscriptionToolbar?.let {
            setCustomToolbar(
                it, true,
                true, getString(R.string.my_subscription)
            )
        }

        // Each non-null value that reaches the observer rewrites the views. Any null in data,
        // startDate, endDate or type throws from the !! operators.
        subscriptionVM.getPurchase().observe(this, Observer {
            // Both dates are reformatted from year-month-day to a short month name, a two-digit
            // day and the year.
            mBinding?.textViewStartDate?.let { view ->
                view.text = it.data!!.startDate!!.let { it1 ->
                    Utils.convertDate(
                        "yyyy-MM-dd",
                        "MMM dd, yyyy", it1
                    )
                }
            }
            mBinding?.textViewEndDate?.let { view ->
                view.text = it.data!!.endDate!!.let { it1 ->
                    Utils.convertDate(
                        "yyyy-MM-dd",
                        "MMM dd, yyyy",
                        it1
                    )
                }
            }
            // The type match ignores case, so "paid" and "Paid" count as paid, while any other
            // value is treated as free.
            if (!(it.data!!.type!!.equals("PAID", true))) {
                mBinding?.textViewDetails?.let { view ->
                    view.text = getString(R.string.free_user)
                }
                // Free users have no renewal to cancel, so the cancel note is hidden.
                mBinding?.textViewLink?.let { view ->
                    view.visibility = View.GONE
                }
            } else {

                mBinding?.textViewEndDateLab?.let { view ->
                    view.text = getString(R.string.renew_date)
                }
            }

        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_subscription_info)
    }

    // Swaps the link's own target for one that opens the Play Store subscription page.
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The replacement span reuses the original range and flags so that the same characters
        // stay clickable and styled.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions?sku=com.calvovel.onemonth&package=com.calvovel")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // This is reached when no app on the device handles the view intent; the tap
                    // then does nothing.
                    e.printStackTrace()
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the URLSpan leaves the custom span as the only click target.
        strBuilder.removeSpan(span)
    }

    private fun AppCompatTextView.setTextViewHTML(html: String) {
        val sequence: CharSequence = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )
        val strBuilder = SpannableStringBuilder(sequence)
        // Every URLSpan in the parsed HTML is collected and replaced in turn.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        this.text = strBuilder
        // Without LinkMovementMethod, the TextView would not pass taps to ClickableSpan.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

}
