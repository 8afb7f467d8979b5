/*
 * Carries a read-only list of Notification entries, which Gson maps from the key list.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class NotificationList(
    @SerializedName("list")
    val list: List<Notification>,
)
