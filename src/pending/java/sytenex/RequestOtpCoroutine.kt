package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.requestPhoneOtp(phone: String, countryCode: String) {
    viewModelScope.launch {
        startLoading()
        when (val result = phoneOtpUseCase.execute(phone, countryCode)) {
            is SuccessResult -> mutableEmailVerify.postValue(Unit)
            is ErrorResult -> postError(result.errorMessage)
        }
        stopLoading()
    }
}
