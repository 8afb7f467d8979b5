/*
 * Dismissal callback passing the OK flag together with a phone number string.
 */
package com.calvovel.interfaces

interface PhoneCallback {
    fun onDismiss(isPressedOK: Boolean,phoneNumber: String)
}
