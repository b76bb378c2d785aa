/*
 * Passes a location's latitude and longitude, together with the view model's context, to GeoHelper
 * to resolve a country code.
 */
package app.authentication.ui

import android.location.Location
import app.media.GeoHelper
import com.renlaro.app.features.authentication.AuthenticationViewModel

private suspend fun updateLocation(model: AuthenticationViewModel, location: Location) {
    GeoHelper.resolveCountryCode(model.context, location.latitude, location.longitude)
}
