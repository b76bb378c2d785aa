/*
 * Gives each text role a ButtonStyles style read through the current composer, so these functions
 * must be called during composition.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import app.compose.ui.ButtonStyles

/** The app's text roles, each one of ButtonStyles' typography styles. */
object TextStyles {
    @Composable fun titleStyle(): TextStyle = ButtonStyles.chipOutlinedStyle(currentComposer)
    /**
     * bodyStyle and iconButtonSecondaryStyle return the same ButtonStyles style.
     */
    @Composable fun bodyStyle(): TextStyle = ButtonStyles.iconButtonSecondaryStyle(currentComposer)
    @Composable fun iconButtonPrimaryStyle(): TextStyle = ButtonStyles.iconButtonPrimaryStyle(currentComposer)
    @Composable fun iconButtonSecondaryStyle(): TextStyle = ButtonStyles.iconButtonSecondaryStyle(currentComposer)
}
