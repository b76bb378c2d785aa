/*
 * Replays one tab call as a Composer-taking function. Its fields go straight to
 * TabComposables.Tab, with buttonColor used as selectedColor and enabled used as isSelected.
 */
package app.ui.card

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import tabs.TabComposables

class CardChip(
    val text: String,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val icon: Painter?,
    val iconSize: Float,
    val buttonColor: Long,
    val enabled: Boolean,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // As in CardButton, the low bit of changedBits is set before W0.b_2.C, so 4 becomes 5 and
        // 5 stays 5.
        TabComposables.Tab(
            text = text,
            onClick = onClick,
            modifier = modifier,
            icon = icon,
            iconSize = iconSize,
            selectedColor = buttonColor,
            isSelected = enabled,
            composer = composer,
            changed = W0.b_2.C(changedBits or 1)
        )
    }
}
