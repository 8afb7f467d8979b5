package com.calvovel.model

/**
 * The signed-in user as the server returns it; also kept in prefs as JSON under "user".
 */
data class UserModel(
    var userId: Int = 0,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var profileImage: String? = null,
    var accessToken: String? = null,
    var phoneNumber: String? = null,
    var phoneCountryCode: String? = null,
    var referralCode: String? = null,
    var registered: Boolean = false,
    var verified: Boolean = false,
    var profileCreated: Boolean = false,
    var subscribed: Boolean = false,
    var notificationStatus: Boolean = false,
    var userProfile: UserProfile? = null
)
