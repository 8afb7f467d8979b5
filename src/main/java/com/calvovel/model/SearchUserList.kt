/*
 * Maps the JSON key list to userList, a list of autocomplete entries.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class SearchUserList(
    @SerializedName("list")
    var userList: List<UserAutoComplete>? = null
)
