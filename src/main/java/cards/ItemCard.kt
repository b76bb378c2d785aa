/*
 * Draws a full-width, tappable card with the theme's corner radius, elevation and card background.
 * It shows an item's title and, when present, its subtitle in the secondary text colour.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import models.CardItem
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** A card with [item]'s title and subtitle; tapping it runs [onClick]. */
@Composable
fun ItemCard(item: CardItem, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, then fillMaxWidth and clickable, so taps anywhere across
    // the card's width run onClick.
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation),
    ) {
        Column(modifier = Modifier.padding(Dimens.cardPadding)) {
            Text(item.title, style = TextStyles.titleStyle())
            // A null subtitle draws nothing, so the card holds the title alone.
            item.subtitle?.let { Text(it, style = TextStyles.bodyStyle(), color = AppColors.textSecondary()) }
        }
    }
}
