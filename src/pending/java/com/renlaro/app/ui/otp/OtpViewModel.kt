package com.renlaro.app.ui.otp

import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.GoogleLogin
import auth.MobileLogin
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.core.data.model.response.PaymentAccount
import app.renlaro.async.AuthState
import kotlinx.coroutines.launch
import app.gig.TrackedLiveData
import notification.SuprsendUseCaseManager
import sytenex.RequestOtpCoroutine
import sytenex.ResendMobileMoneyOtpCoroutine
import sytenex.ResetEmailPasswordCoroutine
import sytenex.VerifyEmailOtpCoroutine
import otp.VerifyMobileMoneyOtpCoroutine
import sytenex.VerifyPhoneOtpCoroutine
import app.remote.RemoteConfigAdapter
import service.BankService
import service.OtpService

class OtpViewModel(
    val sessionStore: RemoteConfigAdapter,
    val otpRepository: OtpService,
    val accountRepository: BankService,
    val mailRepository: MobileLogin,
    val phoneOtpUseCase: AuthRepository,
    val emailOtpUseCase: AuthRepository,
    val resetUseCase: GoogleLogin,
    val suprsendUseCaseManager: SuprsendUseCaseManager,
) : AuthState() {

    private val _sendOtp = TrackedLiveData<Resource<VerifyPhoneAccountOtpResponse>>()
    val sendOtp: TrackedLiveData<Resource<VerifyPhoneAccountOtpResponse>> = _sendOtp

    private val _resend = TrackedLiveData<Resource<VerifyPhoneAccountOtpResponse>>()
    val resend: TrackedLiveData<Resource<VerifyPhoneAccountOtpResponse>> = _resend

    private val _verify = TrackedLiveData<Resource<GetTokenResponse>>()
    val verify: TrackedLiveData<Resource<GetTokenResponse>> = _verify

    private val _emailVerify = TrackedLiveData<Resource<GetTokenResponse>>()
    val emailVerify: TrackedLiveData<Resource<GetTokenResponse>> = _emailVerify

    private val _error = TrackedLiveData<Message>()
    val error: TrackedLiveData<Message> = _error

    private val _loading = TrackedLiveData<Boolean>()
    val loading: TrackedLiveData<Boolean> = _loading

    fun sendPhoneOtp(phone: String, countryCode: String) {
        viewModelScope.launch(block = RequestOtpCoroutine(this, phone, countryCode))
    }

    fun verifyOtpMobileMoney(paymentAccount: PaymentAccount, otpText: String) {
        viewModelScope.launch(block = VerifyMobileMoneyOtpCoroutine(this, paymentAccount, otpText))
    }

    fun verifyPhoneOtp(request: VerifyPhoneAccountOtpRequest) {
        viewModelScope.launch(block = VerifyPhoneOtpCoroutine(this, request))
    }

    fun verifyEmailOtp(request: VerifyEmailOtpRequest) {
        viewModelScope.launch(block = VerifyEmailOtpCoroutine(this, request))
    }

    fun resendMobileMoneyOtp(paymentAccount: PaymentAccount) {
        viewModelScope.launch(block = ResendMobileMoneyOtpCoroutine(this, paymentAccount))
    }

    fun resetEmailPassword(email: String) {
        viewModelScope.launch(block = ResetEmailPasswordCoroutine(this, email))
    }
}
