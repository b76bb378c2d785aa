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
import bankform.ConnectBankForm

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
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("<") }
            ConnectBankForm.Field(uiState.currentPassword, uiState.currentPasswordError, onCurrentChanged)
            ConnectBankForm.Field(uiState.newPassword, uiState.newPasswordError, onNewChanged)
            ConnectBankForm.Field(uiState.confirmPassword, uiState.confirmPasswordError, onConfirmChanged)
            uiState.successMessage?.let { Text(it) }
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) { Text("OK") }
        }
    }
}
