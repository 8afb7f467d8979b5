/*
 * One required Boolean field, phoneNumber, with no default value.
 */
package com.calvovel.model

data class ContactModel(
        var phoneNumber: Boolean
)
