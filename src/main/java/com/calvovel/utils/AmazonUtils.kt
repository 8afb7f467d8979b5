/*
 * Wraps the AWS TransferUtility to upload into one fixed bucket, and turns an S3 key into a public
 * URL by prefixing a fixed root. It also has two file helpers used around uploads: an extension
 * reader and a video thumbnail writer. The upload returns its TransferObserver so the caller can
 * track or cancel the transfer, while progress and state reach the given listener.
 */
package com.calvovel.utils

import android.content.Context
import android.media.ThumbnailUtils
import android.graphics.Bitmap
import android.provider.MediaStore
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import java.io.File
import java.io.FileOutputStream

/**
 * Uploads media to the app's S3 bucket and builds the public URL of an uploaded key.
 */
object AmazonUtils {
    private const val BUCKET = "calvovel-media"
    private const val MEDIA_URL = "https://media.example/"

    @JvmStatic
    fun uploadMedia(context: Context?, file: File, s3path: String, listener: TransferListener): TransferObserver {
        // A null context fails at once with IllegalArgumentException instead of inside the AWS
        // builder.
        requireNotNull(context) { "context is null" }
        // The application context is used so a running transfer does not hold on to an Activity.
        val observer = TransferUtility.builder().context(context.applicationContext).defaultBucket(BUCKET).build()
            .upload(s3path, file)
        observer.setTransferListener(listener)
        return observer
    }

    @JvmStatic
    fun getOriginalURL(s3path: String): String = MEDIA_URL + s3path

    @JvmStatic
    fun getExtension(path: String?): String = path?.substringAfterLast('.', "")?.lowercase()?.let { if (it.isEmpty()) "" else ".$it" } ?: ""

    /**
     * Writes a JPEG thumbnail of the video's first frame to the cache dir; null when none can be made.
     */
    @JvmStatic
    fun getVideoThumbPath(context: Context?, videoPath: String): String? {
        // Returns null before any file is created when no frame can be taken. The file name
        // carries the current time in millis so each thumbnail gets its own file, and the JPEG is
        // written at quality 90.
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND) ?: return null
        val file = File(context?.cacheDir ?: return null, "thumbnail_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
