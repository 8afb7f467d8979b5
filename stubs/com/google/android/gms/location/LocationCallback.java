// Stand-in for play-services-location: receives the locations of requestLocationUpdates.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
