/*
 * A stateless grab bag of helpers shared across the app, grouped around a few jobs: writing
 * bitmaps to files and returning Uris, computing ages from birth dates, animating view height,
 * reformatting date strings, logging analytics events and loading remote images with Glide. Most
 * helpers take everything they need as arguments. The exceptions read or write the
 * PreferenceHelper singleton, post on RxBus, or reach Firebase through App.instance. The expand
 * and collapse pair, and createImageFile with bitmapToFile, are alternatives rather than steps
 * that must run in order.
 */
package com.calvovel.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.rx.RxBus
import com.calvovel.rx.UPDATE_TEAMID
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Exposed as a Kotlin object, so every member is reached through the single Utils instance and
 * keeps no per-call state between methods.
 */
object Utils {

    /**
     * firebaseAnalyticsEvent logs its category argument as the Firebase event name, so each of
     * these strings becomes a distinct event.
     */
    const val CATEGORY_SIGN_UP = "SignUp"
    const val CATEGORY_PROFILE = "profile"
    const val CATEGORY_MATCH = "match"
    const val CATEGORY_UNMATCH = "unmatch"
    const val CATEGORY_AVOID_USER = "avoidUser"
    const val CATEGORY_BLOCK_USER = "blockUser"
    const val CATEGORY_REPORT_USER = "reportUser"
    const val CATEGORY_REPORT_TEAM = "reportTeam"
    const val CATEGORY_CREATE_TEAM = "createTeam"
    const val CATEGORY_DELETE_TEAM = "deleteTeam"
    const val CATEGORY_DELETE_USER = "deleteUser"
    const val CATEGORY_LIKE_MATCH = "likeMatch"
    const val CATEGORY_DISLIKE_MATCH = "dislikeMatch"
    const val CATEGORY_SUBSCRIPTION = "Subscription"

