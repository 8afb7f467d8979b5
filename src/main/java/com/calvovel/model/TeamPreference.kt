/*
 * Holds one team's matching preferences as a mutable, Serializable data object: which kinds of
 * people and couples to include, an age range, two paired mile and value strings, and two
 * latitude/longitude pairs.
 */
package com.calvovel.model

import android.util.Log
import java.io.Serializable

/**
 * Every property has a default, which is what lets the secondary constructor call this(); the age
 * range starts at 18 to 100, and some flags are nullable Boolean? while others are not.
 */
data class TeamPreference(

    var id: Int? = 0,
    var teamId: Int? = 0,

    var peepsLookingForFriends: Boolean? = false,

    var straightMen: Boolean? = false,
    var straightWomen: Boolean = false,
    var nonBinary: Boolean = false,
    var transWomen: Boolean = false,
    var transMen: Boolean = false,
    var genderFluid: Boolean = false,
    var lesbianWomen: Boolean = false,
    var gayMen: Boolean = false,
    var other : Boolean = false,

    var startAge: Int = 18,
    var endAge: Int = 100,

    var mile1: String = "",
    var mile2: String = "",

    var value1: String = "",
    var value2: String? = "",

    var latitude1 : Double = 0.0,
    var latitude2 : Double = 0.0,
    var longitude1 : Double = 0.0,
    var longitude2 : Double = 0.0,

    var straightManAndStraightWoman: Boolean? = false,
    var straightManAndGayMan: Boolean? = false,
    var straightManAndLesbianWoman: Boolean = false,
    var straightManAndBisexualMan: Boolean = false,
    var straightManAndBisexualWoman: Boolean = false,
    var straightManAndNonBinary: Boolean = false,
    var straightWomanAndGayMan: Boolean = false,
    var straightWomanAndLesbianWoman: Boolean = false,
    var straightWomanAndBisexualWoman: Boolean = false,
    var straightWomanAndNonBinary: Boolean = false,

    var checkOtherOptions: Boolean = false,
    var otherCouples: Boolean = false
) : Serializable {

    /**
     * Builds all defaults first, then sets only teamId, so id stays 0.
     */
    constructor(teamId: Int) : this() {
        this.teamId = teamId
        // Logs at error level on every call to this constructor.
        Log.e("TeamPreference", "constructor created")
    }
}
