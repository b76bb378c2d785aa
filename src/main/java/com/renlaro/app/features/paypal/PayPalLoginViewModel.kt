package com.renlaro.app.features.paypal

import android.content.Context
import androidx.lifecycle.ViewModel
import app.data.preferences.SessionPrefs
import app.gig.Event
import app.gig.TrackedLiveData
import auth.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import payment.PayPalAccountRepository

// The PayPal log in screen: the PayPal account it adds to the user (app.paypal.addPayPalAccount) and the user's
// profile stored again afterwards (app.paypal.loadProfile), each result posted once.
class PayPalLoginViewModel(
    val context: Context,
    val defaultDispatcher: CoroutineDispatcher,
    val appPreferences: SessionPrefs,
    val paymentRepository: PayPalAccountRepository,
    val profileRepository: AuthRepository
) : ViewModel() {

    // Whether adding the PayPal account succeeded.
    val liveResult = TrackedLiveData<Event<Boolean>>()

    // The profile was loaded again (or its loading failed).
    val profileLiveData = TrackedLiveData<Event<Unit>>()
}
