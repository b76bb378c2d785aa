// Renamed name of Play services' GoogleApiAvailability (play-services-base) used by the decompiled code:
// instance is GoogleApiAvailability.getInstance(), check is isGooglePlayServicesAvailable.
package playservices

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

class ServicesAvailability private constructor(private val availability: GoogleApiAvailability) {

    fun check(context: Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    companion object {
        @JvmStatic
        val instance: ServicesAvailability = ServicesAvailability(GoogleApiAvailability.getInstance())
    }
}
