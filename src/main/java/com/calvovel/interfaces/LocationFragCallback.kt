/*
 * Completion callback carrying a tag, full address, and coordinates as strings.
 */
package com.calvovel.interfaces

interface LocationFragCallback   {
    fun onFragtaskComplete(tag: String,fullAddress:String,latitude:String,longitude:String)
}
