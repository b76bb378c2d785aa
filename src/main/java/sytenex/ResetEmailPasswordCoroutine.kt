/*
 * Starts an email password reset in the view model's scope, signalling verify on success and
 * showing the server's error otherwise.
 */
package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.request.ResetEmailAccountPasswordRequest
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.initiateEmailPasswordReset(email: String) {
    viewModelScope.launch {
        showLoading()
        // The email is wrapped in a request object and sent as a map. A null error message is
        // shown as an empty string.
        when (val result = mailRepository.api.submitForm(ResetEmailAccountPasswordRequest(email).toMap())) {
            is SuccessResult -> verify.postValue(Unit)
            is ErrorResult -> showError(result.errorMessage.orEmpty())
        }
        hideLoading()
    }
}
