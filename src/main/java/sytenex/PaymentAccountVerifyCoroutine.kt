/*
 * Verifies a payment account for a phone number in the view model's scope, showing the loader
 * before the call and hiding it after.
 */
package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult

fun OtpViewModel.verifyPaymentAccount(account: PaymentAccount, phoneNumber: String) {
    viewModelScope.launch {
        showLoading()
        // Only a non-null body whose isSuccessful is true posts true. A null body, a false flag or
        // an ErrorResult all post false to sendOtp.
        when (val result = otpRepository.api.verifyPaymentAccount(account.id, phoneNumber)) {
            is SuccessResult -> sendOtp.postValue((result.data as BaseResponse?)?.isSuccessful == true)
            is ErrorResult -> sendOtp.postValue(false)
        }
        hideLoading()
    }
}
