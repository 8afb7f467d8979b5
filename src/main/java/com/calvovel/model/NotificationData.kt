/*
 * Wraps one required ExtraParam, which Gson maps from the JSON key extraParam.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("extraParam")
    var extraParam: ExtraParam
)
