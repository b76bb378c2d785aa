// Stands in for Play services location's LocationCallback (play-services-location is not on the classpath).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
