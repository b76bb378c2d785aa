/*
 * Draws a rounded, elevated card with a title, an optional subtitle, a progress bar and a row of
 * two end labels. The progress value is clamped before drawing, so callers may pass any Float.
 * Missing labels become empty text, so the layout keeps its shape whichever optional inputs are
 * null.
 */
package progresscards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * Groups the composable under one object so callers name it as ProgressCards.ProgressCard.
 */
object ProgressCards {
    /** A card with a title, an optional subtitle and a progress bar ([progress] 0..1) labelled at both ends. */
    @Composable
    fun ProgressCard(
        title: String,
        subtitle: String?,
        startLabel: String?,
        endLabel: String?,
        progress: Float,
        modifier: Modifier = Modifier,
    ) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
            elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation),
        ) {
            Column(Modifier.padding(Dimens.cardPadding), verticalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                Text(title, style = TextStyles.titleStyle())
                // A null or empty subtitle adds no Text at all, so spacedBy leaves no blank gap
                // between the title and the bar.
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                }
                // Clamping means 1.4 draws a full bar and -0.2 an empty one; the clip rounds the
                // bar's ends with their own radius.
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(Dimens.progressCornerRadius)),
                    color = AppColors.progressIndicator(),
                    trackColor = AppColors.progressTrack(),
                )
                // SpaceBetween puts the start label at the left edge and the end label at the
                // right. Because null labels become empty Texts, both slots stay present, so with
                // startLabel null the end label still sits on the right.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(startLabel.orEmpty(), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                    Text(endLabel.orEmpty(), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                }
            }
        }
    }
}
