/*
 * Holds one notification entry whose ids and integer type are required, while its title, message,
 * images, time, id and name may all be null.
 */
package com.calvovel.model

data class Notification(
    var notificationId: Int,
    var teamId: Int,
    var sTeamId: Int,
    var title: String? = null,
    var type: Int,
    var message: String? = null,
    var profileImage: String? = null,
    var pProfileImage: String? = null,
    var sProfileImage: String? = null,
    var time: String? = null,
    var id: String? = null,
    var name: String? = null
)
