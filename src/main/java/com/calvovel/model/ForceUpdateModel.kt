/*
 * Pairs a required force-update boolean with a required message string.
 */
package com.calvovel.model

data class ForceUpdateModel(
    var forceUpdate: Boolean,
    var message: String,
)
