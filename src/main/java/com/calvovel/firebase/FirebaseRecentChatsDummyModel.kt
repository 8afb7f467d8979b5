package com.calvovel.firebase

import com.calvovel.model.UserModel

/**
 * Pairs one FirebaseCalvovelDummyDetails with the list of user models shown for that chat.
 */
data class FirebaseRecentChatsDummyModel(
    var calvovelModel: FirebaseCalvovelDummyDetails,
    var userModel: List<UserModel>
)
