/*
 * Holds one required flag telling whether the unread state is set.
 */
package com.calvovel.model

data class NotificationUnread(
    var unread: Boolean
)
