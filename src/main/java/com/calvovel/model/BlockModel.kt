/*
 * Name, user id and image; only userId lacks a default.
 */
package com.calvovel.model

data class BlockModel(
        var name: String? = null,
        var userId: Int,
        var profileImage: String? = null
)
