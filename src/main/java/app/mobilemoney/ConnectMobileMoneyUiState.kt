/*
 * Immutable screen state for linking a mobile money account. It holds the country and operator
 * lists, the current picks, the entered phone number, the currency and beneficiary name, and a
 * nullable error message for each input.
 */
package app.mobilemoney

import app.data.result.MobileMoneyOperator
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.MobileMoney

data class ConnectMobileMoneyUiState(
    val countries: List<MobileMoney>,
    val displayCountries: List<Country>,
    val selectedCountry: Country?,
    val phoneNumber: String,
    val countryMobileMoneyInfo: MobileMoney?,
    val selectedMobileOperator: MobileMoneyOperator?,
    val currency: String,
    val beneficiaryName: String,
    val phoneNumberError: String?,
    val mobileOperatorError: String?,
    val beneficiaryNameError: String?
)
