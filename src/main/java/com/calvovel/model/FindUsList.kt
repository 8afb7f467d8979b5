/*
 * Wraps a Gson-mapped string list, empty by default when constructed.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class FindUsList(
    @SerializedName("list")
    var list: List<String> = ArrayList(),
)
