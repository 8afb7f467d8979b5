/*
 * Pairs a team's detail and preference as one Serializable page object; both stay null unless
 * built through getObject.
 */
package com.calvovel.model

import java.io.Serializable

data class TeamPageDetails(
    var teamDetail: TeamDetail? = null,
    var teamPreference: TeamPreference? = null
): Serializable{
    companion object {
        /**
         * Builds both parts from the same teamId.
         */
        fun getObject(teamId: Int): TeamPageDetails {
            val obj = TeamPageDetails()
            obj.teamDetail = TeamDetail(teamId)
            obj.teamPreference = TeamPreference(teamId)
            return obj
        }
    }
}
