package com.renlaro.app.androidcomponents

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.UserLookupUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import location2.LocationTracker
import location.updateLocation as sendLocation

// Sends the user's new location (and its country) to the profile; userLiveData tells when the stored user changed.
class UpdateLocationViewModel(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val mobileLogin: UserLookupUseCase,
) : ViewModel() {

    val userLiveData = MutableLiveData<Unit>()

    // The profile took the user's new location (nearby lists can be refreshed)
    val locationUpdated: LiveData<Unit> = userLiveData

    private val locationTracker by lazy { LocationTracker(context) }
    private val mutableLocation = MutableLiveData<Location>()

    // The device's location fixes since start()
    val location: LiveData<Location> = mutableLocation

    private val trackerObserver = Observer<Location> { fix ->
        mutableLocation.value = fix
        updateLocation(fix)
    }
    private var started = false

    // Starts following the device's location; each fix is shown and sent to the profile
    fun start() {
        if (started) return
        started = true
        locationTracker.observeForever(trackerObserver)
    }

    override fun onCleared() {
        if (started) locationTracker.removeObserver(trackerObserver)
    }

    fun updateLocation(location: Location) {
        viewModelScope.launch(dispatcher) {
            sendLocation(location, this@UpdateLocationViewModel)
        }
    }
}
