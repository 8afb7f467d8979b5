/*
 * Gson status flag, false by default in the Kotlin constructor.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class CheackTeam(
        @SerializedName("status")
        var status: Boolean = false
)
