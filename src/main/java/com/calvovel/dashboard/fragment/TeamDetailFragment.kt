/*
 * Shows one page of a four-slot team image pager. The fragment splits the comma-separated
 * "teamImage" argument into the slots, then uses the "position" argument to pick which slot to
 * display. Tapping the image opens a full viewer, and the play button opens a video player for the
 * selected URL. mBinding is set in initVariable, and until then every binding call in loadData
 * does nothing.
 */
package com.calvovel.dashboard.fragment

import android.os.Bundle
import android.view.View
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.VideoPlayerActivity
import com.calvovel.dashboard.activity.ViewviewpagerImageActivity
import com.calvovel.databinding.FragmentImageViewpagerBinding

class TeamDetailFragment : BaseFragment() {
    // Read from the arguments, so a page that the system recreates still has them.
    private val teamImage: String? get() = arguments?.getString("teamImage")
    private val teamName: String get() = arguments?.getString("teamName") ?: ""
    private var mBinding: FragmentImageViewpagerBinding? = null
    /**
     * Pager slot index, read from the arguments in setAllImages; it is also passed on to the
     * full-image viewer.
     */
    var position: Int = 0
    /**
     * URL of the displayed slot, used by the play button; it stays as before when position is
     * outside 0–3.
     */
    var imageUrl = ""
    private var teamImageList: ArrayList<String> = ArrayList()
    private val viewPageImageList: ArrayList<String> = ArrayList()
    override fun initVariable() {
        (binding as FragmentImageViewpagerBinding).also {
            mBinding = it
        }

    }

    private fun setAllImages() {
        position = arguments!!.getInt("position")
        // The list is always refilled to four entries before this runs, so the index check holds.
        if (viewPageImageList.size >= 4) {
            when (position) {
                0 -> {
                    mBinding?.setImageData(viewPageImageList[0])
                    imageUrl = viewPageImageList[0]
                }

                1 -> {
                    mBinding?.setImageData(viewPageImageList[1])
                    imageUrl = viewPageImageList[1]
                }

                2 -> {
                    mBinding?.setImageData(viewPageImageList[2])
                    imageUrl = viewPageImageList[2]
                }

                3 -> {
                    mBinding?.setImageData(viewPageImageList[3])
                    imageUrl = viewPageImageList[3]
                }
            }
        }
    }

    override fun loadData() {
        checkAllTeamImagesAndSetToViewPager()
        mBinding?.zoomImage?.visibility = View.GONE
        mBinding?.image?.visibility = View.VISIBLE
        setUpListener()

        // Only the selected slot's URL goes to the player, not the full list.
        mBinding?.playButton?.setOnClickListener {
            activity?.let { it2 ->
                startActivity(
                    teamImage?.let {
                        VideoPlayerActivity.newIntent(it2,
                            imageUrl)
                    })
            }

        }
    }

    private fun setUpListener() {
        mBinding?.image?.setOnClickListener {
            activity?.let { it1 ->
                startActivity(
                    teamImage?.let { it2 ->
                        ViewviewpagerImageActivity.newIntent(it1,
                            it2, position, teamName)
                    })
            }
        }
    }


    /**
     * For example, "a.jpg,b.jpg" gives slots ["a.jpg","b.jpg","",""]; with position 1, imageUrl
     * becomes "b.jpg".
     */
    private fun checkAllTeamImagesAndSetToViewPager() {
        // One slot per view pager page
        viewPageImageList.clear()
        viewPageImageList.add("")
        viewPageImageList.add("")
        viewPageImageList.add("")
        viewPageImageList.add("")
        teamImage!!.let { team_images ->
            if (team_images.isNotEmpty()) {
                if (team_images.contains(",")) {
                    teamImageList = ArrayList(listOf(*team_images.split(",").toTypedArray()))
                    if(teamImageList.size>0) {
                        for (i in teamImageList.indices) {
                            viewPageImageList[i] = teamImageList[i]
                        }
                    }
                } else {
                    // A single URL with no comma fills slot 0 only; an empty string leaves all
                    // four slots blank.
                    viewPageImageList[0] = team_images
                }
            }
        }
        setAllImages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_image_viewpager)
    }
}
