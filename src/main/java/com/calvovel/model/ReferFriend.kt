/*
 * Gson-mapped holder for a referral link, read from the JSON key link.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class ReferFriend(
    @SerializedName("link")
    var link: String? = null
)
