/*
 * Callback signalling completion identified by a string tag.
 */
package com.calvovel.interfaces

interface FragmentCallback {
    fun onFragtaskComplete(tag: String)
}
