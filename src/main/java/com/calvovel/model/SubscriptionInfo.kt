/*
 * Gson-mapped subscription details, with the start date, end date and type kept as nullable
 * strings.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class SubscriptionInfo(
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("type")
    var type: String? = null
)
