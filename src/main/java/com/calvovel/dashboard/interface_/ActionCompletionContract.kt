/*
 * Callback contract for reporting that a view moved between two positions, or was swiped at one.
 */
package com.calvovel.dashboard.`interface_`

interface ActionCompletionContract {
    fun onViewMoved(oldPosition: Int, newPosition: Int)
    fun onViewSwiped(position: Int)
}
