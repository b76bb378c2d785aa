// Adapter: app.input.TextComposables, androidx.compose.foundation's BasicText (String and AnnotatedString forms)
// under a renamed name, in the lowered shape the restart lambdas call (composer, changed flags, defaults mask:
// bit n set = parameter n takes its default).
@file:JvmName("TextComposables")

package app.input

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import runtime.runComposable

/**
 * Only Clip, Ellipsis and Visible are matched here, so any other TextOverflow, such as
 * StartEllipsis, becomes Clip.
 */
private fun overflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip

private fun Int.set(bit: Int) = (this ushr bit) and 1 == 0

/**
 * The changed flags are not read in this stub; compiled Compose code uses them to decide whether
 * the call can be skipped.
 */
fun text(
    text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, color: ColorProducer?, composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    BasicText(
        text,
        if (defaults.set(1) && modifier != null) modifier else Modifier,
        if (defaults.set(2) && style != null) style else TextStyle.Default,
        if (defaults.set(3)) onTextLayout else null,
        if (defaults.set(4)) overflow(overflow) else TextOverflow.Clip,
        if (defaults.set(5)) softWrap else true,
        if (defaults.set(6)) maxLines else Int.MAX_VALUE,
        if (defaults.set(7)) minLines else 1,
        if (defaults.set(8)) color else null,
    )
}

fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
    color: ColorProducer?, composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    BasicText(
        text,
        if (defaults.set(1) && modifier != null) modifier else Modifier,
        if (defaults.set(2) && style != null) style else TextStyle.Default,
        if (defaults.set(3)) onTextLayout else null,
        if (defaults.set(4)) overflow(overflow) else TextOverflow.Clip,
        if (defaults.set(5)) softWrap else true,
        if (defaults.set(6)) maxLines else Int.MAX_VALUE,
        if (defaults.set(7)) minLines else 1,
        if (defaults.set(8) && inlineContent != null) inlineContent else emptyMap(),
        if (defaults.set(9)) color else null,
    )
}
