/*
 * Draws a clickable stat card inside a Compose restart group: a padded column with the icon and
 * the count on one row and the label below them. When the group ends, any returned scope receives
 * a ReviewScreenLambda that carries every argument, so the card can be drawn again with the same
 * inputs.
 */
package stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.modern.profile.ReviewScreenLambda
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The year in review's stat cards. */
object ReviewStatComposables {

    /** A card with [painter] (tinted with [tint] when given), [count] and [label]; tapping it runs [onClick]. */
    @JvmStatic
    fun StatCard(
        modifier: Modifier, painter: Painter, tint: Color?, count: Int, label: String, onClick: () -> Unit,
        composer: Composer, changed: Int, changedDefault: Int,
    ) {
        val c = composer.startRestartGroup(-1407264212)
        runComposable(c) {
            Card(onClick = onClick, modifier = modifier) {
                Column(Modifier.padding(Dimens.cardPadding), verticalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing), verticalAlignment = Alignment.CenterVertically) {
                        // With a tint, the painter is drawn as an Icon in that colour. Without
                        // one, it is drawn as an Image in its own colours. In both cases the label
                        // serves as the content description.
                        if (tint != null) Icon(painter, label, Modifier.size(Dimens.iconSize), tint)
                        else Image(painter, label, Modifier.size(Dimens.iconSize))
                        Text(count.toString(), style = TextStyles.titleStyle())
                    }
                    // The label appears both here and as the icon's description, so screen readers
                    // may read it twice.
                    Text(label, color = AppColors.textSecondary(), style = TextStyles.bodyStyle())
                }
            }
        }
        // endRestartGroup returns null when the group needs no recomposition scope, and in that
        // case nothing is registered.
        c.endRestartGroup()?.updateScope(ReviewScreenLambda(modifier, painter, tint, count, label, onClick, changed, changedDefault))
    }
}
