/*
 * Key strings for notification fields; LIVE_TEAM_ID and TEAM_ID hold the same value, so both name
 * one key.
 */
package com.calvovel.utils

object NotificationUtils {
    val BODY = "body"
    val TITLE = "title"
    val DATA = "data"
    val EXTRA_PARAM = "extraParam"
    val FIRST_NAME = "firstName"
    val TEAM_ID = "teamId"
    val LIVE_TEAM_ID = "teamId"
    val CALVOVEL_ID = "calvovelId"
    val TYPE = "type"
    val IS_TEAM_CHAT = "isTeamChat"
    val BADGE = "badge"
    val NOTIFICATION_TYPE = "Notification type"
}
