/*
 * Callback that reports a finished step as a tag, a value and a visibility flag.
 */
package com.calvovel.prelogin.fragment

interface SexualFragmentCallback {
    fun onFragtaskComplete(tag:String,value:String,isVisible:Boolean)
}
