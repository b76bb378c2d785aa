/*
 * Lays out the change-password form: a back button, a heading, three masked fields for the
 * current, new and confirmed password, an optional success message and a save button. It only
 * reads uiState and reports edits and taps through the callbacks, so each change must come back in
 * a new state for the fields to update.
 */
package changepassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.changepassword.ChangePasswordUiState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.renlaro.app.R

object ChangePasswordScreen {
    /** Current, new and confirmed password fields with the submit button. */
    @Composable
    fun ChangePasswordContent(
        uiState: ChangePasswordUiState,
        modifier: Modifier?,
        onCurrentChanged: (String) -> Unit,
        onNewChanged: (String) -> Unit,
        onConfirmChanged: (String) -> Unit,
        onSubmit: () -> Unit,
        onBack: () -> Unit,
    ) {
        // A null modifier falls back to the plain Modifier before the width and padding are added.
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("<") }
            Text(stringResource(R.string.you_change_password))
            Field(uiState.currentPassword, uiState.currentPasswordError, onCurrentChanged, stringResource(R.string.current_password))
            Field(uiState.newPassword, uiState.newPasswordError, onNewChanged, stringResource(R.string.new_password))
            Field(uiState.confirmPassword, uiState.confirmPasswordError, onConfirmChanged, stringResource(R.string.confirm_new_password))
            // The success message appears only while uiState holds one.
            uiState.successMessage?.let { Text(it) }
            // Save is never disabled here, so onSubmit fires whatever the field values are.
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
        }
    }

    @Composable
    private fun Field(value: String, error: String?, onChange: (String) -> Unit, label: String) {
        // A non-null error both marks the field as in error and shows its text beneath it; every
        // field masks its input.
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, isError = error != null,
            supportingText = error?.let { { Text(it) } }, visualTransformation = PasswordVisualTransformation(),
        )
    }
}
