/*
 * Wraps a required ChatExtraParam read from the JSON key extraParam.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class ChatNotificationData(
        @SerializedName("extraParam")
        var extraParam: ChatExtraParam
)
