/*
 * Holds one team request as parsed from JSON; Gson binds each property to the key named in its
 * annotation.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so a key missing from the JSON leaves that
 * property null.
 */
data class TeamRequest(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("teamId") var teamId: String? = null,
    @SerializedName("profileImage") var profileImage: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("remind") var remind: Boolean? = null
)
