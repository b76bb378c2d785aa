/*
 * Turns a Facebook or Google token into a signed-in session: the token goes through the matching
 * login client, and onLogin stores the session and posts either the user or an error message. A
 * coroutine started by load posts a tick at a fixed interval. updateLocation saves a resolved
 * country code in the shared session preferences.
 */
package com.renlaro.app.ui.main

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.FacebookLogin
import auth.GoogleLogin
import app.renlaro.async.AuthState
import app.gig.TrackedLiveData
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.media.GeoHelper
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel(
    private val context: Context,
    private val dataSource: GoogleLogin,
    private val preferences: FacebookLogin
) : AuthState() {

    private val _state = TrackedLiveData<Any>()
    val state: TrackedLiveData<Any> = _state

    private val _event = TrackedLiveData<Any>()
    val event: TrackedLiveData<Any> = _event

    /** The signed-in user, once a social login succeeded. */
    val userLiveData = MutableLiveData<User>()

    /** A login's error message. */
    val error = MutableLiveData<String>()

    /** Ticks every few seconds while the landing page shows, to turn its pager. */
    val isGpsStatusOn = MutableLiveData<Unit>()

    private var ticker: Job? = null

    suspend fun continueFb(token: String) {
        onLogin(preferences.loginWithFacebook(token))
    }

    suspend fun continueGoogle(token: String) {
        onLogin(dataSource.loginWithGoogle(token))
    }

    /**
     * Loading is hidden before branching, so it clears for every outcome. A success without data
     * or without a user returns early: nothing is stored and nothing is posted. Any result type
     * other than success or error is ignored.
     */
    private fun onLogin(result: Result<LoginResponse>) {
        hideLoading()
        when (result) {
            is SuccessResult -> {
                val user = result.data?.user ?: return
                // The user, the token and the logged-in flag are written before the user is
                // posted, so an observer of userLiveData already finds a complete session.
                SessionPrefs.saveUser(user)
                SessionPrefs.saveLoginToken(user.accessToken)
                SessionPrefs.setLoggedIn(true)
                userLiveData.postValue(user)
            }
            is ErrorResult -> error.postValue(result.errorMessage ?: "")
            else -> {}
        }
    }

    /** Starts the landing pager's ticks. */
    fun load() {
        // A loop that is still running is kept, so repeated calls never start a second ticker; a
        // cancelled or finished one is replaced.
        if (ticker?.isActive == true) return
        ticker = viewModelScope.launch {
            while (isActive) {
                // The first tick arrives 4000 ms after the call, then one every 4000 ms until
                // viewModelScope is cancelled when the ViewModel is cleared.
                delay(PAGE_INTERVAL_MS)
                isGpsStatusOn.postValue(Unit)
            }
        }
    }

    /** Stores the country of the device's location for the sign-up forms. */
    suspend fun updateLocation(location: Location) {
        val code = GeoHelper.resolveCountryCode(context, location.latitude, location.longitude)
        // An empty code leaves any country stored earlier unchanged.
        if (code.isNotEmpty()) {
            SessionPrefs.preferences.edit().putString("location_iso_country_code", code).apply()
        }
    }

    private companion object {
        const val PAGE_INTERVAL_MS = 4000L
    }
}
