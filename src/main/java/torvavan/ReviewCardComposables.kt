/*
 * Draws the review screen's score ring and review cards. ScoreSummary layers a ring canvas and the
 * number in one centred box, and ReviewCard hands each review to SwitchLambda inside a coloured
 * Material card.
 */
package torvavan

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ui.ColorTokens
import app.modern.profile.ArcDrawLambda
import app.screens.SwitchLambda
import com.renlaro.app.core.data.model.response.SnapAndScoreReview

/** The Snap & Score review screen's parts. */
object ReviewCardComposables {
    /** The [score] (out of 100) inside a ring filled in proportion. */
    @Composable
    fun ScoreSummary(score: Int) {
        Box(Modifier.size(144.dp), contentAlignment = Alignment.Center) {
            // The float divisor keeps the fraction from being truncated: a score of 75 gives 0.75,
            // where integer division would give 0.
            val ring = ArcDrawLambda(ColorTokens.getActiveColor(currentComposer), score / 100f)
            // The canvas fills the 144 dp box, and the text, declared after it, is drawn on top.
            Canvas(Modifier.fillMaxSize()) { ring.invoke(this) }
            Text(score.toString(), style = MaterialTheme.typography.headlineMedium)
        }
    }

    /** One review (its summary and details) on a card of [color]. */
    @Composable
    fun ReviewCard(review: SnapAndScoreReview, color: Long) {
        // color's bits are reused as a packed Compose Color.
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp), colors = CardDefaults.cardColors(containerColor = Color(color.toULong()))) {
            SwitchLambda(review, 16).invoke(this, currentComposer, 0)
        }
    }
}
