/*
 * Tracks device location through the Play Services client. g hands the last known fix, if there is
 * one, to j, then subscribes the shared callback to high-accuracy updates; h removes that
 * subscription. Fixes arriving through the callback go to updateLocation. It drops any fix closer
 * than minDistanceMeters to the last accepted one, then passes a copy to j.
 */
package location2

import android.content.Context
import android.location.Location

import androidx.lifecycle.C_2

import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

class LocationTracker(context: Context) : C_2<Location>() {
    // Configuration
    var minDistanceMeters: Float = 100f // 100 meters default

    // Internal state
    var lastLocation: Location? = null

    // Google Play Services Location Client
    val locationClient: zzbi = zzbi(context)
    val locationCallback: LocationResultListener = LocationResultListener(this)

    override fun g() {
        locationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                // This initial fix does not set lastLocation, so the first fix from the callback
                // is always accepted.
                val initialLocation = Location("gps").apply {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                j(initialLocation)
            }
        }
        locationClient.requestLocationUpdates(DEFAULT_REQUEST, locationCallback, null)
    }

    override fun h() {
        locationClient.removeLocationUpdates(locationCallback)
    }

    fun updateLocation(androidLocation: Location) {
        lastLocation?.let { last ->
            val distance = last.distanceTo(androidLocation)
            // Example: with the 100 m default, a fix 60 m from the last accepted one is dropped
            // and lastLocation stays put, so slow drift accumulates until it crosses 100 m.
            if (distance < minDistanceMeters) {
                // Skip update, not enough movement
                return
            }
        }
        lastLocation = androidLocation

        // The copy carries only latitude and longitude under the gps provider; accuracy, time and
        // altitude are not kept.
        val location = Location("gps").apply {
            latitude = androidLocation.latitude
            longitude = androidLocation.longitude
        }
        j(location)

    }

    companion object {
        val DEFAULT_REQUEST: LocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 10_000L/* 10 seconds */
        ).apply {
            setMinUpdateIntervalMillis(10_000L)
            setMinUpdateDistanceMeters(100f)
        }.build()
    }
}
