/*
 * Gson-mapped wrapper that holds the user profile read from the JSON key userProfile.
 */
package com.calvovel.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("userProfile")
    var userProfile: UserProfile? = null
)
