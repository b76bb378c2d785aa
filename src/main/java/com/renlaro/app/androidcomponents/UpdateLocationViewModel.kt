package com.renlaro.app.androidcomponents

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.UserLookupUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import location.updateLocation as sendLocation

// Sends the user's new location (and its country) to the profile; userLiveData tells when the stored user changed.
class UpdateLocationViewModel(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val mobileLogin: UserLookupUseCase,
) : ViewModel() {

    val userLiveData = MutableLiveData<Unit>()

    fun updateLocation(location: Location) {
        viewModelScope.launch(dispatcher) {
            sendLocation(location, this@UpdateLocationViewModel)
        }
    }
}
