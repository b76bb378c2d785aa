/*
 * Discriminator 0 draws ProfileFieldSections.fieldSection and any other value draws
 * Assertions.optionSection, both with the same state and callback.
 */
package app.completeprofile.ui

import androidx.compose.runtime.Composable
import assertions.Assertions
import profilefields.ProfileFieldSections

@Composable
fun OptionPickerContent(uiState: CompleteProfileUiState, callback: (UnitField, String) -> Unit, discriminator: Int) {
    when (discriminator) {
        0 -> ProfileFieldSections.fieldSection(uiState, callback)
        else -> Assertions.optionSection(uiState, callback)
    }

}
