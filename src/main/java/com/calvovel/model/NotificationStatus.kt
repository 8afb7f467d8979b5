/*
 * Gives notifications a two-state setting that is either On or Off.
 */
package com.calvovel.model

enum class NotificationStatus {
    On,
    Off
}
