/*
 * Lets the user pick several feed options from a chip group and passes the choice on as one
 * comma-separated string. With an arguments Bundle it acts as a step in profile creation: the
 * choice is written to the Bundle under "feed", sent to the server through ProfileVM, and the
 * activity moves on to SignFragment. Without arguments it shows a save action instead and hands
 * the string back through the static fragCallback. The selection lives in list and its joined form
 * in feed. The companion object's value seeds both, and chip listeners keep them in step
 * afterwards.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentActivity
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentFeedBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class FeedMeFragment : BaseFragment(), View.OnClickListener {
    override fun initVariable() {
        mBinding = binding as FragmentFeedBinding?
        mBinding?.listener = this
        if (arguments != null) {
            // Arguments are kept in b so that onFeedForward and the skip action can add the "feed"
            // key to the same Bundle.
            b = arguments
            mBinding?.includeFeedToolbar?.forward?.setVisibility(View.VISIBLE)
        } else {
            mBinding?.includeFeedToolbar?.forward?.setVisibility(View.GONE)
            mBinding?.feedSkip?.setVisibility(View.GONE)
            mBinding?.includeFeedToolbar?.saveText?.setVisibility(View.VISIBLE)
            mBinding?.feedForward?.setVisibility(View.GONE)
        }
        if (!feed.isEmpty()) {
            Log.e("feed", "feed$feed")
            setChipValue(feed)
        }
    }

    /**
     * Splits on commas, trims each part and skips duplicates, so " a, b" gives entries "a" and
     * "b". A chip is checked when its trimmed text equals an entry. Entries that match no chip
     * stay in list, so they remain in feed once a chip changes.
     */
    private fun setChipValue(feed: String) {
        if (feed.contains(",")) {
            for (s1 in feed.split(",")) {
                if (!list.contains(s1.trim())) list.add(s1.trim())
            }
        } else {
            if (!list.contains(feed.trim())) list.add(feed.trim())
        }
        val s=arrayOf(mBinding?.feedOne,mBinding?.feedTwo,mBinding?.feedThree,mBinding?.feedFour,
            mBinding?.feedFive,mBinding?.feedSix,mBinding?.feedSeven,mBinding?.feedEight,
            mBinding?.feedNine,mBinding?.feedTen,mBinding?.feedEleven,mBinding?.feedTwelve)
        for (s1 in list) {
            for (a in s) {
                if (s1.trim() == a?.text?.trim().toString()) {
                    a?.isChecked = true
                }
            }
        }
    }
    /**
     * Built on first use, which is updateToServer. That first access stores the activity-scoped
     * ProfileVM in baseViewModel and runs setObserve once.
     */
    private val profileVM: ProfileVM by lazy {
        val b = ViewModelProviders.of(activity as FragmentActivity).get(ProfileVM::class.java)
        baseViewModel = b
        setObserve()
        baseViewModel as ProfileVM
    }
    private var mBinding: FragmentFeedBinding? = null
    public override fun loadData() {
        // value is shared by all instances, so it holds whatever the latest newInstance call
        // passed. When it is not null, it replaces feed before the chips are marked.
        if (value!=null) {
            feed = value.toString()
            if (feed.isNotEmpty()){
                setChipValue(feed)
            }
        }
        mBinding?.includeFeedToolbar?.forward?.setOnClickListener {
            updateToServer()
            onFeedForward()
        }
        mBinding?.includeFeedToolbar?.back?.setOnClickListener {
            if (fragCallback==null)
            activity?.onBackPressed()
            else
                onFeedSave()
        }
        // Listeners are attached after setChipValue, so the checks made above do not go through
        // them; list was already filled there.
        getTextFromMultiSelectedChip()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_feed)
    }

    private val list = ArrayList<String>()

    private fun getTextFromMultiSelectedChip() {
        // Every child of feedmeChipGrp is cast to Chip, so the cast fails if any other view is
        // added to the group.
        for (i in 0 until mBinding!!.feedmeChipGrp.childCount) {
            val chip = mBinding!!.feedmeChipGrp.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (!list.contains(buttonView.text.trim().toString()))
                        list.add(buttonView.text.trim().toString())
                } else
                    list.remove(buttonView.text.trim().toString())
                // comma-separated selection, taken from the list's "[a, b]" form without brackets
                feed = if (list.isNotEmpty())
                    // For list [x, y], toString gives "[x, y]" (length 6), and substring(1, 5)
                    // yields "x, y".
                    list.toString().substring(1, list.toString().length - 1)
                else
                    ""
            }

        }
    }

    companion object {
        /**
         * Both fields are shared by every instance and overwritten by each newInstance call. A
         * null fragCallback makes the back button call onBackPressed instead of saving.
         */
        var value: String?=null
        var fragCallback:FragmentCallback?=null
        fun newInstance(b: Bundle?,fragCallback: FragmentCallback?,value: String?): com.calvovel.prelogin.fragment.FeedMeFragment {
            val fragment = com.calvovel.prelogin.fragment.FeedMeFragment()
            fragment.arguments = b
            this.value=value
            this.fragCallback=fragCallback
            return fragment
        }
    }

    private var b: Bundle? = null
    private var feed: String = ""
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.feed_skip -> {
                if (arguments != null) {
                    // Skipping stores an empty feed in the Bundle before moving on, even if chips
                    // were selected.
                    b?.putString("feed", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, SignFragment.newInstance(b, null, null), "SignFragment")
                }else{
                    fragCallback?.onFragtaskComplete("")
                }
            }

            R.id.feed_forward -> {
                updateToServer()
                onFeedForward()
            }
            R.id.save_text->{
                onFeedSave()
            }
        }
    }

    private fun updateToServer() {
        val c = HashMap<String, String>()
        // Only the joined feed string is sent. Callers navigate right after subscribing, without
        // waiting on the result.
        c["feed"] = feed
        profileVM.updateProfileDetails(c).
                subscribe(SingleWithOutHandler())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == R.id.action_item_one) {
            // saveText is visible only in the no-arguments mode set in initVariable, so this picks
            // save or forward by mode.
            if (mBinding!!.includeFeedToolbar.saveText.visibility==View.VISIBLE){
                onFeedSave()
            }else{
                onFeedForward()
            }
            true
        } else false
    }

    private fun onFeedSave() {
        fragCallback?.onFragtaskComplete(feed)
    }

    private fun onFeedForward() {
        // b is null when the fragment has no arguments, and then no key is written.
        b?.putString("feed", feed)
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, SignFragment.newInstance(b, null, null), "SignFragment")

    }
}
