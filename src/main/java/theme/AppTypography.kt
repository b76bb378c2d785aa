package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import app.compose.ui.ButtonStyles

/** The gig card's text roles, each one of ButtonStyles' typography styles. */
object AppTypography {
    @Composable fun cardTitle(): TextStyle = ButtonStyles.secondaryButtonStyle(currentComposer)
    @Composable fun statLabel(): TextStyle = ButtonStyles.chipUnselectedStyle(currentComposer)
    @Composable fun statValue(): TextStyle = ButtonStyles.chipSelectedStyle(currentComposer)
}
