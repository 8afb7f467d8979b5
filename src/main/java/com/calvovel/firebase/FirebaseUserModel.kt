package com.calvovel.firebase

/**
 * A user's node under FPUser/{userId}.
 */
data class FirebaseUserModel(
    var firstName: String? = null,
    var profileImage: String? = null
)
