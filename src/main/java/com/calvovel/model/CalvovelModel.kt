/*
 * Holds an optional list of Match values, null until assigned.
 */
package com.calvovel.model

data class CalvovelModel(
    var list: List<Match>? = null,
)
