/*
 * Supplies ViewPager pages, building a new team detail fragment per position, or an image-viewing
 * fragment when isVideoPlay is set. The page count is just the size passed in, and
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.calvovel.dashboard.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calvovel.dashboard.fragment.TeamDetailFragment

class PagerAdapter(fm: FragmentManager, private val teamImage: String?, private val isVideoPlay:Boolean=false, private val size: Int, private val teamName:String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
  return if (!isVideoPlay) {
      TeamDetailFragment().apply {
          arguments = Bundle().apply {
            // Our object is just an integer :-P
              putInt("position", position)
              putString("teamImage", teamImage)
              putString("teamName", teamName)
          }
      }
           }
           else{
               // This fragment gets teamImage through its constructor, and its arguments carry
               // only the position, not teamName.
               TeamDetailViewImageFragment(teamImage).apply {
                   arguments = Bundle().apply {
                       // Our object is just an integer :-P
                       putInt("position", position)
                   }
               }
      }
     }
    override fun getCount(): Int {
        return size
    }
}
