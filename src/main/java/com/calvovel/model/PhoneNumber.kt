/*
 * Pairs an optional phone number string with a required Flag, each mapped by Gson to its
 * same-named key.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("flag")
    var flag: Flag
)
