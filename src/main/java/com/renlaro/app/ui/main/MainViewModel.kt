package com.renlaro.app.ui.main

import android.content.Context
import auth.FacebookLogin
import auth.GoogleLogin
import app.renlaro.async.AuthState
import app.gig.TrackedLiveData

class MainViewModel(
    private val context: Context,
    private val dataSource: GoogleLogin,
    private val preferences: FacebookLogin
) : AuthState() {

    private val _state = TrackedLiveData<Any>()
    val state: TrackedLiveData<Any> = _state

    private val _event = TrackedLiveData<Any>()
    val event: TrackedLiveData<Any> = _event
}
