// Renamed name of GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE (play-services-base) used by the decompiled code.
package playservices

import com.google.android.gms.common.GoogleApiAvailability

object ServicesVersion {
    @JvmStatic
    val code: Int
        get() = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
