/*
 * Replaces the view model state with a copy that holds the bank countries plus the catalogue
 * countries whose codes match them.
 */
package talritro

import kotlinx.coroutines.CoroutineScope
import app.payout.bankCountries
import app.utils.getCountries
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

internal class CountryFilterLambda(private val viewModel: TalriTroViewModel) {
    suspend operator fun invoke(it: CoroutineScope) {
        val countries = bankCountries
        val validCountries = mutableListOf<Country>()
        for (country in countries) {
            // Codes compare case-insensitively and unmatched codes are dropped, so codes ng and
            // XX, with only NG in the catalogue, give one display country.
            val matchedCountry = getCountries().find { it.code.uppercase() == country.countryCode.uppercase() }
            if (matchedCountry != null) {
                validCountries.add(matchedCountry)
            }
        }
        viewModel.setState(
            (viewModel.state as TalriTroUiState).copy(
                countries = countries,
                displayCountries = validCountries
            )
        )
    }
}
