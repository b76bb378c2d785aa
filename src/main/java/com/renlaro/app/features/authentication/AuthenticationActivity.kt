/*
 * Shows the authentication Compose screen and, when no ISO country code is stored, saves the one
 * that LocationViewModel publishes. Injection is triggered by a context-available listener
 * registered during construction, so it runs before onCreate, and the injected flag limits it to
 * once.
 */
package com.renlaro.app.features.authentication

import authentication.AuthenticationActivity_GeneratedInjector
import app.ui.common.BaseActivity
import app.data.preferences.SessionPrefs

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

import com.renlaro.app.androidcomponents.location.LocationViewModel

class AuthenticationActivity : BaseActivity() {
    var injected = false

    init {
        // The listener runs when the context becomes available, before the body of onCreate, so
        // injected members are set before the view models are first used.
        addOnContextAvailableListener { injectDependencies() }
    }

    val authViewModel by viewModels<AuthenticationViewModel>()
    val locationViewModel by viewModels<LocationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AuthenticationScreen(activity = this@AuthenticationActivity)
        }
        // A stored non-empty code skips observing entirely.
        val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        // Only wait for the location lookup when no country code is stored yet
        if (countryCode.isNullOrEmpty()) {
            // Every emission is written while the observer is active, not just the first; a null
            // emission makes putString remove the key.
            locationViewModel.isoCountryCodeLiveData.observe(this) { isoCountryCode ->
                val editor = SessionPrefs.preferences.edit()
                editor.putString("location_iso_country_code", isoCountryCode)
                editor.apply()
            }
        }
    }

    override fun injectDependencies() {
        if (!injected) {
            injected = true
            (generatedComponent() as AuthenticationActivity_GeneratedInjector).injectAuthenticationActivity(this)
        }
    }
}
