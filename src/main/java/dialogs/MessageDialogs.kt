package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A message with a confirm button and, when given, a dismiss button; each runs its action (or, without one, the
// dismiss request) and closes the dialog.
object MessageDialogs {
    @Composable
    fun MessageDialog(
        modifier: Modifier?,
        title: String?,
        text: String,
        confirmText: String,
        dismissText: String?,
        onConfirm: (() -> Any?)?,
        onDismiss: (() -> Any?)?,
        onDismissRequest: () -> Any?,
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton({ onConfirm?.invoke(); onDismissRequest() }) { Text(confirmText) }
            },
            modifier = modifier ?: Modifier,
            dismissButton = dismissText?.let { label ->
                { TextButton({ onDismiss?.invoke(); onDismissRequest() }) { Text(label) } }
            },
            title = title?.let { { Text(it) } },
            text = { Text(text) },
        )
    }
}
