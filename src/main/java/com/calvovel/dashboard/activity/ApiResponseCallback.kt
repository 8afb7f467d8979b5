package com.calvovel.dashboard.activity

import com.calvovel.interfaces.FragmentCallback

/**
 * An empty callback for callers that need a FragmentCallback but have nothing to do on completion.
 */
open class ApiResponseCallback : FragmentCallback {

    override fun onFragtaskComplete(tag: String) {
        // Nothing to do when the fragment task completes.
    }
}
