// Adapters: app.ui2.ItemColors / ItemDefaults / ListItemView, material3's ListItemColors, ListItemDefaults and ListItem
// under renamed names as the lowered code calls them (with the Composer, the changed flags and the default-arguments
// mask: bit i set = parameter i takes its default).
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.runComposable

private fun Int.def(bit: Int) = (this ushr bit) and 1 != 0

object ItemDefaults {
    /** ListItemDefaults.Elevation, in dp. */
    @JvmField
    val DEFAULT_ELEVATION: Float = 0f

    /** ListItemDefaults.colors(containerColor, headlineColor, leadingIconColor, the rest default) */
    @JvmStatic
    fun colors(containerColor: Long, headlineColor: Long, leadingIconColor: Long, composer: Composer, mask: Int): ListItemColors =
        runComposable(composer) {
            val d = ListItemDefaults.colors()
            ListItemDefaults.colors(
                containerColor = if (mask.def(0)) d.containerColor else Color(containerColor.toULong()),
                headlineColor = if (mask.def(1)) d.headlineColor else Color(headlineColor.toULong()),
                leadingIconColor = if (mask.def(2)) d.leadingIconColor else Color(leadingIconColor.toULong()),
            )
        }
}

object ListItemView {
    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent,
     *  colors, tonalElevation, shadowElevation) */
    @JvmStatic
    fun render(
        headline: Any, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        val slot = { content: Any? -> (content as ((Composer, Int) -> Unit)?)?.let { f -> @androidx.compose.runtime.Composable { f(androidx.compose.runtime.currentComposer, 0) } } }
        // Unlike ListItem's own lowering, the changed flags are dropped and only mask bits 7 and 8
        // are read; other defaults come from null arguments.
        ListItem(
            headlineContent = slot(headline)!!,
            modifier = modifier ?: Modifier,
            overlineContent = slot(overline),
            supportingContent = slot(supporting),
            leadingContent = slot(leading),
            trailingContent = slot(trailing),
            colors = colors ?: ListItemDefaults.colors(),
            tonalElevation = if (mask.def(7)) ListItemDefaults.Elevation else tonalElevation.dp,
            shadowElevation = if (mask.def(8)) ListItemDefaults.Elevation else shadowElevation.dp,
        )
    }
}
