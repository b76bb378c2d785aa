package com.renlaro.app.features.authentication.ui.otpverification

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.remote.RemoteConfigAdapter
import app.renlaro.async.AuthState
import app.ui.CompositeHelper
import auth.AuthFlow
import auth.AuthRepository
import auth.LogInMode
import auth.UserLookupUseCase
import auth.UserStatsUseCase
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.core.data.model.response.User
import io.sentry.j1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

// The OTP screen: the typed code, the resend countdown, and checking the code for an email or a mobile account.
class OtpVerificationViewModel(
    val mobileLogin: UserLookupUseCase,
    val emailOtpRepository: AuthRepository,
    val googleLogin: UserStatsUseCase,
    val phoneOtpRepository: AuthRepository,
    val compositeHelper: CompositeHelper,
    val analytics: j1_2,
    val apiService: ApiService,
    val remoteConfig: RemoteConfigAdapter,
) : AuthState() {

    val mutableCode = MutableStateFlow("")

    val code: StateFlow<String> = mutableCode.asStateFlow()

    // The time left before a new code can be asked for ("m:ss").
    val mutableTimer = MutableStateFlow("")

    // False while the countdown runs, true once a new code can be asked for.
    val mutableIsLoading = MutableStateFlow(false)

    // The user the server returned for a correct code.
    val mutableMessage = MutableStateFlow<User?>(null)

    fun updateCode(value: String) {
        mutableCode.update { value }
    }

    // A code was sent: the countdown to the next resend starts.
    fun onCodeSent() {
        viewModelScope.launch {
            var countdownSeconds = RESEND_SECONDS
            while (countdownSeconds > 0) {
                val minutes = countdownSeconds / 60
                val seconds = countdownSeconds % 60
                mutableTimer.update { String.format(Locale.getDefault(), "%d:%02d", minutes, seconds) }
                mutableIsLoading.update { false }
                delay(1000L)
                countdownSeconds--
            }
            mutableTimer.update { "0:00" }
            mutableIsLoading.update { true }
        }
    }

    fun verifyOtp(accountType: LogInMode, identifier: String, purpose: AuthFlow, countryCode: String) {
        viewModelScope.launch {
            showLoading()
            val digits = code.value
            val result = when (accountType) {
                LogInMode.EMAIL -> emailOtpRepository.api.verifyEmailOtp(
                    VerifyEmailOtpRequest(identifier, digits, purpose == AuthFlow.SIGN_UP)
                )
                LogInMode.MOBILE -> phoneOtpRepository.api.verifyPhoneOtp(
                    VerifyPhoneAccountOtpRequest(identifier, countryCode, digits)
                )
            }
            when (result) {
                is SuccessResult -> mutableMessage.update { result.data?.data }
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }

    private companion object {
        const val RESEND_SECONDS = 120
    }
}
