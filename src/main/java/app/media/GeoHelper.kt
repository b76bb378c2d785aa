/*
 * Provides location helpers: reverse geocoding of coordinates into address text or a country code,
 * a country code taken from the mobile network, and sharing an image file through the system
 * chooser. Both public lookups go through reverseGeocode, which takes only the first result. It
 * uses the blocking Geocoder call before Android 13 and suspends on the listener form from Android
 * 13 on. resolveCountryCode also stores a non-empty code in the session preferences, and reports
 * an error to the crash reporter when no code is found.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.telephony.TelephonyManager
import androidx.core.content.FileProvider
import app.data.preferences.SessionPrefs
import crash.ErrorReporter
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume

object GeoHelper {

    /**
     * Returns the upper-cased country of the current network; this can be empty when the device is
     * not registered on a network.
     */
    fun getCountryIsoCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkCountryIso.uppercase()
    }

    /** Geocode a coordinate using Android's Geocoder API */
    private suspend fun reverseGeocode(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        // Pre-Android 13 uses synchronous addresses
        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
        // A null list and an empty list both give a null address.
        if (addresses!=null) {
            if (addresses.isNotEmpty()) {
                addresses.first()
            } else null
        } else null
    } else {
        // Android 13+ uses asynchronous listener
        suspendCancellableCoroutine { continuation ->
            geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    // Resumes with the first address, or null for an empty list, so both API
                    // levels return the same shape.
                    continuation.resume(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    // Geocoder errors become a null address rather than an exception.
                    continuation.resume(null)
                }
            })
        }
    }

    /**
     * Reverse geocode the address and return the address and location
     */
    suspend fun lookupAddress(context: Context, latitude: Double, longitude: Double): Triple<String?, String?, String?>? {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val address = reverseGeocode(geocoder, latitude, longitude)
            // The location prefers locality, then admin area, then sub-locality. When no address
            // is found, every part of the triple is null; a null return happens only on the caught
            // exceptions.
            val location = address?.locality?:address?.adminArea?:address?.subLocality
            val position = address?.getAddressLine(0)
            val countryName = address?.countryName
            return Triple(position, location, countryName)
        } catch (iae: IllegalArgumentException) {
            // An error for invalid latitude or longitude
            return null
        } catch (ioe: IOException) {
            // Catch network or other I/O problems
            return null
        }
    }

    /**
     * Reverse geocode the location to extract the ISO-country code and store
     * the country code in preferences
     */
    suspend fun resolveCountryCode(context: Context, latitude: Double, longitude: Double): String {
        var countryCode = ""
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val address = reverseGeocode(geocoder, latitude, longitude)
            val addressCountryCode = address?.countryCode
            // The network country is used when the geocoded code is missing or empty, and the
            // result is upper-cased; for example, de gives DE.
            countryCode = (if (addressCountryCode.isNullOrEmpty()) getCountryIsoCode(context) else addressCountryCode).uppercase()
        } catch (iae: IllegalArgumentException) {
            // An error for invalid latitude or longitude
            countryCode = getCountryIsoCode(context)
        } catch (ioe: IOException) {
            // Catch network or other I/O problems
            countryCode = getCountryIsoCode(context)
        } finally {
            // Runs after success or after a caught exception. An empty code is never written, so
            // any previously stored code stays in place.
            if (countryCode.isNotEmpty()) {
                Timber.i("User's current location ISO country code: $countryCode")
                SessionPrefs.preferences.edit().putString("location_iso_country_code", countryCode).apply()
            } else {
                Timber.d("Could not get the ISO country code of the user's current location.")
                ErrorReporter.getInstance().recordException(IllegalArgumentException("Could not get the ISO country code of the user's current location."))
            }
        }
        return countryCode
    }

    fun shareImage(context: Context, imageFile: File, caption: String?) {
        // The authority is the package name plus .fileprovider; the app needs a FileProvider
        // declared with that authority that covers the file's directory.
        val imageUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", imageFile)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            if (caption!=null) putExtra(Intent.EXTRA_TEXT, caption)
            // Lets the receiving app read the content Uri without a storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Chooser title string resource
        context.startActivity(Intent.createChooser(shareIntent, context.getString(2131886338)))
    }

}
