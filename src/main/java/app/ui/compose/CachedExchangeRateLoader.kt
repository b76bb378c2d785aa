/*
 * When an exchange-rate request fails, restores the wallet's selected currency from the JSON that
 * ExchangeRateSaver stores under the EXCHANGE_CURRENCY preference key; other results leave the
 * state alone.
 */
package app.ui.compose

import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.modern.wallet.WalletViewModel
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.Result

class CachedExchangeRateLoader(
    private val viewModel: WalletViewModel
) {
    suspend operator fun invoke(response: Result<*>) {
        if (response is ErrorResult) {
            viewModel
                .selectedCurrency
                .value = Gson().fromJson(
                    SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null),
                    ExchangeRateCurrency::class.java
                )
        }
    }
}
