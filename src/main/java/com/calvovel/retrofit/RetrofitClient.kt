/*
 * Keeps one lazily built Retrofit ApiInterface, guarded by a lock on this object.
 * getApiInterface() builds it on first use and caches it, and writing baseUrl clears the cache
 * under the same lock. An OkHttp interceptor stamps the headers on each request, and a callback
 * executor posts answers through the main looper. The token is read from PreferenceHelper on every
 * request, not at build time, so a later login or logout takes effect without a rebuild.
 */
package com.calvovel.retrofit

import android.os.Handler
import android.os.Looper
import com.calvovel.helpers.PreferenceHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one ApiInterface the view models share. Every request carries the access token kept
 * in prefs as "Authorization" and the device type as "deviceType".
 */
object RetrofitClient {

    /**
     * Root of the REST server, ending in "/". Defaults to the system property "calvovel.api.url";
     * setting it drops the built client, so the next getApiInterface() talks to the new address.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("calvovel.api.url") ?: "http://127.0.0.1:8080/"
        set(value) {
            synchronized(this) {
                field = if (value.endsWith("/")) value else "$value/"
                apiInterface = null
            }
        }

    private var apiInterface: ApiInterface? = null

    @JvmStatic
    fun getApiInterface(): ApiInterface {
        synchronized(this) {
            // The check and the store both run under the lock, so two threads calling at once get
            // the same instance instead of building two.
            return apiInterface ?: build().also { apiInterface = it }
        }
    }

    private fun build(): ApiInterface {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token: String? = PreferenceHelper.getInstance().getString(PreferenceHelper.ACCESS_TOKEN, "")
                val request = chain.request().newBuilder().header("deviceType", "android")
                // An empty or missing stored token adds no Authorization header at all. Otherwise
                // the token is sent exactly as stored, with no scheme prefix added.
                if (!token.isNullOrEmpty()) request.header("Authorization", token)
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // Answers are handed to the view models on the main thread.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
