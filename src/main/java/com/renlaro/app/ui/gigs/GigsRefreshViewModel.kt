/*
 * Shares a single refresh signal between screens, exposed under two names.
 */
package com.renlaro.app.ui.gigs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.renlaro.async.AuthState

@HiltViewModel
class GigsRefreshViewModel @Inject constructor(
    @ApplicationContext context: Context
): AuthState() {
    val refreshRequest = MutableLiveData<Boolean>()

    /**
     * Both properties point at the same LiveData instance, so a value set through either one
     * reaches observers of both.
     */
    val refresh: MutableLiveData<Boolean> = refreshRequest
}
