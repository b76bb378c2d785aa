// Adapter: S0.n1_2.a, androidx.compose.material3's ListItem(headlineContent, modifier, overlineContent,
// supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation) as the lowered code
// calls it (slots are lowered lambdas; mask bit i set = argument i takes its default).
@file:Suppress("UNCHECKED_CAST")

package S0

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import runtime.runComposable

private fun slot(content: Any?): (@Composable () -> Unit)? {
    if (content == null) return null
    val lambda: @Composable () -> Unit = { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    return lambda
}

object n1_2 {
    @JvmStatic
    fun a(
        headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
        trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        // Modifier and colors ignore their mask bits (2 and 64), unlike a default-argument bridge:
        // a non-null value is used even with its bit set, and only null takes the default.
        ListItem(
            headlineContent = slot(headlineContent)!!,
            modifier = modifier ?: Modifier,
            overlineContent = if (mask and 4 != 0) null else slot(overlineContent),
            supportingContent = if (mask and 8 != 0) null else slot(supportingContent),
            leadingContent = if (mask and 16 != 0) null else slot(leadingContent),
            trailingContent = if (mask and 32 != 0) null else slot(trailingContent),
            colors = colors ?: ListItemDefaults.colors(),
            tonalElevation = if (mask and 128 != 0) ListItemDefaults.Elevation else Dp(tonalElevation),
            shadowElevation = if (mask and 256 != 0) ListItemDefaults.Elevation else Dp(shadowElevation),
        )
    }
}
