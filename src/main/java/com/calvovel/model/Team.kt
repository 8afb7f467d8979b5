package com.calvovel.model

/**
 * One team of the signed-in user, as the team list returns it.
 */
data class Team(
    var teamId: Int = 0,
    var userId: Int = 0,
    var firstName: String? = null,
    var profileImage: String? = null,
    var myProfileImage: String? = null,
    var teamImage: String? = null,
    var status: String? = null,
    var isPrimaryUser: Boolean = false
)
