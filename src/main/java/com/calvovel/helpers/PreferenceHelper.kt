/*
 * Wraps one private SharedPreferences file behind a single process-wide instance. Its typed
 * getters fall back to fixed defaults, and each setter writes its own edit with apply. initialize
 * must run once before any getInstance call, and the key constants name the entries callers store.
 */
package com.calvovel.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved state (session, flags, ids), kept in one SharedPreferences file.
 */
class PreferenceHelper private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Kotlin sees getString as nullable, so the elvis keeps the result non-null; a key that
     * setString was given null for has been removed, so it also yields defaultValue.
     */
    fun getString(key: String, defaultValue: String): String {
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    fun setString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * A null value is stored as false, so the key then exists and containsKey reports true for it.
     */
    fun setBoolean(key: String, value: Boolean?) {
        prefs.edit().putBoolean(key, value ?: false).apply()
    }

    fun getInt(key: String): Int {
        return prefs.getInt(key, 0)
    }

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * True even for a boolean saved as false or an int saved as 0, which the getters cannot tell
     * apart from a missing key.
     */
    fun containsKey(key: String): Boolean {
        return prefs.contains(key)
    }

    fun clearPrefs() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "calvovel_prefs"

        const val ACCESS_TOKEN = "accessToken"
        const val ACTIVE_TEAM_ID = "activeTeamId"
        const val CHAT_CALVOVEL_ID = "chatCalvovelId"
        const val COUNTRY_CODE = "countryCode"
        const val EMAIL = "email"
        const val FB_ID = "fbId"
        const val FIRST_NAME = "firstName"
        const val INVITED_BY = "invitedBy"
        const val IS_FROM_SIGN_UP = "isFromSignUp"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val IS_MOBILE_VERIFIED = "isMobileVerified"
        const val IS_PROFILE_CREATED = "isProfileCreated"
        const val IS_REGISTERED = "isRegistered"
        const val IS_TEAM_CREATED = "isTeamCreated"
        const val LAST_NAME = "lastName"
        const val MY_REFERRAL_CODE = "myReferralCode"
        const val NORMAL_UPDATE = "normalUpdate"
        const val NORMAL_UPDATE_VERSION = "normalUpdateVersion"
        const val NOTIFICATION_STATUS = "notificationStatus"
        const val PRO_PIC = "proPic"
        const val TEAMS = "teams"

        private var instance: PreferenceHelper? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Holding the application context keeps the instance from tying up an Activity; a
            // second call swaps in a new wrapper over the same file.
            instance = PreferenceHelper(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): PreferenceHelper {
            // Throws a NullPointerException if initialize has not run yet.
            return instance!!
        }
    }
}
