/*
 * Obtains the device's position once and hands it to the onGetLocation callback as a LatLng.
 * getUserCurrentLocation first asks the fused provider for its cached last location. When that is
 * null, it builds a single-update high-accuracy request, checks the device location settings and
 * registers locationCallback, which reports the first fix and then unregisters itself. The
 * locationRequest field is shared by these steps and is set only by createLocationRequest.
 */
package com.calvovel.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng

/**
 * Request code passed to startResolutionForResult, so the hosting Activity can recognise the
 * result of the settings dialog.
 */
const val REQUEST_CHECK_SETTINGS = 545
/**
 * context must be an Activity whenever the settings check can fail, because checkSetting casts it
 * to Activity to show the resolution dialog.
 */
class Location(val context: Context,val onGetLocation:(location: LatLng)->Unit) {
    private val fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }
    @SuppressLint("MissingPermission")
    fun getUserCurrentLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null)
                    onGetLocation(LatLng(location.latitude, location.longitude))
                else {
                    // Must run first: locationRequest is lateinit, and both of the later calls
                    // read it.
                    createLocationRequest()
                    // A failed settings check offers to turn location on; the update request
                    // below then delivers the fix.
                    checkSetting()
                    // Issued without waiting for the settings check; updates arrive on the Looper
                    // of the calling thread.
                    fusedLocationClient.requestLocationUpdates(locationRequest,locationCallback, Looper.myLooper())
                }
            }.addOnFailureListener {
                Log.e("Exception", it.toString())
            }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            interval = 1000*1
            // One update is enough; the callback also removes itself after its first result.
            numUpdates = 1
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fastestInterval = 5000
        }
    }

    private fun checkSetting() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())
        task.addOnFailureListener {
            if (it is ResolvableApiException){
                try {
                    it.startResolutionForResult(context as Activity, REQUEST_CHECK_SETTINGS)
                }catch (e: IntentSender.SendIntentException){
                    Log.e("Exception", e.toString())
                }
            }
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            if (locationResult == null)
                return
            locationResult.locations[0]?.let {
                onGetLocation(LatLng(it.latitude, it.longitude))
            }
            fusedLocationClient.removeLocationUpdates(this)
        }
    }
}
