/*
 * Wraps a Material 3 button in the accent colour. It is labelled "Submit" unless another text is
 * passed.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.TextStyles

/** The app's filled action button; runs [onClick]. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String = "Submit") {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent()),
    ) {
        // The label uses the icon-button primary text style, not a plain button style.
        Text(text, style = TextStyles.iconButtonPrimaryStyle())
    }
}
