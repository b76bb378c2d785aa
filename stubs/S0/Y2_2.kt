// Adapter: S0.Y2_2.a, androidx.compose.material3's TextField(value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
// colors) as R8's specialised form calls it: slots are lowered lambdas, a null or a 0 line count takes the default
// (this form never sets `enabled`, which keeps its default, true).
@file:Suppress("UNCHECKED_CAST")

package S0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import runtime.runComposable

private fun field(content: Any?): (@Composable () -> Unit)? {
    if (content == null) return null
    val lambda: @Composable () -> Unit = { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    return lambda
}

object Y2_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = runComposable(composer) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            enabled = true, // the specialised form passes the defaulted `enabled` as false
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = field(label),
            placeholder = field(placeholder),
            leadingIcon = field(leadingIcon),
            trailingIcon = field(trailingIcon),
            prefix = field(prefix),
            suffix = field(suffix),
            supportingText = field(supportingText),
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource,
            shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
