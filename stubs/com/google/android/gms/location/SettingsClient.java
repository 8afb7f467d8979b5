// Stand-in for play-services-location: the settings check succeeds when LocationManager has the GPS or the
// network provider enabled; otherwise it fails with a ResolvableApiException whose resolution opens the
// system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    // LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE of the library
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * The request argument is ignored and the Task is already complete; the SDK checks the
     * request's needs through Google Play services and completes later.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE, "no location service")));
        }
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, flags);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location is off", resolution)));
    }
}
