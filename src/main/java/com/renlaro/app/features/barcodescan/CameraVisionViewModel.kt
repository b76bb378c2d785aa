/*
 * Holds the barcode screen's LiveData: a lasting UI state that the activity renders, and a
 * one-shot event stream whose arrival only closes the loading dialog.
 */
package com.renlaro.app.features.barcodescan

import android.content.Context
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import livedata.SingleLiveEvent

@HiltViewModel
class CameraVisionViewModel @Inject constructor(
    @ApplicationContext context: Context
) : BaseViewModel() {

    val state = MutableLiveData<CameraVisionUIState>()

    // One-off done/error outcomes of the screen's work
    val events = SingleLiveEvent<CameraVisionEvent>()
}
