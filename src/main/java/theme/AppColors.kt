/*
 * Maps the app's colour roles onto ColorTokens. The properties read fixed palette entries, while
 * the composable functions call getters that take the current composer, so they must be called
 * during composition. Every value passes through color(), which reads a packed Long as a Compose
 * Color.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.ui.ColorTokens

/**
 * The Long's bits are reused unchanged as the ULong a Compose Color wraps, so token values must
 * already be packed colours.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** The app's colour roles, each one a ColorTokens entry (fixed palette values or the light/dark pair). */
object AppColors {
    // The property textPrimary reads a palette entry, while the function textPrimary() below reads
    // getInlineColor, so the two can differ.
    val textPrimary: Color get() = color(ColorTokens.paletteColorUpperK)
    val placeholder: Color get() = color(ColorTokens.paletteColorY)
    val iconDefault: Color get() = color(ColorTokens.paletteColorUpperL)
    // Light and dark variants are separate fixed properties; the caller picks between them.
    val errorBackgroundLight: Color get() = color(ColorTokens.paletteColorUpperR)
    val errorBackgroundDark: Color get() = color(ColorTokens.paletteColorU0)
    val pendingBackgroundLight: Color get() = color(ColorTokens.paletteColorUpperS)
    val pendingBackgroundDark: Color get() = color(ColorTokens.paletteColorV0)
    val successBackgroundLight: Color get() = color(ColorTokens.paletteColorUpperT)
    val successBackgroundDark: Color get() = color(ColorTokens.paletteColorW0)

    @Composable fun textPrimary(): Color = color(ColorTokens.getInlineColor(currentComposer))
    // textSecondary and secondaryText read the same getter, as do background and containerColor,
    // and chipBackground and placeholderBackground; editing one of a pair leaves its twin
    // unchanged.
    @Composable fun textSecondary(): Color = color(ColorTokens.getActiveColor(currentComposer))
    @Composable fun secondaryText(): Color = color(ColorTokens.getActiveColor(currentComposer))
    @Composable fun textOnImage(): Color = color(ColorTokens.paletteColorA)
    @Composable fun background(): Color = color(ColorTokens.getContainerColor(currentComposer))
    @Composable fun containerColor(): Color = color(ColorTokens.getContainerColor(currentComposer))
    @Composable fun cardBackground(): Color = color(ColorTokens.getSupportingColor(currentComposer))
    @Composable fun chipBackground(): Color = color(ColorTokens.getPlaceholderColor(currentComposer))
    @Composable fun placeholderBackground(): Color = color(ColorTokens.getPlaceholderColor(currentComposer))
    @Composable fun iconBackground(): Color = color(ColorTokens.getTrailingIconColor(currentComposer))
    @Composable fun outline(): Color = color(ColorTokens.getOutlineColor(currentComposer))
    @Composable fun accent(): Color = color(ColorTokens.getLabelColor(currentComposer))
    @Composable fun progressIndicator(): Color = color(ColorTokens.getIndicatorColor(currentComposer))
    @Composable fun progressTrack(): Color = color(ColorTokens.getDisabledContainerColor(currentComposer))
    @Composable fun leaderboardBackground(): Color = color(ColorTokens.getSelectedIconColor(currentComposer))
    @Composable fun leaderboardTint(): Color = color(ColorTokens.getInlineColor(currentComposer))
    @Composable fun error(): Color = color(ColorTokens.getCursorColor(currentComposer))
    @Composable fun pending(): Color = color(ColorTokens.getFocusedColor(currentComposer))
    @Composable fun success(): Color = color(ColorTokens.getPressedColor(currentComposer))
}
