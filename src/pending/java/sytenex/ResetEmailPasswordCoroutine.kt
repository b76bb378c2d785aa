package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.request.ResetEmailAccountPasswordRequest
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.initiateEmailPasswordReset(email: String) {
    viewModelScope.launch {
        startLoading()
        when (val result = mailRepository.api.resetPassword(ResetEmailAccountPasswordRequest(email).toMap())) {
            is SuccessResult -> mutableVerify.postValue(Unit)
            is ErrorResult -> postError(result.errorMessage)
        }
        stopLoading()
    }
}
