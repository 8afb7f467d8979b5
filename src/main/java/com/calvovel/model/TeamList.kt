/*
 * Wraps the team list that Gson reads from the JSON key list.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class TeamList (
    @field:SerializedName("list")
    var teamList: List<Team>? = null
)
