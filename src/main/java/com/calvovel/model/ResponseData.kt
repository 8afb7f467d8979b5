/*
 * Generic response envelope in which data carries any payload type and every field is nullable.
 */
package com.calvovel.model

data class ResponseData<T>(var message: String? = null,
                           var data: T? = null,
                           var status: Int? = null,
                           var key: String? = null)
