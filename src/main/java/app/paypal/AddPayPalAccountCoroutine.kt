/*
 * Sends the PayPal account token to the payment API and turns the result into a true or false
 * Event for liveResult, logging the result with Timber.
 */
package app.paypal

import com.renlaro.app.core.data.model.request.AddPayPalAccountRequest
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.features.paypal.PayPalLoginViewModel
import app.gig.Event
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

suspend fun PayPalLoginViewModel.addPayPalAccount(accountToken: String) {
    val request = AddPayPalAccountRequest(accountToken)
    val result = paymentRepository.api.addPayPalAccount(request)
    // The two checks are independent, so a result that is neither SuccessResult nor ErrorResult
    // produces no event at all.
    if (result is SuccessResult<*>) {
        val response = result.data as BaseResponse
        Timber.d("Add PayPal account successfully.")
        liveResult.k(Event(true))
    }
    if (result is ErrorResult) {
        Timber.d("Add PayPal account failed: " + result.errorMessage)
        liveResult.k(Event(false))
    }
}
