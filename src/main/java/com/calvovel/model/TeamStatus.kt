/*
 * Enumerates two page states; valueOf matching uses these exact names.
 */
package com.calvovel.model

enum class TeamStatus {
    PageNotCreated, PageCreated
}
