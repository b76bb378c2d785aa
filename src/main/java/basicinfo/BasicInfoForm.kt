/*
 * Lays out the basic-info form in Compose: a back button, two name fields drawn by
 * ConnectBankForm.Field, and a full-width submit button. It only reads uiState and reports edits
 * and taps through the callbacks, so the caller owns the state and must feed each change back in
 * for the fields to update.
 */
package basicinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basicinfo.BasicInfoUiState
import bankform.ConnectBankForm

object BasicInfoForm {
    /** First and last name fields with the continue button. */
    @Composable
    fun BasicInfoContent(
        uiState: BasicInfoUiState,
        onBack: () -> Unit,
        onFirstNameChanged: (String) -> Unit,
        onLastNameChanged: (String) -> Unit,
        onSubmit: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("<") }
            ConnectBankForm.Field(uiState.firstName, uiState.firstNameError, onFirstNameChanged)
            ConnectBankForm.Field(uiState.lastName, uiState.lastNameError, onLastNameChanged)
            // The button stays disabled until uiState.isValid is true, so onSubmit cannot fire on
            // an invalid form.
            Button(onClick = onSubmit, enabled = uiState.isValid, modifier = Modifier.fillMaxWidth()) { Text("OK") }
        }
    }
}
