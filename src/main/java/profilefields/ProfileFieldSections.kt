/*
 * Lays out one row of the complete-profile form: a height text field with a button beside it that
 * is labelled with the current height unit. Text edits and unit clicks both reach the same
 * callback through helper action objects, and the unit action also receives the whole form state.
 */
package profilefields

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.completeprofile.ui.CompleteProfileUiState
import app.completeprofile.ui.UnitField
import app.completeprofile.ui.UnitInputCallback
import app.completeprofile.ui.UnitSelectionAction
import com.renlaro.app.R

/** The complete-profile height section: the height input, its error, and the cm / feet unit switch. */
object ProfileFieldSections {
    @Composable
    fun fieldSection(uiState: CompleteProfileUiState, callback: (UnitField, String) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field is flagged as an error and shows the message only while heightError is
            // non-null; with no error the supporting slot is null rather than empty text.
            OutlinedTextField(
                value = uiState.heightIn,
                onValueChange = UnitInputCallback(1, callback),
                label = { Text(stringResource(R.string.cp_height)) },
                isError = uiState.heightError != null,
                supportingText = uiState.heightError?.let { { Text(it) } },
            )
            // The label comes from uiState.heightUnit, so it changes only when the caller's state
            // changes.
            TextButton(onClick = UnitSelectionAction(callback, uiState, 0)) { Text(uiState.heightUnit) }
        }
    }
}
