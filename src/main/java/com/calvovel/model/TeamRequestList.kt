/*
 * Wraps one page of team requests from JSON, with the paging fields kept as strings.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key list fills contactList, and the page numbers need parsing before any arithmetic.
 */
data class TeamRequestList(
    @SerializedName("list") var contactList: List<TeamRequest>? = null,
    @SerializedName("currentPageNo") var currentPageNo: String? = null,
    @SerializedName("totalPages") var totalPages: String? = null,
    @SerializedName("requestCount") var requestCount: String? = null
)
