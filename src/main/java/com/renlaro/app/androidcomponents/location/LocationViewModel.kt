package com.renlaro.app.androidcomponents.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.result.UiResult
import app.media.GeoHelper
import com.renlaro.app.core.data.model.response.AnswerLocation
import kotlinx.coroutines.launch
import location2.LocationTracker

// The device's location while a screen observes it, and the ISO code of the country it is in.
class LocationViewModel(
    val context: Context,
) : ViewModel() {

    val locationTracker = LocationTracker(context)

    val location: LiveData<Location> = locationTracker

    // Each location fix as an answer's location
    val currentLocation: LiveData<AnswerLocation> = MediatorLiveData<AnswerLocation>().apply {
        addSource(locationTracker) { fix -> value = AnswerLocation(fix.latitude, fix.longitude) }
    }

    // Each location fix as a screen result
    val locationResult: LiveData<UiResult<Location>> = MediatorLiveData<UiResult<Location>>().apply {
        addSource(locationTracker) { fix -> value = UiResult(fix) }
    }

    // Starts the location updates (they stop when the view model is cleared)
    fun startLocationUpdate() = locationTracker.g()

    override fun onCleared() = locationTracker.h()

    val isoCountryCodeLiveData = MediatorLiveData<String>().apply {
        addSource(locationTracker) { fix ->
            viewModelScope.launch {
                value = GeoHelper.resolveCountryCode(context, fix.latitude, fix.longitude)
            }
        }
    }
}
