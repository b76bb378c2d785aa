/*
 * Sends the device's latest coordinates and resolved country code to the profile update API from a
 * coroutine. On success it stores the returned user as JSON under "USER" and notifies observers
 * through userLiveData, and on error it only logs the message.
 */
package location

import android.location.Location
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.media.GeoHelper
import com.google.gson.Gson
import com.renlaro.app.androidcomponents.UpdateLocationViewModel
import com.renlaro.app.core.data.model.request.UpdateProfileRequest
import timber.log.Timber

internal suspend fun updateLocation(newLocation:Location, updateLocationViewModel:UpdateLocationViewModel) {
    // Coordinates are sent as text using Double.toString, so 51.5 becomes "51.5".
    val lat = newLocation.latitude.toString()
    val lng = newLocation.longitude.toString()
    val countryCode = GeoHelper.resolveCountryCode(
        updateLocationViewModel.context, newLocation.latitude,
        newLocation.longitude
    )
    val request = UpdateProfileRequest(lat, lng, countryCode)
    val result = updateLocationViewModel.mobileLogin.api.updateProfile(request)
    if (result is SuccessResult) {
        val data = result.data!!.data
        val editor = SessionPrefs.preferences.edit()
        editor.putString("USER", Gson().toJson(data))
        editor.apply()
        // postValue can be called from any thread, which suits a suspend function that may resume
        // off the main thread.
        updateLocationViewModel.userLiveData.postValue(Unit)
    }
    if (result is ErrorResult) {
        Timber.d("Update user location error: " + result.errorMessage)
    }
}
