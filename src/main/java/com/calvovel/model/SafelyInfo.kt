/*
 * Gson-mapped status for the Safely feature. Each flag defaults to false, the test date defaults
 * to an empty string, and the phone is a nested nullable object.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class SafelyInfo(
    @SerializedName("lastTestedDate")
    var lastTestedDate: String = "",
    @SerializedName("hasSafely")
    var hasSafely: Boolean = false,
    @SerializedName("isSafelyBadgeEnabled")
    var isSafelyBadgeEnabled: Boolean = false,
    @SerializedName("isSafelyActive")
    var isSafelyActive: Boolean = false,
    @SerializedName("phoneNumber")
    var phoneNumber: SafelyPhone? = null
)
