package com.calvovel.model

/**
 * A group video session: its id and this user's token for it.
 */
data class VideoSession(
    var sessionId: String? = null,
    var token: String? = null
)
