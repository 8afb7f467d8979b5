/*
 * Contract pairing variable setup with data loading that may throw ParseException.
 */
package com.calvovel.interfaces

import java.text.ParseException

interface ActImpMethods {
    fun initVariable()

    @Throws(ParseException::class)
    fun loadData()
}
