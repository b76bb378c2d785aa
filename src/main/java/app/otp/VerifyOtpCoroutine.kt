/*
 * Sends the entered code to either the email or the phone OTP endpoint, chosen by the login mode,
 * and returns that call's Result.
 */
package app.otp

import auth.AuthFlow
import auth.LogInMode
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel
import app.data.result.Result

private suspend fun OtpVerificationViewModel.verifyOtpCoroutine(
    accountType: LogInMode,
    identifier: String,
    purpose: AuthFlow,
    countryName: String,
): Result<Any> {
    // Reads the code once, so either branch sends the same value.
    val digits = code.value
    return when (accountType) {
        // isSignUp is true only when the flow is SIGN_UP, and countryName is not sent on this
        // path.
        LogInMode.EMAIL -> emailOtpRepository.api.verifyEmailOtp(
            VerifyEmailOtpRequest(
                email = identifier,
                otp = digits,
                isSignUp = purpose == AuthFlow.SIGN_UP
            )
        )

        // The phone request takes countryName as its country code and has no sign-up flag.
        LogInMode.MOBILE -> phoneOtpRepository.api.verifyPhoneOtp(
            VerifyPhoneAccountOtpRequest(
                phoneNumber = identifier,
                countryCode = countryName,
                otp = digits
            )
        )
    }
}
