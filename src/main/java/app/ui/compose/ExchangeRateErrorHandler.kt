/*
 * Handles a failed exchange-rate request: it shows a localized toast, logs the raw message through
 * Timber at debug level and clears the wallet's selected currency.
 */
package app.ui.compose

import com.renlaro.app.R
import com.renlaro.app.modern.wallet.WalletViewModel
import timber.log.Timber

class ExchangeRateErrorHandler(
    private val viewModel: WalletViewModel
) {
    suspend operator fun invoke(message: String) {
        val displayMessage = viewModel.context.getString(R.string.error_api_get_exchange_rate)
        viewModel.showToast(displayMessage)
        Timber.d("Get payment exchange error: $message")
        viewModel.selectedCurrency.value = null
    }
}
