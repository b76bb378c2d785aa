package com.renlaro.app.features.outlets.directed

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Shared by the directed outlets screens: the gig in [savedStateHandle] (extra "com.renlaro.app.extras.SURVEY"),
 * the location the map centres on, and the request to go to the location settings.
 */
class DirectedOutletViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    val survey = androidx.lifecycle.F<Location?>()

    val mutableNavigation = MutableLiveData<Unit>()
    val navigation: LiveData<Unit> = mutableNavigation
}
