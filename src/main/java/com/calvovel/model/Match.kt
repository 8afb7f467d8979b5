package com.calvovel.model

/**
 * Information of an already linked pair.
 *
 * @property matchTeamImage  In this variable store the match pair team image Url as string.
 * @property pUserName  In this variable store the Player user username Name as string.
 * @property sUserName  In this variable store the Substitute user username Name as string.
 * @property likeCount  In this variable store the total number of likes on this pair.
 * @property isTeammateLiked  In this variable store the match pair status that is another
 * team is liked your pair or not
 * @property pUserId  In this variable store the Player user id.
 * @property sUserId  In this variable store the Substitute id.
 * @property pBirthdate  In this variable store the Player birth date as string.
 * @property sBirthdate  In this variable store the Substitute user birth date as string.
 * @property isThisTeamLikingYou  In this variable store the match pair status that is this pair
 * liking you (request received) or not (sent request/no information).
 * */

data class Match(
    var matchTeamImage: String? = null,
    var pUserName: String? = null,
    var sUserName: String? = null,
    var likeCount: Int,
    var matchTeamId: Int,
    var isTeammateLiked: Int,
    var pUserId: Int = 0,
    var sUserId: Int = 0,
    var pBirthdate: String? = null,
    var sBirthdate: String? = null,
    var isMePrimaryTeam: Boolean = false,
    var isThisTeamLikingYou: Int
)
