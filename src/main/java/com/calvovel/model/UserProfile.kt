package com.calvovel.model

/**
 * The profile questionnaire's answers.
 */
data class UserProfile(
    var address: String? = null,
    var fullAddress: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var genderVisible: Boolean? = false,
    var sexualOrientation: String? = null,
    var sexualOrientationVisible: Boolean? = false,
    var height: String? = null,
    var grader: String? = null,
    var universityName: String? = null,
    var work: String? = null,
    var children: String? = null,
    var pet: String? = null,
    var catchBuzz: String? = null,
    var smoker: String? = null,
    var smokerPot: String? = null,
    var feed: String? = null,
    var sign: String? = null,
    var religion: String? = null,
    var political: String? = null,
    var safelyStatus: Boolean = false
)
