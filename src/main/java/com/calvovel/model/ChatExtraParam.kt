/*
 * Gson-mapped chat extras with a team flag, NotificationType and two ids; every constructor
 * argument is required.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class ChatExtraParam(
        @SerializedName("isTeamChat")
        var isTeamChat: Boolean,

        @SerializedName("type")
        var type:NotificationType,

        @SerializedName("liveTeamId")
        var liveTeamId: Int,

        @SerializedName("calvovelId")
        var calvovelId: Int
)
