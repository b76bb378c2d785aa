// Adapter: S0.e3 / S0.u2_2.l, androidx.compose.material3's dynamic TonalPalette read from the system accent colours
// (dynamicTonalPalette(context)). Each R8-named field is the tone that ThemeProvider places in a colour role; the
// tones are taken from material3's own dynamic dark/light schemes built on that same palette.
package S0

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.ui.graphics.Color

private fun Color.packed(): Long = value.toLong()

/**
 * From API 34, material3 builds its dynamic schemes from the system's colour roles rather than
 * from the tonal palette, so a field may differ from the palette tone named beside it.
 */
class e3(dark: ColorScheme, light: ColorScheme) {
    @JvmField val x = dark.primary.packed()                  // primary80
    @JvmField val A = dark.onPrimary.packed()                // primary20
    @JvmField val z = dark.primaryContainer.packed()         // primary30
    @JvmField val w = dark.onPrimaryContainer.packed()       // primary90
    @JvmField val y = dark.inversePrimary.packed()           // primary40
    @JvmField val v = light.onPrimary.packed()               // primary100
    @JvmField val B = light.onPrimaryContainer.packed()      // primary10
    @JvmField val E = dark.secondary.packed()
    @JvmField val H = dark.onSecondary.packed()
    @JvmField val G = dark.secondaryContainer.packed()
    @JvmField val D = dark.onSecondaryContainer.packed()
    @JvmField val F = light.secondary.packed()
    @JvmField val C = light.onSecondary.packed()
    @JvmField val I = light.onSecondaryContainer.packed()
    @JvmField val L = dark.tertiary.packed()
    @JvmField val O = dark.onTertiary.packed()
    @JvmField val N = dark.tertiaryContainer.packed()
    @JvmField val K = dark.onTertiaryContainer.packed()
    @JvmField val M = light.tertiary.packed()
    @JvmField val J = light.onTertiary.packed()
    @JvmField val P = light.onTertiaryContainer.packed()
    @JvmField val s = dark.background.packed()
    @JvmField val g = dark.onBackground.packed()
    @JvmField val l = dark.surfaceVariant.packed()
    @JvmField val i = dark.onSurfaceVariant.packed()
    @JvmField val o = dark.inverseOnSurface.packed()
    @JvmField val j = dark.outline.packed()
    @JvmField val u = dark.scrim.packed()
    @JvmField val m = dark.surfaceBright.packed()
    @JvmField val q = dark.surfaceContainer.packed()
    @JvmField val p = dark.surfaceContainerHigh.packed()
    @JvmField val n = dark.surfaceContainerHighest.packed()
    @JvmField val r = dark.surfaceContainerLow.packed()
    @JvmField val t = dark.surfaceContainerLowest.packed()
    @JvmField val b = light.background.packed()
    @JvmField val d = light.inverseOnSurface.packed()
    @JvmField val k = light.outline.packed()
    @JvmField val e = light.surfaceContainer.packed()
    @JvmField val f = light.surfaceContainerHigh.packed()
    @JvmField val c = light.surfaceContainerLow.packed()
    @JvmField val a = light.surfaceContainerLowest.packed()
    @JvmField val h = light.surfaceDim.packed()
}

object u2_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) run with the caller's Composer */
    @JvmStatic
    fun f(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        colors: androidx.compose.material3.IconButtonColors?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = material.MaterialComposables.textButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) run with the caller's Composer */
    @JvmStatic
    fun h(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = material.MaterialComposables.iconButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask)

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor) run with the caller's Composer */
    @JvmStatic
    fun i(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        material.MaterialComposables.cardColors(containerColor, contentColor, disabledContainerColor, composer, changed, mask)

    /** CardDefaults.cardElevation(defaultElevation, pressedElevation): the other states keep the filled-card tokens
     *  (focused 0, hovered 1, dragged 6, disabled 0 dp); mask bit i set = argument i takes its default (0 dp). */
    @JvmStatic
    fun j(defaultElevation: androidx.compose.ui.unit.Dp, pressedElevation: Float, mask: Int): androidx.compose.material3.CardElevation {
        val c = androidx.compose.material3.CardElevation::class.java.declaredConstructors.first { it.parameterCount == 7 }
        c.isAccessible = true
        val d = if (mask and 1 != 0) 0f else defaultElevation.value
        val p = if (mask and 2 != 0) 0f else pressedElevation
        return c.newInstance(d, p, 0f, 1f, 6f, 0f, null) as androidx.compose.material3.CardElevation
    }

    /** Card(modifier, shape, colors, elevation, border, content) run with the caller's Composer */
    @JvmStatic
    fun d(
        modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.CardColors?, elevation: androidx.compose.material3.CardElevation?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = material.MaterialComposables.card(modifier, shape, colors, elevation, border, content, composer, changed, mask)

    /** dynamicTonalPalette(context) */
    @JvmStatic
    fun l(context: Context): e3 = e3(dynamicDarkColorScheme(context), dynamicLightColorScheme(context))
}
