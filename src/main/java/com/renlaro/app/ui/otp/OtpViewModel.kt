/*
 * Offers the OTP actions OtpVerificationActivity triggers as thin methods, each passing its
 * arguments unchanged to an imported function and returning nothing. Outcomes are not returned to
 * the caller. The activity learns them by observing the public LiveData streams, each of which
 * exposes a private backing field.
 */
package com.renlaro.app.ui.otp

import auth.AuthRepository
import auth.GoogleLogin
import auth.MobileLogin
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.core.data.model.response.UserResponse
import app.renlaro.async.AuthState
import app.gig.TrackedLiveData
import suprsend.SuprSendUseCaseManager
import sytenex.requestPhoneOtp
import sytenex.resendMobileMoneyOtpForAccount
import sytenex.initiateEmailPasswordReset
import sytenex.verifyEmailOtp as verifyEmailOtpRequest
import sytenex.verifyPaymentAccount
import sytenex.verifyPhoneOtp as verifyPhoneOtpRequest
import app.remote.RemoteConfigAdapter
import wallet.BankService
import service.OtpService

class OtpViewModel(
    val sessionStore: RemoteConfigAdapter,
    val otpRepository: OtpService,
    val accountRepository: BankService,
    val mailRepository: MobileLogin,
    val phoneOtpUseCase: AuthRepository,
    val emailOtpUseCase: AuthRepository,
    val resetUseCase: GoogleLogin,
    val suprsendUseCaseManager: SuprSendUseCaseManager,
) : AuthState() {

    /**
     * Each public stream is the same object as its private field, handed to observers under a
     * public name.
     */
    private val _sendOtp = TrackedLiveData<Boolean>()
    val sendOtp: TrackedLiveData<Boolean> = _sendOtp

    private val _resend = TrackedLiveData<Unit>()
    val resend: TrackedLiveData<Unit> = _resend

    private val _verify = TrackedLiveData<Unit>()
    val verify: TrackedLiveData<Unit> = _verify

    private val _emailVerify = TrackedLiveData<Unit>()
    val emailVerify: TrackedLiveData<Unit> = _emailVerify

    private val _error = TrackedLiveData<String>()
    val error: TrackedLiveData<String> = _error

    /**
     * Carries UserResponse values, unlike the Unit, Boolean and String streams above it.
     */
    private val _loading = TrackedLiveData<UserResponse>()
    val loading: TrackedLiveData<UserResponse> = _loading

    /**
     * Reached from the activity's resend tap when no payment account is set and the flow is by
     * phone.
     */
    fun sendPhoneOtp(phone: String, countryCode: String) {
        requestPhoneOtp(phone, countryCode)
    }

    fun verifyOtpMobileMoney(paymentAccount: PaymentAccount, otpText: String) {
        verifyPaymentAccount(paymentAccount, otpText)
    }

    fun verifyPhoneOtp(request: VerifyPhoneAccountOtpRequest) {
        verifyPhoneOtpRequest(request)
    }

    fun verifyEmailOtp(request: VerifyEmailOtpRequest) {
        verifyEmailOtpRequest(request)
    }

    fun resendMobileMoneyOtp(paymentAccount: PaymentAccount) {
        resendMobileMoneyOtpForAccount(paymentAccount)
    }

    /**
     * The activity's resend path for email calls this with the stored address.
     */
    fun resetEmailPassword(email: String) {
        initiateEmailPasswordReset(email)
    }
}
