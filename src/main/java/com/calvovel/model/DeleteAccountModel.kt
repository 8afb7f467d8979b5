/*
 * Carries calvovelIds and teamIds as plain strings, both required.
 */
package com.calvovel.model

data class DeleteAccountModel(var calvovelIds: String, var teamIds: String)
