/*
 * Holds sign-in state for SignInActivity and runs each login in viewModelScope, so a login still
 * running is cancelled when the view model is cleared. Both the mobile and email paths end in
 * signInLogin. Results reach the activity through TrackedLiveData fields, and each public field
 * refers to the same instance as its private counterpart.
 */
package com.renlaro.app.ui.signin

import android.content.Context
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.EmailLogin
import auth.MobileLogin
import kotlinx.coroutines.launch
import ui.signin.callbacks.signInLogin
import app.gig.TrackedLiveData
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import viewmodel.BaseViewModel

class SignInViewModel(
    val appContext: Context,
    val loginRepository: EmailLogin,
    val accountStore: MobileLogin,
    private val signInDataSource: AuthRepository
) : BaseViewModel() {

    private val mutableLoginState = TrackedLiveData<Any>()
    val loginState: TrackedLiveData<Any> = mutableLoginState

    private val mutableNavigation = TrackedLiveData<Any>()
    val navigation: TrackedLiveData<Any> = mutableNavigation

    private val mutableLoginSuccess = TrackedLiveData<Unit>()
    val loginSuccess: TrackedLiveData<Unit> = mutableLoginSuccess

    // An unverified account's log-in goes to the OTP screen
    val otpRequired = TrackedLiveData<Unit>()

    // A number whose account is still unverified goes on to the OTP step
    fun verifyOtpLocal(dialingCode: String, phone: String) = otpRequired.setValue(Unit)

    fun login(phone: String, countryCode: String, password: String) {
        viewModelScope.launch {
            // The arguments go in the order phone, password, countryCode, which is not the order
            // of login's own parameters.
            signInLogin(this@SignInViewModel, phone, password, countryCode)
        }
    }

    fun loginEmailPassword(email: String, password: String) {
        viewModelScope.launch {
            performLogin(this@SignInViewModel, email, password)
        }
    }

    companion object {
        /**
         * Passes the email as username to signInLogin without a country code.
         */
        private suspend fun performLogin(
            viewModel: SignInViewModel,
            username: String,
            password: String
        ) {
            signInLogin(viewModel, username, password)
        }
    }

}
