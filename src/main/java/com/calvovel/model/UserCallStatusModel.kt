/*
 * Tracks a user's call entry; unset fields default to zero, which reads the same as a real zero.
 */
package com.calvovel.model

data class UserCallStatusModel(
    var addedToCallAt: Long = 0,
    var callStatus: Int = 0,
    var userId: Int=0,
) {


}
