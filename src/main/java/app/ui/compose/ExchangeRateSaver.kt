/*
 * Stores a received exchange rate. The data is saved as JSON under EXCHANGE_CURRENCY and published
 * as the selected currency. When a user is stored in the session, a further request also writes
 * the rate's source currency to that user's profile. A response with null data changes nothing.
 */
package app.ui.compose

import androidx.core.content.edit
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.ObjectBaseModel
import com.renlaro.app.modern.wallet.WalletViewModel
import app.data.preferences.SessionPrefs
import viewmodel.launchRequest

class ExchangeRateSaver(
    private val viewModel: WalletViewModel
) {
    suspend operator fun invoke(base: ObjectBaseModel<ExchangeRateCurrency>) {
        val data = base.data
        if (data != null) {
            // Persisting comes first, so CachedExchangeRateLoader can restore this rate if a later
            // fetch fails.
            SessionPrefs.preferences.edit {
                putString("EXCHANGE_CURRENCY", Gson().toJson(data))
            }
            viewModel.selectedCurrency.value = data
            val currency = data.source.currency
            val user = SessionPrefs.getUser()
            if (user != null) {
                // Store the newly selected currency on the user's profile
                viewModel.launchRequest(
                    UserCurrencyUpdater(viewModel, user, currency)::invoke,
                    ProfileUpdateResultHandler(viewModel)::invoke
                )
            }
        }
    }
}
