/*
 * Asks the server to resend the mobile money OTP for one account, with the loader shown while the
 * call runs.
 */
package sytenex

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.ui.otp.OtpViewModel
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

fun OtpViewModel.resendMobileMoneyOtpForAccount(account: PaymentAccount) {
    viewModelScope.launch {
        showLoading()
        // A failure is only logged, so the screen gets neither the resend signal nor an error,
        // although the loader is still hidden.
        when (val result = accountRepository.api.resendMobileMoneyOtp(accountId = account.id)) {
            is SuccessResult -> resend.postValue(Unit)
            is ErrorResult -> Timber.d("Resend mobile money OTP error: ${result.errorMessage}")
        }
        hideLoading()
    }
}
