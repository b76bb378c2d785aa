/*
 * Composes the weight row of the complete-profile form from CompleteProfileUiState. A text field
 * sends edits to the callback through UnitInputCallback (case 0). A text button shows the current
 * weight unit and routes its tap through UnitSelectionAction (case 1) with the same state and
 * callback.
 */
package assertions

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

/** The complete-profile weight section: the weight input, its error, and the kg / lbs unit switch. */
object Assertions {
    @Composable
    fun optionSection(uiState: CompleteProfileUiState, callback: (UnitField, String) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both the error styling and the supporting text follow weightError. A null error
            // leaves the supporting slot empty.
            OutlinedTextField(
                value = uiState.weight,
                onValueChange = UnitInputCallback(0, callback),
                label = { Text(stringResource(R.string.cp_weight)) },
                isError = uiState.weightError != null,
                supportingText = uiState.weightError?.let { { Text(it) } },
            )
            // The button's label is the current unit string taken from the state.
            TextButton(onClick = UnitSelectionAction(callback, uiState, 1)) { Text(uiState.weightUnit) }
        }
    }
}
