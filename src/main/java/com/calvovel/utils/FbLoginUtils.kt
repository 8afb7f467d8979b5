/*
 * Runs the Facebook login flow and keeps the resulting profile. logIn creates a fresh
 * CallbackManager, registers a callback on the shared LoginManager and then starts a
 * read-permission login for email and public_profile. On success a Graph "me" request fetches the
 * profile fields and writes them into PreferenceHelper before onFbSuccess is called. Cancel and
 * errors go straight to FbResultCallback. The activity has to forward its activity results to
 * callbackManager, or none of these callbacks fire.
 */
package com.calvovel.utils

import android.app.Activity
import android.os.Bundle
import com.calvovel.helpers.PreferenceHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook login: on success the user's Facebook id, e-mail, names and picture are saved in
 * PreferenceHelper before the callback is told.
 */
class FbLoginUtils {
    var callbackManager: CallbackManager? = null

    fun logIn(activity: Activity, callback: FbResultCallback) {
        // Each call replaces the field with a new manager, so the activity must read
        // callbackManager after logIn to forward results to the right one.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val request = GraphRequest.newMeRequest(result.accessToken) { json, _ ->
                    if (json == null) {
                        // A null profile reports an error and leaves the prefs unchanged.
                        callback.error("No Facebook profile")
                        return@newMeRequest
                    }
                    val prefs = PreferenceHelper.getInstance()
                    // optString never returns null, so a field the user withheld still overwrites
                    // the stored value instead of being skipped.
                    prefs.setString(PreferenceHelper.FB_ID, json.optString("id"))
                    prefs.setString(PreferenceHelper.EMAIL, json.optString("email"))
                    prefs.setString(PreferenceHelper.FIRST_NAME, json.optString("first_name"))
                    prefs.setString(PreferenceHelper.LAST_NAME, json.optString("last_name"))
                    // The picture url is nested as picture.data.url. A missing level makes the
                    // whole safe-call chain null, and that null is what gets stored.
                    prefs.setString(
                        PreferenceHelper.PRO_PIC,
                        json.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
                    )
                    callback.onFbSuccess()
                }
                // picture.type(large) requests the large image whose url is read above.
                request.parameters = Bundle().apply { putString("fields", "id,email,first_name,last_name,picture.type(large)") }
                request.executeAsync()
            }

            override fun onCancel() {
                callback.onFbCancel()
            }

            override fun onError(error: FacebookException) {
                callback.error(error.message)
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    interface FbResultCallback {
        fun onFbSuccess()
        fun onFbCancel()
        fun error(error: String?)
    }
}
