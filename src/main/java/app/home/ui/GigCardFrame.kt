/*
 * Wraps GigCardContent in a Material card. The content gets the card's text, numbers and click
 * handler, plus the composition's current context.
 */
package app.home.ui

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** The gig card: [GigCardContent] in a card. */
@Composable
fun GigCard(modifier: Modifier, title: String, subtitle: String, count: Int, score: Int, progress: Float, onClick: () -> Unit) {
    val context = LocalContext.current
    Card(modifier) { GigCardContent(onClick, title, subtitle, count, score, progress, context) }
}
