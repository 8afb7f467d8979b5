/*
 * Gson maps the JSON key list onto a nullable PhoneNumber list.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class ContactList(
        @SerializedName("list")
        var contactList: List<PhoneNumber>? = null
)
