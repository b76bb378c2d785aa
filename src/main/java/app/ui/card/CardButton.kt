/*
 * Holds every argument of one card button call and, when invoked with a Composer, replays that
 * call. Variant 0 goes to ButtonComposables.PrimaryButton, and any other value goes to
 * SecondaryButtonComposables.SecondaryButton, with both given identical arguments. The stored
 * changedBits are adjusted before each replay, while defaultBits pass through untouched.
 */
package app.ui.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import buttons.ButtonComposables
import secondarybuttons.SecondaryButtonComposables

// Recomposition entry: re-invokes the chosen button with refreshed changed flags.
class CardButton(
    val text: String,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val icon: Painter?,
    val iconSize: Float,
    val buttonColor: Long,
    val enabled: Boolean,
    val changedBits: Int,
    val defaultBits: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on before the value goes through W0.b_2.C, so changedBits 6
        // becomes 7 and 7 stays 7. The result is used as the changed value for whichever button is
        // chosen.
        val updatedChanged = W0.b_2.C(changedBits or 1)
        val size = iconSize
        val defaults = defaultBits
        when (variant) {
            0 -> ButtonComposables.PrimaryButton(
                text = text,
                onClick = onClick,
                modifier = modifier,
                icon = icon,
                iconSize = size,
                containerColor = buttonColor,
                enabled = enabled,
                composer = composer,
                changed = updatedChanged,
                defaultBits = defaults
            )

            else -> SecondaryButtonComposables.SecondaryButton(
                text = text,
                onClick = onClick,
                modifier = modifier,
                icon = icon,
                iconSize = size,
                containerColor = buttonColor,
                enabled = enabled,
                composer = composer,
                changed = updatedChanged,
                defaultBits = defaults
            )
        }
    }
}
