// Stands in for Play services' fused location client (zzbi is the obfuscated FusedLocationProviderClient
// implementation; play-services-location is not on the classpath). It hands on to the platform LocationManager:
// the last known fix of its providers, and updates from the best enabled provider.
package com.google.android.gms.internal.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class zzbi {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public zzbi(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // The newest last known fix among the providers, null when there is none.
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            // Uses only the cached fixes of the enabled platform providers and keeps the one with
            // the latest time, whereas Play services' client returns its own fused fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Only the high-accuracy priority picks GPS, and only while GPS is enabled; every other
        // priority uses the network provider. The rate is the request's minimum update interval,
        // not its interval, which the fused client follows.
        String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            removeLocationUpdates(callback);
            locationManager.requestLocationUpdates(provider, request.getMinUpdateIntervalMillis(),
                    request.getMinUpdateDistanceMeters(), listener,
                    looper != null ? looper : Looper.getMainLooper());
            synchronized (listeners) {
                listeners.put(callback, listener);
            }
            return Tasks.forResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
