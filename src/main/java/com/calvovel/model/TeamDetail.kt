/*
 * Serializable team profile with nullable fields defaulting to zero, empty text or null.
 */
package com.calvovel.model

import android.util.Log
import java.io.Serializable

data class TeamDetail(
    var id: Int? = 0,
    var teamId: Int? = 0,
    var image: String? = "",
    var about: String? = "",
    var dream: String? = "",
    var deletedImages: List<String>? = null
) : Serializable {

    /**
     * Logs, then sets only teamId; id stays 0.
     */
    constructor(teamId: Int) : this() {
        Log.e("TeamDetails", "constructor created")
        this.teamId = teamId
    }
}
