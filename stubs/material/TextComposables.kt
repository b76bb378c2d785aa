// Adapters: material.*, renamed names of androidx.compose.material3 composables as the lowered code calls them
// (with the Composer, the changed flags and the default-arguments mask: bit i set = parameter i takes its default).
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.DividerDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import runtime.runComposable

private fun Int.def(bit: Int) = (this ushr bit) and 1 != 0
/**
 * Packed 0 gives Color.Unspecified here, while in Compose that packed value is Color.Transparent.
 */
private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

object TextComposables {
    /** material3 Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     *  textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ) = runComposable(composer) {
        // The changed and changed1 flags are not read here, unlike the lowered material3 Text,
        // which uses them to decide whether to skip.
        Text(
            text = text,
            modifier = if (mask.def(1)) Modifier else modifier ?: Modifier,
            color = if (mask.def(2)) Color.Unspecified else color(color),
            fontSize = if (mask.def(3)) androidx.compose.ui.unit.TextUnit.Unspecified else T1.textUnit(fontSize),
            fontStyle = if (mask.def(4)) null else fontStyle,
            fontWeight = if (mask.def(5)) null else fontWeight,
            fontFamily = if (mask.def(6)) null else fontFamily,
            letterSpacing = if (mask.def(7)) androidx.compose.ui.unit.TextUnit.Unspecified else T1.textUnit(letterSpacing),
            textDecoration = if (mask.def(8)) null else textDecoration,
            textAlign = if (mask.def(9)) null else textAlign,
            lineHeight = if (mask.def(10)) androidx.compose.ui.unit.TextUnit.Unspecified else T1.textUnit(lineHeight),
            overflow = if (mask.def(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = if (mask.def(12)) true else softWrap,
            maxLines = if (mask.def(13)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.def(14)) 1 else minLines,
            onTextLayout = if (mask.def(15)) null else onTextLayout,
            style = if (mask.def(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}

object MaterialComposables {
    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            HorizontalDivider(
                modifier ?: Modifier,
                if (mask.def(1)) DividerDefaults.Thickness else Dp(thickness),
                if (mask.def(2)) DividerDefaults.color else color(color),
            )
        }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: androidx.compose.material3.ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (mask.def(2)) true else enabled,
            shape = if (mask.def(3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (mask.def(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            elevation = elevation,
            border = border,
            contentPadding = if (mask.def(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            interactionSource = interactionSource,
        ) { (content as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposerOf(), 0) }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        IconButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (mask.def(2)) true else enabled,
            colors = if (mask.def(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = interactionSource,
        ) { (content as Function2<Composer, Int, Unit>).invoke(currentComposerOf(), 0) }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor) */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int, mask: Int): CardColors =
        runComposable(composer) {
            // A defaulted contentColor comes from the plain cardColors() here, not from
            // contentColorFor(containerColor) as in material3's cardColors.
            val d = CardDefaults.cardColors()
            CardDefaults.cardColors(
                containerColor = if (mask.def(0)) d.containerColor else color(containerColor),
                contentColor = if (mask.def(1)) d.contentColor else color(contentColor),
                disabledContainerColor = if (mask.def(2)) d.disabledContainerColor else color(disabledContainerColor),
            )
        }

    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        // The mask is not read here: a null argument takes its default, and a non-null one is used
        // even when its mask bit is set.
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = elevation ?: CardDefaults.cardElevation(),
            border = border,
        ) { (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposerOf(), 0) }
    }
}

/** The Composer of the composable being run (currentComposer). */
@androidx.compose.runtime.Composable
@androidx.compose.runtime.ReadOnlyComposable
internal fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer
