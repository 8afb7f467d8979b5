/*
 * Wraps a media url in a GlideUrl with a fixed Referer header, so Glide sends that header with
 * every such image request.
 */
package com.calvovel.utils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Media URLs are loaded with the same Referer header that the video player sends.
 */
object GlideHeaders {
    @JvmStatic
    fun getUrlWithHeaders(url: String?): Any {
        // A null or empty url returns a plain empty string instead of a GlideUrl, which is why the
        // return type is Any.
        if (url.isNullOrEmpty()) return ""
        return GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", "http://admin.portal.example/user").build())
    }
}
