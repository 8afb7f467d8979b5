/*
 * Dialog callback reporting OK dismissal and separately passing back a string.
 */
package com.calvovel.interfaces

interface DialogCallbackData {
    fun onDismiss(isPressedOK: Boolean)
    fun sendData(data: String)
}
