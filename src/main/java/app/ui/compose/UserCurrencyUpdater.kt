/*
 * Saves the given user through the exchange repository API, sending a copy whose displayCurrency
 * is set to currency.
 */
package app.ui.compose

import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.modern.wallet.WalletViewModel

class UserCurrencyUpdater(
    private val viewModel: WalletViewModel,
    private val user: User,
    private val currency: String
) {
    suspend operator fun invoke() = viewModel.exchangeRepository.api.saveUser(
        user.copy(displayCurrency = currency)
    )
}
