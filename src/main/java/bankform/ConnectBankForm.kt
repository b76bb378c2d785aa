/*
 * Composes the bank-account form from TalriTroUiState as one scrolling column. It shows a back
 * button, one button per country, bank and branch, then one outlined field per account detail and
 * a submit button. Each choice goes to its own callback, and every edit goes to onFieldChanged
 * tagged with its BankErrorField. The form keeps no state beyond its scroll position, so what it
 * shows changes only when the caller passes new state.
 */
package bankform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bank.BankErrorField
import com.renlaro.app.core.data.model.response.BankBranchInfo
import com.renlaro.app.core.data.model.response.BankInfo
import com.renlaro.app.core.data.model.response.Country
import payment.PaymentNavigator
import talritro.TalriTroUiState

object ConnectBankForm {
    /** The bank-account form: country, bank and branch choices, the account fields and the submit button. */
    @Composable
    fun TalriTroContent(
        uiState: TalriTroUiState,
        navigator: PaymentNavigator,
        onCountrySelected: (Country) -> Unit,
        onBankSelected: (BankInfo) -> Unit,
        onBranchSelected: (BankBranchInfo) -> Unit,
        onFieldChanged: (BankErrorField, String) -> Unit,
        onSubmit: () -> Unit,
    ) {
        // Scrolling is applied before padding, so the padding sits inside the scrolled content.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Back goes straight to the navigator; no callback of the form is involved.
            TextButton(onClick = { navigator.navigateBack() }) { Text("<") }
            // Each list renders in full with toString labels, and an empty list shows no buttons.
            uiState.displayCountries.forEach { country ->
                TextButton(onClick = { onCountrySelected(country) }) { Text(country.toString()) }
            }
            uiState.banks.forEach { bank ->
                TextButton(onClick = { onBankSelected(bank) }) { Text(bank.toString()) }
            }
            uiState.bankBranches.forEach { branch ->
                TextButton(onClick = { onBranchSelected(branch) }) { Text(branch.toString()) }
            }
            // The account number is non-null in the state; each other field maps a null value to
            // an empty string.
            Field(uiState.bankAccountNumber, uiState.accountError) { onFieldChanged(BankErrorField.ACCOUNT_NUMBER, it) }
            Field(uiState.beneficiaryName.orEmpty(), uiState.beneficiaryError) { onFieldChanged(BankErrorField.BENEFICIARY_NAME, it) }
            Field(uiState.firstName.orEmpty(), uiState.firstNameError) { onFieldChanged(BankErrorField.FIRST_NAME, it) }
            Field(uiState.lastName.orEmpty(), uiState.lastNameError) { onFieldChanged(BankErrorField.LAST_NAME, it) }
            Field(uiState.email.orEmpty(), uiState.emailError) { onFieldChanged(BankErrorField.EMAIL, it) }
            Field(uiState.mobile.orEmpty(), uiState.mobileError) { onFieldChanged(BankErrorField.MOBILE, it) }
            Field(uiState.recipientAddress.orEmpty(), uiState.addressError) { onFieldChanged(BankErrorField.ADDRESS, it) }
            // onSubmit runs on every tap; the form does no checks of its own before calling it.
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text("OK") }
        }
    }

    @Composable
    internal fun Field(value: String, error: String?, onChange: (String) -> Unit) {
        // A non-null error marks the field and shows its text underneath; null shows neither.
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth(), isError = error != null,
            supportingText = error?.let { { Text(it) } },
        )
    }
}
