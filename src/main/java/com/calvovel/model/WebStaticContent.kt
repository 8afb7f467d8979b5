/*
 * Holds a nullable, mutable title and content, both null by default.
 */
package com.calvovel.model

data class WebStaticContent(
    var title: String? = null,
    var content: String? = null
) {
}
