/*
 * Replays one clickable card call as a Composer-taking function, forwarding each field to
 * CardComposables.ClickableCard. iconTint is passed as cornerRadius and the Boolean textColor as
 * enabled, so those parameters follow the target's names rather than the fields' names.
 */
package app.ui.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import panels.CardComposables

class CardPanel(
    val modifier: Modifier,
    val text: String,
    val onClick: Function0<Unit>,
    val icon: Painter?,
    val iconSize: Float,
    val buttonColor: Long,
    val iconTint: Float,
    val elevation: Float,
    val textColor: Boolean,
    val changedBits: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedBits gets its low bit set before W0.b_2.C, so 2 becomes 3, while defaultBits pass
        // through unchanged.
        CardComposables.ClickableCard(
            modifier = modifier,
            text = text,
            onClick = onClick,
            icon = icon,
            iconSize = iconSize,
            buttonColor = buttonColor,
            cornerRadius = iconTint,
            elevation = elevation,
            enabled = textColor,
            composer = composer,
            changed = W0.b_2.C(changedBits or 1),
            defaultBits = defaultBits
        )
    }
}
