/*
 * Draws a gig's survey task as a clickable card for lists. The title is always shown; the
 * description, reward, estimated time and days left each appear only when they have a value.
 * Colors, shape, spacing and text styles come from the shared theme objects. A tap anywhere on the
 * card goes to the caller's onClick.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renlaro.app.core.data.model.response.GigTask
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object AppComposables {
    /** A gig's survey task as a tappable card: title, a two-line description, its reward and time left. */
    @Composable
    fun SurveyTaskCard(task: GigTask, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground()),
            elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation),
        ) {
            Column(Modifier.padding(Dimens.cardPadding), verticalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                Text(task.title, style = TextStyles.titleStyle(), color = AppColors.textPrimary())
                // A null or empty description is left out rather than drawn as a blank line, and
                // longer text is cut at two lines with an ellipsis.
                if (!task.description.isNullOrEmpty()) {
                    Text(
                        task.description.orEmpty(),
                        style = TextStyles.bodyStyle(),
                        color = AppColors.textSecondary(),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    // Tasks with no payout show no reward. Otherwise listOfNotNull drops a null
                    // currency before currency and amount are joined by a space, and a null reward
                    // shows as 0.00. For example, currency USD and reward 5.0 give "USD 5.00". The
                    // format uses the default locale, so the decimal separator can differ.
                    if (!task.isNoPayout()) {
                        Text(
                            listOfNotNull(task.getCurrency(), "%.2f".format(task.reward ?: 0.0)).joinToString(" "),
                            style = TextStyles.bodyStyle(),
                            color = AppColors.accent(),
                        )
                    }
                    // Time and days left are shown as the strings given, each only when it is
                    // neither null nor empty.
                    if (!task.estimatedTime.isNullOrEmpty()) {
                        Text(task.estimatedTime.orEmpty(), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                    }
                    if (!task.daysLeft.isNullOrEmpty()) {
                        Text(task.daysLeft.orEmpty(), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                    }
                }
            }
        }
    }
}
