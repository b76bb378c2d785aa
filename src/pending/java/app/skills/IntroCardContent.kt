package app.skills

import Ba.AdState

import C.ExecutionResult

import S0.SheetComposables
import S0.ImageComposable

import T1.TextBuilder
import T1.TextStyleData

import W0.Composer

import Pb.ColorTokens
import Pb.DimensionTokens
import Pb.ButtonStyles

import j1.EmptyModifier
import u0.CardScope
import l0.AnimatedVisibilityScope

class IntroCardContent(val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        when (kind) {
            0 -> {
                val animatedVisibilityScope = obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                val intro = ExecutionResult.getString(2131886667, composer)
                val chatWithMe = ExecutionResult.getString(2131886296, composer)
                val topics = ExecutionResult.getString(2131887332, composer)
                val builder = TextBuilder()
                val parts = intro.split("{chat_with_me}", "{topics}")
                builder.append(parts[0])
                val chatStyle = builder.pushStyle(TextStyleData(ColorTokens.highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    builder.append(chatWithMe)
                } finally {
                    builder.pop(chatStyle)
                }
                builder.append(parts[1])
                val topicsStyle = builder.pushStyle(TextStyleData(ColorTokens.accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    builder.append(topics)
                } finally {
                    builder.pop(topicsStyle)
                }
                if (parts.size > 2) {
                    builder.append(parts[2])
                }
                val text = builder.toAnnotatedString()
                val style = ButtonStyles.chipDisabledStyle(composer)
                val horizontalPadding = DimensionTokens.paddingHorizontal
                SheetComposables.text(text, androidx.compose.foundation.layout.b_2.m(EmptyModifier.INSTANCE, horizontalPadding, DimensionTokens.paddingTop, horizontalPadding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131068)
            }
            else -> {
                val cardScope = obj as CardScope
                val composer2 = obj2 as Composer
                val intValue = (obj3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                }
                else {
                    ImageComposable.image(AdState.loadPainter(2131165976, composer2, 0), ExecutionResult.getString(2131886422, composer2), androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.i(EmptyModifier.INSTANCE, DimensionTokens.iconPadding), DimensionTokens.iconSize), ColorTokens.getHoverColor(composer2), composer2, 8, 0)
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
