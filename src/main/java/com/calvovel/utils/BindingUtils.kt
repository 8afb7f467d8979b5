/*
 * Supplies the data-binding adapters that turn model strings and timestamps into what rows and
 * profile screens show. Images go through one load() helper, ages and dates through parse() and
 * age(), and labels or visibility come from request and page status strings. Adapters given a
 * comma-separated image list show only its first entry. In crop mode images go through
 * Utils.loadImage; otherwise Glide loads them uncropped, with the launcher icon as placeholder and
 * error image. A null view leaves nothing changed, and a null or unreadable value gives empty text
 * or a hidden view.
 */
package com.calvovel.utils

import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvovel.R
import com.calvovel.encryption.EncryptionUtil
import com.calvovel.model.RequestStatus
import com.mikhaellopez.circularimageview.CircularImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Binding adapters called by the generated binding classes. Every function is static for Java.
 */
object BindingUtils {

    /**
     * The day is "d", so "1990-03-5" and "1990-03-05" both parse. A SimpleDateFormat is lenient by
     * default, so an out-of-range day rolls over: "1990-02-30" reads as March 2.
     */
    private const val BIRTH_DATE_FORMAT = "yyyy-MM-d"
    private const val BIRTHDAY_TEXT_FORMAT = "MMMM d, yyyy"
    /**
     * The quoted 'Z' is only a literal, so the format parses in the device zone unless UTC is set
     * on it, as notificationDate does.
     */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // ---- images

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView?, url: String?) {
        load(view, url, true)
    }

    @JvmStatic
    @BindingAdapter("loadTeamImage")
    fun loadTeamImage(view: CircularImageView?, url: String?) {
        // Only the first non-blank entry, trimmed, is loaded: " a.jpg, b.jpg" splits into " a.jpg"
        // and " b.jpg" and loads "a.jpg".
        load(view, firstImage(url), true)
    }

    @JvmStatic
    @BindingAdapter("loadFirstImage")
    fun loadFirstImage(view: CircularImageView?, url: String?) {
        load(view, firstImage(url), true)
    }

    @JvmStatic
    @BindingAdapter("loadViewPagerImage")
    fun loadViewPagerImage(view: CircularImageView?, url: String?) {
        load(view, firstImage(url), true)
    }

    @JvmStatic
    @BindingAdapter("maintainTeamImage")
    fun maintainTeamImage(view: ImageView?, url: String?) {
        load(view, firstImage(url), true)
    }

    @JvmStatic
    @BindingAdapter("loadEditImage")
    fun loadEditImage(view: ImageView?, url: String?) {
        load(view, url, true)
    }

    /** Image messages in a chat: the message holds the picture's key, no crop so the whole picture shows. */
    @JvmStatic
    @BindingAdapter("loadImageTeam")
    fun loadImageTeam(view: ImageView?, url: String?) {
        load(view, url, false)
    }

    /** The play mark over an edit image is shown only for videos (their thumbnails). */
    @JvmStatic
    @BindingAdapter("playVisibility")
    fun playVisibility(view: ImageView?, url: String?) {
        // A url counts as a video when it contains "thumbnail" or ends in .mp4, .mov or .3gp, in
        // any letter case; a null or empty url hides the mark.
        view?.visibility = if (isVideo(url)) View.VISIBLE else View.GONE
    }

    // ---- ages and dates

    @JvmStatic
    @BindingAdapter("agge")
    fun agge(view: TextView?, birthDate: String?) {
        // A birth date that cannot be read shows nothing rather than 0.
        view?.text = age(birthDate)?.toString() ?: ""
    }

    /** Age after a name on a swipe card: "Anna, 24". */
    @JvmStatic
    @BindingAdapter("calculateAge")
    fun calculateAge(view: TextView?, birthDate: String?) {
        val age = age(birthDate)
        // A null age leaves the text empty, so no stray comma follows the name.
        view?.text = if (age == null) "" else ", $age"
    }

    @JvmStatic
    @BindingAdapter("setBirthdayText")
    fun setBirthdayText(view: TextView?, birthDate: String?) {
        val date = parse(birthDate, BIRTH_DATE_FORMAT)
        // When parsing fails, the raw string is shown unchanged. In an English locale "1990-03-05"
        // becomes "March 5, 1990", while "05/03/1990" shows as is.
        view?.text = if (date == null) birthDate ?: "" else SimpleDateFormat(BIRTHDAY_TEXT_FORMAT, Locale.getDefault()).format(date)
    }

    /** Day separator of a chat: Today, Yesterday or the date. */
    @JvmStatic
    @BindingAdapter("chatDate")
    fun chatDate(view: TextView?, timestamp: Long) {
        view?.text = when {
            // A zero or negative timestamp means no time and shows nothing.
            timestamp <= 0L -> ""
            DateUtils.isToday(timestamp) -> "Today"
            // Yesterday is found by moving the time one day forward and asking whether that lands
            // today: a message from 23:00 yesterday plus 24 hours falls within today.
            DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS) -> "Yesterday"
            else -> SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(timestamp))
        }
    }

    /** Time of a message: the clock time today, the date before. */
    @JvmStatic
    @BindingAdapter("messageTimeStamp")
    fun messageTimeStamp(view: TextView?, timestamp: Long) {
        view?.text = when {
            timestamp <= 0L -> ""
            // "hh" with "a" is the 12-hour clock, so 14:05 shows as "02:05 PM" in an English
            // locale.
            DateUtils.isToday(timestamp) -> SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(timestamp))
            else -> SimpleDateFormat("MMM d, hh:mm a", Locale.getDefault()).format(Date(timestamp))
        }
    }

    /** Notification time from the server (ISO 8601 in UTC, "2020-01-31T12:00:00.000Z"), shown relative to now. */
    @JvmStatic
    @BindingAdapter("notificationDate")
    fun notificationDate(view: TextView?, time: String?) {
        val format = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        val date = try {
            if (time.isNullOrEmpty()) null else format.parse(time)
        } catch (e: ParseException) {
            null
        }
        // A missing or malformed time falls back to the raw string rather than a wrong relative
        // time. Minutes are the smallest unit counted, so two hours ago reads "2 hours ago".
        view?.text = if (date == null) time ?: "" else
            DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
    }

    // ---- texts

    /** Chat messages are stored encrypted. */
    @JvmStatic
    @BindingAdapter("messageText")
    fun messageText(view: TextView?, message: String?) {
        // Whatever decrypt returns for the stored text is shown, and a null result becomes empty
        // text.
        view?.text = EncryptionUtil.decrypt(message) ?: ""
    }

    @JvmStatic
    @BindingAdapter("drinkText")
    fun drinkText(view: TextView?, catchBuzz: String?) {
        view?.text = catchBuzz ?: ""
    }

    /** Team of the user with a friend: "<first name> & me". */
    @JvmStatic
    @BindingAdapter("firstname")
    fun firstname(view: TextView?, firstName: String?) {
        view?.text = if (firstName.isNullOrEmpty()) "" else "$firstName & me"
    }

    @JvmStatic
    @BindingAdapter("teamName")
    fun teamName(view: TextView?, name: String?) {
        view?.text = if (name.isNullOrEmpty()) "" else "$name & team"
    }

    /** Action of a team row: edit a team whose page exists, otherwise create the page. */
    @JvmStatic
    @BindingAdapter("teamPageText")
    fun teamPageText(view: TextView?, status: String?) {
        // The status is compared with the page_created string resource, so it matches only when
        // the value equals that resource's text in the current locale.
        view?.text = if (status == view?.context?.getString(R.string.page_created)) "Edit" else "Create page"
    }

    /** Only a team whose page exists opens its detail: the row of another takes the tap itself. */
    @JvmStatic
    @BindingAdapter("clickability")
    fun clickability(view: LinearLayout?, status: String?) {
        // A created page gives alpha 1 and clickable false. Any other status, null included, gives
        // clickable true and a row dimmed to 0.6.
        val created = status == view?.context?.getString(R.string.page_created)
        view?.isClickable = !created
        view?.alpha = if (created) 1f else 0.6f
    }

    @JvmStatic
    @BindingAdapter("maintainVisibility")
    fun maintainVisibility(view: View?, value: String?) {
        // Blank counts as empty, so "  " hides the view just as null does.
        view?.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    // ---- team requests: "pending" was sent by me, "requested" was sent to me

    @JvmStatic
    @BindingAdapter("requestText")
    fun requestText(view: TextView?, status: String?) {
        // Statuses are matched against RequestStatus enum names, so any other value, null
        // included, gives empty text and hides both action bars below.
        view?.text = when (status) {
            RequestStatus.pending.name -> "Request sent"
            RequestStatus.requested.name -> "wants to team up with you"
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("remindCancelVisibility")
    fun remindCancelVisibility(view: LinearLayout?, status: String?) {
        view?.visibility = if (status == RequestStatus.pending.name) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("requestVisibility")
    fun requestVisibility(view: LinearLayout?, status: String?) {
        view?.visibility = if (status == RequestStatus.requested.name) View.VISIBLE else View.GONE
    }

    /** A request can be reminded once. */
    @JvmStatic
    @BindingAdapter("remindremindedStatus")
    fun remindremindedStatus(view: Button?, reminded: Boolean?) {
        // Null counts as not reminded yet, so the button stays enabled.
        val done = reminded == true
        view?.text = if (done) "Reminded" else "Remind"
        view?.isEnabled = !done
    }

    // ---- helpers

    private fun load(view: ImageView?, url: String?, crop: Boolean) {
        // A null view returns at once, so Glide is never started without a target.
        if (view == null) return
        // Returning the Unit call ends the cropped path here, so the Glide block below serves only
        // crop == false.
        if (crop) return Utils.loadImage(view.context.applicationContext, view, url ?: "")
        val options = RequestOptions()
            .placeholder(R.mipmap.ic_launcher_round)
            .error(R.mipmap.ic_launcher_round)
        // Glide.with(view) ties the request to the view's lifecycle, and a null url is passed on
        // as an empty string.
        Glide.with(view).load(url ?: "").apply(options).into(view)
    }

    private fun firstImage(url: String?): String? =
        url?.split(",")?.firstOrNull { it.isNotBlank() }?.trim()

    private fun isVideo(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Lowercasing with Locale.US keeps the check the same in locales such as Turkish, where
        // "I" lowers to a dotless i.
        val u = url.lowercase(Locale.US)
        return u.contains("thumbnail") || u.endsWith(".mp4") || u.endsWith(".mov") || u.endsWith(".3gp")
    }

    /**
     * A new SimpleDateFormat is built on each call, since one instance is not safe to share across
     * threads. Locale.US keeps the digits and separators from depending on the device language.
     */
    private fun parse(value: String?, pattern: String): Date? = try {
        if (value.isNullOrEmpty()) null else SimpleDateFormat(pattern, Locale.US).parse(value)
    } catch (e: ParseException) {
        null
    }

    /** Whole years from a "yyyy-MM-d" birth date to today; null when it cannot be read. */
    private fun age(birthDate: String?): Int? {
        // The year difference is lowered by one when this year's birthday has not come yet. For
        // example, with a birth date of June 15 and today June 14, the months differ by 0 and 14 <
        // 15, so one year is taken off.
        val date = parse(birthDate, BIRTH_DATE_FORMAT) ?: return null
        val birth = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        var years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val monthDiff = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        // A birth date in the future gives a negative count, which the return then clamps to 0.
        if (monthDiff < 0 || (monthDiff == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) years--
        return years.coerceAtLeast(0)
    }
}
