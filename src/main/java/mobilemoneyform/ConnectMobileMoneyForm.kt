/*
 * Lays out the mobile-money connection form from a UI state and reports each user action through a
 * callback; it holds no state of its own. From top to bottom: back, country choices, phone number,
 * operator choices, any operator error, beneficiary name, then submit.
 */
package mobilemoneyform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.result.MobileMoneyOperator
import app.mobilemoney.ConnectMobileMoneyUiState
import bankform.ConnectBankForm
import com.renlaro.app.core.data.model.response.Country
import payment.PaymentNavigator

object ConnectMobileMoneyForm {
    /** The mobile-money form: phone country and number, the operator, the beneficiary and the submit button. */
    @Composable
    fun ConnectMobileMoneyContent(
        uiState: ConnectMobileMoneyUiState,
        navigator: PaymentNavigator,
        onCountrySelected: (Country) -> Unit,
        onPhoneNumberChanged: (String) -> Unit,
        onOperatorSelected: (MobileMoneyOperator) -> Unit,
        onBeneficiaryChanged: (String) -> Unit,
        onSubmit: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Back only asks the navigator to go back; nothing is submitted or cleared.
            TextButton(onClick = { navigator.navigateBack() }) { Text("<") }
            // One button per country in displayCountries, labelled with its toString; a tap only
            // reports that country.
            uiState.displayCountries.forEach { country ->
                TextButton(onClick = { onCountrySelected(country) }) { Text(country.toString()) }
            }
            ConnectBankForm.Field(uiState.phoneNumber, uiState.phoneNumberError, onPhoneNumberChanged)
            // When the state has no mobile-money info, no operator buttons appear.
            uiState.countryMobileMoneyInfo?.mobileMoneyOperators.orEmpty().forEach { operator ->
                TextButton(onClick = { onOperatorSelected(operator) }) { Text(operator.toString()) }
            }
            // Shown only when the state carries an operator error.
            uiState.mobileOperatorError?.let { Text(it) }
            ConnectBankForm.Field(uiState.beneficiaryName, uiState.beneficiaryNameError, onBeneficiaryChanged)
            // The full-width submit button is labelled with the state's currency text.
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text(uiState.currency) }
        }
    }
}
