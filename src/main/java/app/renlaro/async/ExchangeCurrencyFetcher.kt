/*
 * Fetches the exchange rate for the given body and, on success with a non-null payload, stores it
 * as JSON in session preferences, posts a display-currency event on the event bus and posts true
 * to currencyChanged. An error shows a localized message, logs the server text and posts false. A
 * success with null data posts nothing, so currencyChanged gets no update then.
 */
package app.renlaro.async

import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import com.google.gson.Gson
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeCurrency
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.ObjectBaseModel
import com.renlaro.app.viewmodel.TransactionViewModel
import timber.log.Timber
import events.EventBus

suspend fun TransactionViewModel.fetchExchangeCurrency(body: ExchangeCurrency) {
    showLoading()

    when (val result: Result<ObjectBaseModel<ExchangeRateCurrency>> = exchangeRepository.api.getExchangeRate(body)) {
        is SuccessResult -> {
            val responseSuccess = result.data
            val data = responseSuccess?.data
            if (data != null) {
                val preferences = SessionPrefs.preferences
                val editor = preferences.edit()
                val json = Gson().toJson(data)
                editor.putString("EXCHANGE_CURRENCY", json)
                editor.apply()
                // The preference is written before the event and the LiveData update, so listeners
                // reacting to either can already read the new JSON from the editor's preferences.
                EventBus.get().post("eventDisplayCurrencyChanged")
                currencyChanged.postValue(true)
            }
        }
        is ErrorResult -> {
            // The user sees this fixed localized text; the server's message goes only to the log.
            val error = appContext.getString(R.string.error_payment_exchange_rate)
            showError(error)
            Timber.d("Get payment exchange error: ${result.errorMessage}")
            currencyChanged.postValue(false)
        }
    }

    hideLoading()
}
