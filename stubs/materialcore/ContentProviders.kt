// Adapter: materialcore.ContentProviders.provide, material3's ProvideContentColorTextStyle(contentColor, textStyle,
// content) run with the caller's Composer.
package materialcore

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object ContentProviders {
    @JvmStatic
    fun provide(contentColor: Long, textStyle: TextStyle, content: Any, composer: Composer, changed: Int) =
        app.compose.provideContentColorTextStyle(contentColor, textStyle, content, composer, changed)
}
