/*
 * Nested phone object inside SafelyInfo, with a phone string that defaults to empty.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class SafelyPhone(
    @SerializedName("phone")
    var phone: String = ""
)
