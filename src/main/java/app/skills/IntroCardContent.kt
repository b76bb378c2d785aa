/*
 * Supplies two composable content lambdas, chosen by kind and exposed as ANIMATED_CONTENT and
 * CARD_CONTENT. Kind 0 builds an intro paragraph in which two resource strings are shown in colour
 * between the intro's text parts, then shows it as padded Text. Any other kind shows a tinted icon
 * unless the composer can skip it. Each call casts its three arguments to a scope, a Composer and
 * an Int of flags, and returns Unit.
 */
package app.skills

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope as CardScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import drawables.Painters
import res.Strings
import runtime.runComposable

class IntroCardContent(val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        when (kind) {
            0 -> {
                val animatedVisibilityScope = obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                val intro = Strings.resource(2131886667, composer)
                val chatWithMe = Strings.resource(2131886296, composer)
                val topics = Strings.resource(2131887332, composer)
                val builder = AnnotatedString.Builder()
                // Splitting on both placeholders gives the text around them, so
                // "A{chat_with_me}B{topics}C" yields A, B and C. The intro must contain at least
                // one placeholder, or parts[1] throws.
                val parts = intro.split("{chat_with_me}", "{topics}")
                builder.append(parts[0])
                // pushStyle returns the style's index, and popping it in finally keeps the
                // builder's style stack balanced even if append throws.
                val chatStyle = builder.pushStyle(SpanStyle(Color(ColorTokens.paletteColorUpperL.toULong())))
                try {
                    builder.append(chatWithMe)
                } finally {
                    builder.pop(chatStyle)
                }
                builder.append(parts[1])
                val topicsStyle = builder.pushStyle(SpanStyle(Color(ColorTokens.paletteColorUpperK.toULong())))
                try {
                    builder.append(topics)
                } finally {
                    builder.pop(topicsStyle)
                }
                // Topics is appended even without its placeholder; the text after it exists only
                // when the split gave three parts.
                if (parts.size > 2) {
                    builder.append(parts[2])
                }
                val text = builder.toAnnotatedString()
                val style = ButtonStyles.chipDisabledStyle(composer)
                val horizontalPadding = DimensionTokens.dimensionO.dp
                runComposable(composer) {
                    Text(text, Modifier.padding(horizontalPadding, DimensionTokens.dimensionM.dp, horizontalPadding, 0.dp), style = style)
                }
            }
            else -> {
                val cardScope = obj as CardScope
                val composer2 = obj2 as Composer
                val intValue = (obj3 as Number).toInt()
                // When the flags masked with 0x51 equal 16 (for example, flags of 16) and the
                // composer reports skipping, the icon group is skipped; otherwise the icon is
                // drawn.
                if ((intValue and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                }
                else {
                    val painter = Painters.resource(2131165976, composer2, 0)
                    val description = Strings.resource(2131886422, composer2)
                    val tint = Color(ColorTokens.getHoverColor(composer2).toULong())
                    runComposable(composer2) {
                        Icon(painter, description, Modifier.padding(DimensionTokens.dimensionM.dp).size(DimensionTokens.iconSize.dp), tint)
                    }
                }
            }
        }
        return Unit
    }

    companion object
    {
        @JvmField
        val ANIMATED_CONTENT = IntroCardContent(0)

        @JvmField
        val CARD_CONTENT = IntroCardContent(1)
    }
}
