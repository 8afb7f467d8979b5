/*
 * Holds one row's label and check state; checked starts true.
 */
package com.calvovel.dialog

class PreferenceModel(
    var name: String? = "",
    var checked: Boolean? = true
)
