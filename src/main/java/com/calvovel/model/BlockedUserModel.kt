/*
 * Gson maps the JSON key "list" onto data, a nullable BlockModel list.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class BlockedUserModel(
        @SerializedName("list")
        var data: List<BlockModel>? = null
)
