/*
 * Defines three flag constants; each constant's name() returns its declared spelling.
 */
package com.calvovel.model

enum class Flag {
    unRegistered, registered, team
}
