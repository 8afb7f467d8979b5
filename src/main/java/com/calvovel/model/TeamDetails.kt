/*
 * Gson-mapped team record with a text teamId and two UserModel members; every field defaults to
 * null.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class TeamDetails(
    var teamId :String?=null,
    var aboutUs :String? =null,
    var dream :String? =null,
    var teamImage :String? =null,
    @SerializedName("primaryUserDetail")
    var primaryUserDetail: UserModel? =null,
    @SerializedName("secondaryUserDetail")
    var secondaryUserDetail: UserModel? =null
)
