/*
 * Lists three media kinds, each carrying a fixed integer value from one to three.
 */
package com.calvovel.model

enum class Media(val value: Int) {
    NORMAL(1),
    GOOGLE(2),
    FB(3),
}
