/*
 * Contact entry; photoUri alone has no default, and isChecked starts false.
 */
package com.calvovel.model

data class Contact(
        var name: String? = null,
        var phoneNumber: String? = null,
        var photoUri: String?,
        var flagList: Flag? = null,
        var isChecked: Boolean = false
)
