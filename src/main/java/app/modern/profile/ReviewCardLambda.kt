/*
 * A composable lambda taking three untyped arguments whose meaning depends on which public
 * constructor built it. The review constructor sets kind 1, and that branch reads the scope
 * argument as PaddingValues. The String/Color/Painter constructor sets kind 0, and that branch
 * ignores scope. Both constructors share the three Any? slots content, icon and review, so each
 * branch casts those slots back to the types its own constructor stored in them.
 */
package app.modern.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.SnapAndScoreReview
import torvavan.ReviewCardComposables
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import runtime.runComposable
import theme.AppColors
import theme.Dimens as DimensionTokens

// kind 0 draws a stat card body; any other kind draws the review screen content.
class ReviewCardLambda private constructor(
    private val kind: Int,
    private val score: Int,
    private val content: Any?,
    private val icon: Any?,
    private val review: Any?,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The three reviews go into the content, icon and review slots in that order, so the slot
     * names do not describe what they hold here.
     */
    constructor(score: Int, snapAndScoreReview: SnapAndScoreReview?, snapAndScoreReview2: SnapAndScoreReview?, snapAndScoreReview3: SnapAndScoreReview?) : this(1, score, snapAndScoreReview, snapAndScoreReview2, snapAndScoreReview3) {
    }

    /**
     * The slots are reused here: the label goes in content, the tint in icon and the painter in
     * review, matching the casts in the kind 0 branch.
     */
    constructor(content: String, icon: Color?, review: Painter, score: Int) : this(0, score, content, icon, review) {
    }

    /**
     * The body runs through runComposable with the composer argument cast to Composer; the changed
     * argument is never read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Unit = runComposable(composer as Composer) {
        when (this.kind) {
            0 -> {
                val painter = review as Painter
                val text = content as String
                val tint = icon as Color?
                Column(
                    modifier = Modifier.fillMaxWidth(1.0F).padding(horizontal = DimensionTokens.cardPaddingHorizontal, vertical = DimensionTokens.cardPaddingVertical),
                    verticalArrangement = Arrangement.spacedBy(DimensionTokens.itemSpacing),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0F),
                        horizontalArrangement = Arrangement.spacedBy(DimensionTokens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A non-null tint draws the painter as a tinted Icon; a null tint draws it
                        // as an Image, which keeps the painter's own colors.
                        if (tint != null) {
                            Icon(painter = painter, contentDescription = text, modifier = Modifier.size(DimensionTokens.iconSize), tint = tint)
                        } else {
                            Image(painter = painter, contentDescription = text, modifier = Modifier.size(DimensionTokens.iconSize))
                        }
                        // The score appears as its decimal text, so 12 shows as "12" next to the
                        // icon.
                        Text(text = score.toString(), style = ButtonStyles.chipDisabledStyle(currentComposer))
                    }
                    // The same label also serves as the icon's content description above, so
                    // screen readers announce it twice.
                    Text(text = text, color = Color(ColorTokens.getActiveColor(currentComposer).toULong()), style = ButtonStyles.textButtonStyle(currentComposer))
                }
            }

            else -> {
                // Only this branch uses scope, which must be PaddingValues. That padding is
                // applied first, then full size, then 16 dp side padding, then vertical scrolling.
                val innerPadding = scope as PaddingValues
                Column(
                    modifier = Modifier.padding(innerPadding).fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(32.dp))
                    // score fills the format argument of the header string resource.
                    Text(text = stringResource(R.string.review_section_header, score), color = AppColors.textPrimary(), style = MaterialTheme.typography.headlineSmall)
                    Spacer(Modifier.height(24.dp))
                    ReviewCardComposables.ScoreSummary(score)
                    Spacer(Modifier.height(24.dp))
                    // Each review card is drawn only when its review is non-null. The colors stay
                    // tied to position, so if the first review is null the second still uses the
                    // second color.
                    val card = content as SnapAndScoreReview?
                    if (card != null) {
                        ReviewCardComposables.ReviewCard(card, ColorTokens.firstReviewColor)
                    }
                    val card2 = icon as SnapAndScoreReview?
                    if (card2 != null) {
                        ReviewCardComposables.ReviewCard(card2, ColorTokens.secondReviewColor)
                    }
                    val card3 = review as SnapAndScoreReview?
                    if (card3 != null) {
                        ReviewCardComposables.ReviewCard(card3, ColorTokens.thirdReviewColor)
                    }
                }
            }
        }
    }
}
