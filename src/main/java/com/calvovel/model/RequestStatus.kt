/*
 * Two request states; Gson matches enum constants by name, so the lowercase spelling matters.
 */
package com.calvovel.model

enum class RequestStatus {
    pending,
    requested
}
