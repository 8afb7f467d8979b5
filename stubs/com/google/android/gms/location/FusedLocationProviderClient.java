// Stand-in for play-services-location: the fused location client handed on to Android's LocationManager
// (last known GPS/network/passive fix; updates from the GPS or network provider on the given Looper).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    // Registrations by callback, shared by all clients as in the library.
    private static final Map<LocationCallback, LocationListener> REGISTRATIONS = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = manager();
        if (manager == null) return Tasks.forResult(null);
        try {
            Location best = null;
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                // Takes the newest cached fix of the three providers by getTime and never asks for
                // a fresh one, unlike the library's fused location.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        final LocationManager manager = manager();
        if (manager == null) return Tasks.forException(new IllegalStateException("no location service"));
        // Only one LocationManager provider feeds updates: GPS first for PRIORITY_HIGH_ACCURACY,
        // network first for any other priority, where the library fuses its sources.
        String provider = pickProvider(manager, request.getPriority());
        if (provider == null) return Tasks.forException(new IllegalStateException("no location provider enabled"));
        removeLocationUpdates(callback);
        final int maxUpdates = request.getNumUpdates();
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                synchronized (REGISTRATIONS) {
                    if (REGISTRATIONS.get(callback) != this) return;
                    delivered++;
                    if (delivered >= maxUpdates) {
                        REGISTRATIONS.remove(callback);
                        manager.removeUpdates(this);
                    }
                }
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            synchronized (REGISTRATIONS) {
                REGISTRATIONS.put(callback, listener);
            }
            // Only the interval is passed on; the fastest interval is ignored and the minimum
            // distance is zero.
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            synchronized (REGISTRATIONS) {
                REGISTRATIONS.remove(callback);
            }
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (REGISTRATIONS) {
            listener = REGISTRATIONS.remove(callback);
        }
        LocationManager manager = manager();
        if (listener != null && manager != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static String pickProvider(LocationManager manager, int priority) {
        String first = priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = first.equals(LocationManager.GPS_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (manager.isProviderEnabled(first)) return first;
        if (manager.isProviderEnabled(second)) return second;
        return null;
    }
}
