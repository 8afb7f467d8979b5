/*
 * Lambda-friendly callback reporting whether a dialog closed via OK.
 */
package com.calvovel.interfaces

fun interface DialogCallback {
    fun onDismiss(isPressedOK: Boolean)
}
