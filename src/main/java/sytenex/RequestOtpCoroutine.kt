/*
 * Requests a phone OTP for a password reset in the view model's scope, signalling emailVerify on
 * success and showing the error otherwise.
 */
package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.request.ResetPhoneAccountPasswordRequest
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.requestPhoneOtp(phone: String, countryCode: String) {
    viewModelScope.launch {
        showLoading()
        // The request is flattened into a map for a form submission. A null error message is shown
        // as an empty string.
        when (val result = phoneOtpUseCase.api.submitForm(ResetPhoneAccountPasswordRequest(phone, countryCode).toMap())) {
            is SuccessResult -> emailVerify.postValue(Unit)
            is ErrorResult -> showError(result.errorMessage.orEmpty())
        }
        hideLoading()
    }
}
