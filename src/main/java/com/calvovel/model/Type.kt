/*
 * Lists two area kinds whose lowercase names must match exactly in valueOf.
 */
package com.calvovel.model

enum class Type {
    town, neighbourhood
}
