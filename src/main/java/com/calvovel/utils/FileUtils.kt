/*
 * Turns a picked media uri into a readable file path by copying content-scheme data into the app's
 * cache directory.
 */
package com.calvovel.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * File helpers for picked media.
 */
object FileUtils {
    /**
     * Copies the content behind a picked uri into the cache dir and returns that file's path
     * (a file uri is returned as is); type names the kind of media, e.g. "video".
     */
    @JvmStatic
    fun getFilePathFromURI(context: Context, uri: Uri, type: String): String? {
        // A file uri already names a path. Anything else is streamed and copied, and the method
        // returns null when the resolver gives no stream.
        if (uri.scheme == "file") return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // The name is type, an underscore and the current milliseconds, so repeated picks don't
        // overwrite each other.
        val file = File(context.cacheDir, "${type}_${System.currentTimeMillis()}")
        // use closes both streams even when the copy throws.
        input.use { source -> file.outputStream().use { IoUtils.copyStream(source, it) } }
        return file.absolutePath
    }
}
