/*
 * String tags naming kinds of media content, including thumbnail images.
 */
package com.calvovel.utils

object MediaTypes {
    const val MEDIA_TYPE_IMAGE = "image"
    const val MEDIA_TYPE_VIDEO = "video"
    const val MEDIA_TYPE_AUDIO = "audio"
    const val MEDIA_TYPE_THUMB_IMAGE = "thumb_image"
}
