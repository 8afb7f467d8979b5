/*
 * Names the three kinds a message can be: image, text or date.
 */
package com.calvovel.model

enum class MessageType {
    image, text, date
}
