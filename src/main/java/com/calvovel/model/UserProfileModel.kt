package com.calvovel.model

/**
 * The user's own profile as shown on the account tab.
 */
data class UserProfileModel(
    var id: Int = 0,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var profileImage: String? = null,
    var userProfile: UserProfile? = null
)
