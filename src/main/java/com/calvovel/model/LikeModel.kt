/*
 * Holds two optional team images and names, a like flag and three required integer ids.
 */
package com.calvovel.model

data class LikeModel(
    var isCalvoVel: Boolean = false,
    var myTeamImage: String? = null,
    var calvovelTeamImage: String? = null,
    var myTeamName: String? = null,
    var calvovelTeamName: String? = null,
    var pTeamId: Int,
    var calvovelId: Int,
    var sTeamId: Int
)
