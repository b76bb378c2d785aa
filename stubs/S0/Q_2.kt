// Adapter: S0.Q_2, R8's specialised forms of androidx.compose.material3 darkColorScheme (c) / lightColorScheme (f).
// R8 dropped the four error parameters (they always take their defaults), so 32 colours are passed as packed longs;
// the two Ints are the default-arguments masks over the real 36 parameters (bit set = that role takes its default).
package S0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * d clamps an out-of-range token ordinal to the first or last ColorSchemeKeyTokens entry, where
 * indexing the enum's values with it would throw; the library's fromToken takes the enum itself,
 * so it has no such case.
 */
object Q_2 {
    /** LocalColorScheme */
    @JvmField
    val a = localColorScheme()

    /** ColorScheme.fromToken(token ordinal), packed */
    @JvmStatic
    fun d(scheme: ColorScheme, token: Int): Long = fromTokenOrdinal(scheme, token)

    @JvmStatic
    fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, mask0: Int, mask1: Int,
    ): ColorScheme = scheme(
        darkColorScheme(),
        longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim),
        mask0, mask1, dark = true
    )

    @JvmStatic
    fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, mask0: Int, mask1: Int,
    ): ColorScheme = scheme(
        lightColorScheme(),
        longArrayOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim),
        mask0, mask1, dark = false
    )

    private fun scheme(d: ColorScheme, v: LongArray, mask0: Int, mask1: Int, dark: Boolean): ColorScheme {
        // index in the real parameter list: the first 22 colours keep theirs, the rest sit after the 4 error roles
        fun real(i: Int) = if (i < 22) i else i + 4
        fun defaulted(i: Int): Boolean {
            val r = real(i)
            return if (r < 32) (mask0 ushr r) and 1 != 0 else (mask1 ushr (r - 32)) and 1 != 0
        }
        fun pick(i: Int, default: Color): Color = if (defaulted(i)) default else Color(v[i].toULong())
        val primary = pick(0, d.primary)
        val args = listOf(
            primary, pick(1, d.onPrimary), pick(2, d.primaryContainer), pick(3, d.onPrimaryContainer),
            pick(4, d.inversePrimary), pick(5, d.secondary), pick(6, d.onSecondary), pick(7, d.secondaryContainer),
            pick(8, d.onSecondaryContainer), pick(9, d.tertiary), pick(10, d.onTertiary), pick(11, d.tertiaryContainer),
            pick(12, d.onTertiaryContainer), pick(13, d.background), pick(14, d.onBackground), pick(15, d.surface),
            pick(16, d.onSurface), pick(17, d.surfaceVariant), pick(18, d.onSurfaceVariant),
            pick(19, primary), // surfaceTint defaults to primary
            pick(20, d.inverseSurface), pick(21, d.inverseOnSurface), pick(22, d.outline), pick(23, d.outlineVariant),
            pick(24, d.scrim), pick(25, d.surfaceBright), pick(26, d.surfaceContainer), pick(27, d.surfaceContainerHigh),
            pick(28, d.surfaceContainerHighest), pick(29, d.surfaceContainerLow), pick(30, d.surfaceContainerLowest),
            pick(31, d.surfaceDim),
        )
        return if (dark) darkColorScheme(
            primary = args[0], onPrimary = args[1], primaryContainer = args[2], onPrimaryContainer = args[3],
            inversePrimary = args[4], secondary = args[5], onSecondary = args[6], secondaryContainer = args[7],
            onSecondaryContainer = args[8], tertiary = args[9], onTertiary = args[10], tertiaryContainer = args[11],
            onTertiaryContainer = args[12], background = args[13], onBackground = args[14], surface = args[15],
            onSurface = args[16], surfaceVariant = args[17], onSurfaceVariant = args[18], surfaceTint = args[19],
            inverseSurface = args[20], inverseOnSurface = args[21], outline = args[22], outlineVariant = args[23],
            scrim = args[24], surfaceBright = args[25], surfaceContainer = args[26], surfaceContainerHigh = args[27],
            surfaceContainerHighest = args[28], surfaceContainerLow = args[29], surfaceContainerLowest = args[30],
            surfaceDim = args[31],
        ) else lightColorScheme(
            primary = args[0], onPrimary = args[1], primaryContainer = args[2], onPrimaryContainer = args[3],
            inversePrimary = args[4], secondary = args[5], onSecondary = args[6], secondaryContainer = args[7],
            onSecondaryContainer = args[8], tertiary = args[9], onTertiary = args[10], tertiaryContainer = args[11],
            onTertiaryContainer = args[12], background = args[13], onBackground = args[14], surface = args[15],
            onSurface = args[16], surfaceVariant = args[17], onSurfaceVariant = args[18], surfaceTint = args[19],
            inverseSurface = args[20], inverseOnSurface = args[21], outline = args[22], outlineVariant = args[23],
            scrim = args[24], surfaceBright = args[25], surfaceContainer = args[26], surfaceContainerHigh = args[27],
            surfaceContainerHighest = args[28], surfaceContainerLow = args[29], surfaceContainerLowest = args[30],
            surfaceDim = args[31],
        )
    }
}
