/*
 * Holds one required isTeammateLike flag with no default value.
 */
package com.calvovel.model

data class TeamMateLikeModel(
    val isTeammateLike: Boolean
)
