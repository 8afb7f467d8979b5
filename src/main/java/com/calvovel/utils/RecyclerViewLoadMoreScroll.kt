/*
 * Scroll listener that asks an OnLoadMoreListener for the next page when a downward scroll brings
 * the last visible item within a threshold of the end of the list. There is one constructor for
 * each layout manager type, and it sets the threshold. onScrolled finds the last visible position,
 * fires the listener and latches isLoading. The listener therefore fires once, and fires again
 * only after setLoaded is called when the new page arrives.
 */
package com.calvovel.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener {
    private var mOnLoadMoreListener: OnLoadMoreListener?=null
    private var isLoading: Boolean = false
    private var visibleThreshold = 1
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    constructor(layoutManager: GridLayoutManager) {
        this.mLayoutManager = layoutManager
        // The threshold counts whole rows: with spanCount 3 it becomes 3 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }


    fun setLoaded() {
        isLoading = false
    }

    fun getLoaded(): Boolean { return isLoading }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls can trigger loading.
        if (dy <= 0) {
            return
        }
        totalItemCount = mLayoutManager?.itemCount ?: 0
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItem = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItem = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // Example: with 20 items and threshold 1, a last visible position of 19 gives 20 <= 20, so
        // it fires; at 18 it does not.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener?.onLoadMore()
            }
            // Set even when there is no listener, so setLoaded is still needed to re-arm.
            isLoading = true
        }
    }


    /**
     * Returns the largest of the per-span positions, for example [7, 9, 8] gives 9; an empty array
     * gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in 0..lastVisibleItemPositions.size-1) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
