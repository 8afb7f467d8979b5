/*
 * Carries Gson-mapped call details: session, ids, team name and notification type.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

/**
 * callStatus lacks SerializedName, so Gson maps it by its field name; defaults to empty.
 */
data class ExtraParam(
    @SerializedName("addedToCallAt")
    var addedToCallAt: Long = 0L,
    @SerializedName("sessionId")
    var sessionId: String,
    @SerializedName("calvovelId")
    var calvovelId: String,
    @SerializedName("matchTeamName")
    var matchTeamName: String,
    @SerializedName("type")
    var type: NotificationType,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("teamId")
    var teamId: String? = null,
    var callStatus: String = ""
)
