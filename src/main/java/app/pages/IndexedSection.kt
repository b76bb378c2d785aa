package app.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.runComposable
import theme.TextStyles

/** The number [index] as a line of text. */
fun IndexedSection(index: Int, composer: Composer, changed: Int) {
    runComposable(composer) { Text(index.toString(), style = TextStyles.bodyStyle()) }
}
