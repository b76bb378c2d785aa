/*
 * Turns an HTML string into styled Compose text. The markup is parsed into an annotated string
 * whose link spans all share one colour-and-underline style, and the result is drawn with the
 * caller's text style.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

object TextComponents {
    /** Text given as HTML (bold, italics, links…), drawn in [style] with its links in [linkColor]. */
    @Composable
    fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle, linkColor: Color) {
        // Every link in the text gets this same span style, so links cannot be coloured one by
        // one.
        val linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
        Text(text = AnnotatedString.fromHtml(text, linkStyles), modifier = modifier, style = style)
    }
}