    /**
     * Reads Settings.Secure.ANDROID_ID through the caller's content resolver; no value is cached
     * here, so each call queries the setting again.
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )


    }

    /**
     * File.createTempFile inserts random digits between prefix and suffix, so two calls within the
     * same second still get distinct files. The !! throws if the app-specific external Pictures
     * directory is unavailable.
     */
    fun createImageFile(context: Context): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!! /* directory */

        )
    }

    /**
     * Returns false when there is no active network at all, and also when one exists but is not
     * yet connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun setOrientationKeys(
        showcaseId: String,
        showcaseMainId: String,
        showcaseTeamId: String
    ) {
        // Each key is written only for a non-empty argument, so passing "" keeps the value already
        // stored. Note the mapping: showcaseMainId goes to "showcaseIdMain" and showcaseTeamId to
        // "showcaseIdMainTeam".
        if (showcaseId.isNotEmpty()) {
            PreferenceHelper.getInstance().setString("showcaseId", showcaseId)
        }

        if (showcaseTeamId.isNotEmpty()) {
            PreferenceHelper.getInstance()
                .setString("showcaseIdMainTeam", showcaseTeamId)
        }

        if (showcaseMainId.isNotEmpty()) {
            PreferenceHelper.getInstance().setString("showcaseIdMain", showcaseMainId)
        }
    }

    fun updateNumberForFirebaseVerification(phoneNumber: String): String {

        var mPhoneNumber = phoneNumber
        // Without a "+" the argument is discarded entirely and rebuilt from two stored
        // preferences. For example "5551234" becomes the stored COUNTRY_CODE followed by the
        // stored "PhoneNumber". Missing preferences fall back to "".
        if (!mPhoneNumber.contains("+")) {
            mPhoneNumber = PreferenceHelper.getInstance()
                .getString(PreferenceHelper.COUNTRY_CODE, "") +
                    PreferenceHelper.getInstance()
                        .getString("PhoneNumber", "")

        }
        return mPhoneNumber
    }


    fun createImageFile(context: Context, photo: Bitmap): Uri {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val directory = context.getDir("my_sub_dir", Context.MODE_PRIVATE)
        val fileDir = File(directory.absolutePath + "/" + "Img")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        var image: File? = null
        try {
            image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                fileDir.absoluteFile /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val out = FileOutputStream(image)
            photo.compress(
                Bitmap.CompressFormat.PNG,
                70,
                out
            )
            // PNG is a lossless format, the quality value is ignored
            out.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Uri.fromFile(image)

    }

    /**
     * Divides the elapsed seconds by a 365.25-day year (31,557,600 s). For example, roughly 24.9
     * years of milliseconds gives diff2 ≈ 24.9 and returns 24.
     */
    fun calculateAge(birthDate: Calendar): Int {

        val today = Calendar.getInstance()
        val diff: Long = today.timeInMillis - birthDate.timeInMillis

        val diff2 = (diff / 1000.0) / (60 * 60 * 24 * 365.25)
        var years = diff2.toInt()
        Log.e("Utils", "age" + Math.floor(diff2).toInt())
        // toInt truncates toward zero while floor rounds down, so for negative values the smaller
        // floor wins. A birth date half a year in the future gives toInt 0, floor -1, so years
        // becomes -1.
        years = years.coerceAtMost(Math.floor(diff2).toInt())
        Log.e("calvovel", "years" + years)
        // Clamps only the "less than a year in the future" case back to 0; dates further ahead
        // still return negative ages.
        if (Math.floor(diff2).toInt() == -1) {
            years = 0
        }


        return years
    }

    fun updateTeamIdRx() {
        // Posts a fixed string payload under the UPDATE_TEAMID key on the RxBus singleton; this
        // method ignores the payload's content.
        RxBus.getInstance().post("Tem", UPDATE_TEAMID)
    }

    /**
     * month is expected 1-based, matching currentmonth, which adds 1 to Calendar's 0-based month.
     * Example: year difference 24, birth month 5, day 20, today month 5, day 10 gives "23".
     */
    fun getAge(year: Int, month: Int, day: Int): String {
        var age: String? = null
        val today = Calendar.getInstance()
        val currentyear = today.get(Calendar.YEAR)
        val currentmonth = today.get(Calendar.MONTH) + 1
        val currentday = today.get(Calendar.DAY_OF_MONTH)


        age = (currentyear - year).toString()
        if (month > currentmonth) {
            age = (currentyear - year - 1).toString()
        } else if (month == currentmonth) {

            if (day > currentday)
                age = (currentyear - year - 1).toString()
        }

        return age
    }

    fun expand(v: View) {
        // Measures the view at its parent's exact width with unbounded height to learn the height
        // its content needs when fully expanded.
        val matchParentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        // Starts from a 1px height so making the view VISIBLE does not flash it at full size
        // before the first animation frame.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // On the last frame the height switches to WRAP_CONTENT, so later content changes
                // can still resize the view instead of it staying pinned at targetHeight.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }


    /**
     * Null action or label are simply omitted from the bundle. If App.instance is null, the event
     * is silently dropped.
     */
    fun firebaseAnalyticsEvent(category: String, action: String? = null, label: String? = null) {
        val params = Bundle()
        if (label != null) {
            params.putString("Label", label)
        }
        if (action != null) {
            params.putString("Action", action)
        }
        val instance = App.instance
        if (instance != null) {
            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(instance.applicationContext)
            analytics.logEvent(category, params)
        }
    }


    fun logInfo(tag: String, message: String) {
        // All messages share the "###" tag, with the caller's tag folded into the text, so a
        // single logcat filter shows them together.
        Log.i("###", "$tag -> $message")
    }

    fun logError(tag: String, message: String) {
        Log.e("###", "$tag -> $message")
    }

    /**
     * Uses the dialog's class name as tag, so at most one dialog of each class is shown. An
     * earlier one is removed with commitNow, synchronously, before the new dialog is added.
     */
    fun showDialog(supportFragmentManager: FragmentManager, dialog: DialogFragment) {
        val ft = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag(dialog.javaClass.name)

        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commitNow()
        }
        dialog.show(ft, dialog.javaClass.name)
    }

    /**
     * Saves a full-quality JPEG under the private "Images" directory with a random UUID name, so
     * files never overwrite each other. The returned Uri is parsed from a bare path and carries no
     * file scheme.
     */
    fun bitmapToFile(applicationContext: Context, bitmap: Bitmap): Uri {
        val cw = ContextWrapper(applicationContext)
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val threeDigitUUID = UUID.randomUUID()
        val mypath = File(directory, "$threeDigitUUID.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)

            // Use the compress method on the BitMap object to write image to the OutputStream

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Uri.parse(mypath.absolutePath)
    }

    fun saveSubmitTicketScreenshot(context: Context, view: View) {
        val date = Date()
        val destinationFolderName = android.os.Environment.getExternalStorageDirectory().toString() + "/Pictures/"
        // Builds the target path in the public Pictures folder from Date.toString.
        val fileName = DateFormat.format("yyyy-MM-dd_hh:mm:ss", date)
        try {
            val mPath = "$destinationFolderName$date.jpg"
            val photo: Bitmap = loadBitmapFromView(view)
            val file = File(mPath)
            val fos = FileOutputStream(file)
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Asks the media scanner to index the new file so gallery apps can list it; the
            // callback only logs the resulting path and uri.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.toString()),
                null
            ) { path, uri ->
                logError("ExternalStorage", "Scanned $path:")
                logError(
                    "ExternalStorage",
                    "-> uri=$uri"
                )
            }

        } catch (th: Throwable) {
            logError("Screen shot Error", th.message.toString())
            th.printStackTrace()
        }

    }

    /**
     * Needs a laid-out view: width or height of 0 makes createBitmap throw, which the caller's
     * catch handles.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)


        v.draw(c)
        return b
    }

    fun collapse(v: View) {
        // Starts from the last measured height and shrinks linearly. For example, 200px at
        // interpolatedTime 0.25 gives 200 - 50 = 150px.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The final frame hides the view with GONE instead of setting height 0.
                // layoutParams keeps the last computed height, which expand later overwrites.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    /**
     * Returns "" for empty input. Otherwise, once a non-empty entry is found scanning from the
     * end, the slice always starts at index 0, so the first comma-separated entry is returned. For
     * example "a.jpg,b.jpg" yields "a.jpg".
     */
    fun getFirstImage(imageUrl: String): String {
        if (imageUrl.isEmpty()) {
            return ""
        }
        val images: List<String> = imageUrl.split(",")
        return if (images.isNotEmpty()) {
            val i: kotlin.collections.ListIterator<String> = images.listIterator(images.size)
            while (i.hasPrevious()) {
                val element: String = i.previous()
                if (element.isNotEmpty()) {
                    return images.slice(IntRange(0, i.nextIndex())).toTypedArray()[0]
                }
            }
            return emptyList<String>().toTypedArray()[0]
        } else {
            emptyList<String>().toTypedArray()[0]
        }
    }

    fun loadImage(applicationContext: Context, view: ImageView, imageUrl: String) {
        var url = imageUrl

        // Values that do not start with "http" are treated as relative paths and prefixed with the
        // image host; empty values are left as "".
        if (url.isNullOrEmpty().not() && url.startsWith("http").not()) {
            url = "https://images.example/$url"
        }


        // The launcher icon serves both as placeholder while loading and as fallback on error,
        // including for an empty url. DiskCacheStrategy.ALL caches both the original and the
        // cropped result.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.ic_launcher_round)
            .error(R.mipmap.ic_launcher_round)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(applicationContext).setDefaultRequestOptions(options).load(
            GlideHeaders.getUrlWithHeaders(
                if (url.isNullOrEmpty().not()) url else ""
            )
        )
            .into(view)
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun log(string: String) {
        Log.w("####", string)
    }

    /**
     * Formats with the device's default locale, so month and day names follow the user's language.
     */
    fun convertCalenderToFormat(calendar: Calendar, format: String): String {
        val inputFormat = SimpleDateFormat(
            format,
            Locale.getDefault()
        )

        return inputFormat.format(calendar.time)
    }

    /**
     * Example: inFormat "yyyy-MM-dd" and outFormat "dd/MM/yyyy" turn "2020-03-15" into
     * "15/03/2020". An unparsable setDate yields "", while an invalid pattern still throws
     * IllegalArgumentException to the caller.
     */
    fun convertDate(inFormat: String, outFormat: String, setDate: String): String {
        val inputFormat = SimpleDateFormat(
            inFormat,
            Locale.getDefault()
        )

        val outputFormat = SimpleDateFormat(
            outFormat,
            Locale.getDefault()
        )

        try {
            val date: Date = inputFormat.parse(setDate)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * Unlike convertDate, a ParseException from unparsable input propagates to the caller. Both
     * patterns use the default locale implicitly.
     */
    fun changeStringDateFormat(inputDate: String, inputFormat: String, outputFormat: String): String {
        val inputFormat = SimpleDateFormat(
            inputFormat
        )

        val outputFormat = SimpleDateFormat(
            outputFormat
        )

        val date = inputFormat.parse(inputDate)
        return if (date == null) "" else outputFormat.format(date)

    }
}
