/*
 * A view model whose init launches AuthViewModelAction in viewModelScope, so the action is
 * cancelled when the view model is cleared. Its companion fetches a push token and stores it under
 * "PushToken" in SessionPrefs.
 */
package com.renlaro.app.features.authentication

import app.data.preferences.SessionPrefs
import viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.login.AuthViewModelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import io.sentry.j1_2

import timber.log.Timber

class AuthenticationViewModel(val context: Context, sentryHub: j1_2) :
    BaseViewModel() {

    init {
        sentryHub.S()
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AuthViewModelAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun registerPushToken() {
            // When the isUITest system property is "true", a fixed placeholder token is stored
            // synchronously and Firebase is never contacted.
            val isUiTest = System.getProperty("isUITest")
            if (isUiTest == "true") {
                val testToken = "YOUR_FCM_TEST_TOKEN"
                val editor = SessionPrefs.preferences.edit()
                editor.putString("PushToken", testToken)
                editor.apply()
                return
            }
            // Otherwise the token arrives asynchronously. A failure only logs a warning and leaves
            // any earlier stored token in place, while a success overwrites it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }
                val editor = SessionPrefs.preferences.edit()
                editor.putString("PushToken", task.result)
                editor.apply()
            }
        }
    }
}
