/*
 * Configures app-wide services when the process starts: it initializes the preference helper, gets
 * the Firebase Analytics instance and turns on vector-resource compatibility. It then exposes
 * itself and the preference helper through companion fields. The companion also holds process-wide
 * call-state flags and a subject for broadcasting error strings.
 */
package com.calvovel.baseClasses

import android.app.Application
import android.content.res.Resources
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.UserCallStatusModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.ChildEventListener

import io.reactivex.subjects.PublishSubject

import java.util.HashMap

class App : Application() {

    var mFirebaseAnalytics: FirebaseAnalytics? = null


    override fun onCreate() {
        super.onCreate()
        PreferenceHelper.initialize(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        instance = this
        // initialize(this) runs earlier in onCreate, so getInstance() here is called on a helper
        // that has already been set up.
        mPref = PreferenceHelper.getInstance()


    }

    companion object {
        private const val isSafelyEnable = false

        var instance: App? = null
            protected set

        var mPref: PreferenceHelper? = null
        var callStatus: ChildEventListener? = null
        var isAnyCallExists: Boolean = false
        var isCallScreenShowing: Boolean = false

        /**
         * A PublishSubject sends subscribers only the strings emitted after they subscribe;
         * earlier values are not replayed.
         */
        val adiErrorUpdateGlobal: PublishSubject<String> = PublishSubject.create<String>()

        fun showSafely(): Boolean {
            // isSafelyEnable is a compile-time false, so this returns false on every API level.
            return if (isSafelyEnable) {
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            } else {
                false
            }
        }

        /**
         * This is read once, when the companion is first initialized, from the system display
         * metrics in pixels.
         */
        val width: Int = Resources.getSystem().getDisplayMetrics().widthPixels
        private val callStatusMap = HashMap<String, UserCallStatusModel>()
    }

    fun getmFirebaseAnalytics(): FirebaseAnalytics? {
        return mFirebaseAnalytics
    }
}
