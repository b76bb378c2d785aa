/*
 * Draws a labelled input inside a Column with the given modifier: the optional label in
 * borderColor, then a SelectableCard built from the value, callbacks and keyboard settings, then
 * the supporting text. Keyboard type and IME action come from keyboardOptions, and the remembered
 * flag shown is handed to the card so it outlives recomposition.
 */
package app.ui.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.widgets.ComposableSlot
import app.ui.widgets.SelectableCard
import runtime.runComposable

/**
 * The app's outlined text field: [label] above the field (a SelectableCard: [placeholder], a password toggle for
 * a password [keyboardKind], [leadingIcon], tap to [onClick]) and [supportingText] below it.
 */
fun OutlinedTextFieldContent(
    value: String, onValueChange: Function1<String, Unit>?, modifier: Modifier, placeholder: String?, label: String?,
    supportingText: String?, enabled: Boolean, readOnly: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int,
    visualTransformation: Function1<Any?, Any?>?, keyboardOptions: KeyboardOptions?, isError: Boolean, keyboardKind: Int,
    decorationIndex: Int, onClick: Function0<Unit>?, cornerRadius: Float, borderColor: Color,
    placeholderContent: Function2<Composer, Int, Unit>?, leadingIcon: Function2<Composer, Int, Unit>?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    runComposable(composer) {
        // Starts false; remember keeps it across recompositions of this call.
        val shown = remember { mutableStateOf(false) }
        // Keyed on supportingText, so a new text rebuilds the state; null becomes an empty string.
        val supporting = remember(supportingText) { mutableStateOf(supportingText.orEmpty()) }
        val options = keyboardOptions ?: KeyboardOptions.Default
        // keyboardKind 1 forces Password whatever the options say; kind 0 with Email options keeps
        // Email.
        val type = if (keyboardKind == 1) KeyboardType.Password else options.keyboardType
        // Adapts the Composer-taking lambda into a plain composable slot, passing changed 0; a
        // null lambda leaves the slot null.
        val trailing: (@Composable () -> Unit)? = placeholderContent?.let { { it(currentComposer, 0) } }
        val leading: (@Composable () -> Unit)? = leadingIcon?.let { { it(currentComposer, 0) } }
        Column(modifier) {
            // A null label adds no row.
            if (label != null) Text(label, color = borderColor)
            SelectableCard(
                onClick, placeholder, type, trailing, options.imeAction, visualTransformation, cornerRadius.dp, value,
                onValueChange ?: {}, enabled, leading, isError, singleLine, maxLines, minLines, options, shown,
            )(this)
            ComposableSlot(supporting, 1)()
        }
    }
}
