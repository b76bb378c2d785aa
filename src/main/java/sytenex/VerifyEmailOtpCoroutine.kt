/*
 * Verifies an email OTP in the view model's scope and passes the returned user to observers
 * through loading.
 */
package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.verifyEmailOtp(request: VerifyEmailOtpRequest) {
    viewModelScope.launch {
        showLoading()
        val result = resetUseCase.api.verifyEmailOtp(request)
        // On success the data is cast to UserResponse, so a body of any other type throws before
        // the loader is hidden.
        when (result) {
            is SuccessResult -> loading.postValue(result.data as UserResponse)
            else -> {}
        }

        // Errors are handled after the when, so a success never shows an error. A null message is
        // shown as an empty string.
        if (result is ErrorResult) {
            showError(result.errorMessage.orEmpty())
        }

        hideLoading()
    }
}
