/*
 * A composable row of up to two underlined link texts, each opening its URL through the
 * composition's URI handler. The labels are fixed, and a missing URL drops its link.
 */
package app.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import runtime.runComposable

/** Two links side by side (terms of use and privacy policy), each opening its address. */
object PairedContent {
    @JvmStatic
    fun render(first: String?, second: String?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            // The handler is read during composition so that the tap lambdas can use it later.
            val uriHandler = LocalUriHandler.current
            // A null modifier falls back to a plain Modifier.
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The fixed English labels pair with first and second in that order.
                for ((label, url) in listOf("Terms of use" to first, "Privacy policy" to second)) {
                    // A null or blank URL skips its link, so the row may hold one link or none.
                    if (url.isNullOrBlank()) continue
                    Text(
                        label,
                        Modifier.clickable { uriHandler.openUri(url) },
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
}
