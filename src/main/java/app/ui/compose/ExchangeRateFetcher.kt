/*
 * Fetches the exchange rate for the given currency through the view model's transfer repository
 * API and returns that call's result.
 */
package app.ui.compose

import com.renlaro.app.core.data.model.response.ExchangeCurrency
import com.renlaro.app.modern.wallet.WalletViewModel

class ExchangeRateFetcher(
    private val viewModel: WalletViewModel,
    private val currency: ExchangeCurrency
) {
    suspend operator fun invoke() = viewModel.transferRepository.api.getExchangeRate(currency)
}
