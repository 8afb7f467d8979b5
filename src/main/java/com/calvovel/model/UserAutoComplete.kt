/*
 * Holds one autocomplete suggestion; every field is non-null with no default, so all three must be
 * supplied.
 */
package com.calvovel.model

data class UserAutoComplete(
    var profileImage: String,
    var userId: Int,
    var name: String,

    )
