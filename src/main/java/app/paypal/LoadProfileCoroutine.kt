package app.paypal

import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.features.paypal.PayPalLoginViewModel
import app.gig.Event
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult

// Stores the fetched user in the preferences; the profile event is posted whether or not loading succeeded
suspend fun PayPalLoginViewModel.loadProfile() {
    val result = profileRepository.api.loadSession()
    if (result is SuccessResult<*>) {
        // Throws ClassCastException if the data is not a ProfileResponse.
        val data = (result.data as ProfileResponse).data
        val preferences = SessionPrefs.preferences
        val edit = preferences.edit()
        edit.putString("USER", Gson().toJson(data))
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply()
        profileLiveData.k(Event(Unit))
    }
    // A result of neither type posts no profile event.
    if (result is ErrorResult) {
        profileLiveData.k(Event(Unit))
    }
}
