/*
 * Renders a full-width outlined text field whose keyboard type, IME action, corner radius and
 * optional click handling come from the constructor. For password fields, focusedState decides
 * masking and backs the trailing icon, so changing that state re-renders the field masked or
 * unmasked. When selectAction is given, every IME action is routed to it through a ReceiverAdapter
 * that passes along which action fired.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.ui.semantics.SemanticsSetter
import app.ui.text.TextSlot
import theme.AppColors
import theme.TextStyles

class SelectableCard(
    private val onClick: Function0<Unit>?,
    private val label: String?,
    private val mode: KeyboardType,
    private val leadingContent: (@Composable () -> Unit)?,
    private val colorIndex: ImeAction,
    private val selectAction: Function1<Any?, Any?>?,
    private val borderWidth: Dp,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val readOnly: Boolean,
    private val isError: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val focusedState: MutableState<Boolean>,
) {
    @Composable operator fun invoke(scope: ColumnScope) {
        val mod = Modifier.fillMaxWidth().semantics(false, SemanticsSetter(keyboardOptions, 15))
        // The card is clickable only when an onClick is given. Otherwise FalseSupplier.noOp fills
        // the required lambda; it just returns Unit, and the click stays disabled.
        val clickable = onClick != null
        val cardModifier = mod.clickable(
            enabled = clickable,
            onClick = (onClick ?: FalseSupplier.noOp) as () -> Unit,
        )
        val textStyle = TextStyles.bodyStyle()
        // A null label gives no placeholder; otherwise the label text is drawn through TextSlot
        // with maxLines.
        val placeholder: (@Composable () -> Unit)? =
            if (label == null) null else (@Composable { TextSlot(label, maxLines, 1)() })
        // Password fields get a visibility toggle instead of the given icon.
        val trailing: (@Composable () -> Unit)? =
            if (mode == KeyboardType.Password) (@Composable { ComposableSlot(focusedState, 0)() }) else leadingContent
        // Masking applies only while focusedState.value is false. This read subscribes the
        // composable to that state, so flipping it recomposes the field with the new
        // transformation.
        val visualTransformation =
            if (mode == KeyboardType.Password && !focusedState.value) PasswordVisualTransformation() else VisualTransformation.None
        // The field's keyboard options are rebuilt here from mode and colorIndex rather than taken
        // from the keyboardOptions field.
        val options = KeyboardOptions(keyboardType = mode, imeAction = colorIndex)
        // Each adapter kind is bound to one ImeAction: pressing Next runs kind 3, which calls
        // selectAction(ImeAction.Next) and ignores the KeyboardActionScope receiver. The casts
        // hold because a lambda with a receiver is a one-argument function at runtime.
        val actions = if (selectAction != null) {
            // Keyed on selectAction, so the six adapters are rebuilt only when a different
            // selectAction instance arrives, not on every recomposition.
            val onDone = remember(selectAction) { ReceiverAdapter(1, selectAction) }
            val onGo = remember(selectAction) { ReceiverAdapter(2, selectAction) }
            val onNext = remember(selectAction) { ReceiverAdapter(3, selectAction) }
            val onPrevious = remember(selectAction) { ReceiverAdapter(4, selectAction) }
            val onSearch = remember(selectAction) { ReceiverAdapter(5, selectAction) }
            val onSend = remember(selectAction) { ReceiverAdapter(0, selectAction) }
            KeyboardActions(
                onDone = onDone as KeyboardActionScope.() -> Unit,
                onGo = onGo as KeyboardActionScope.() -> Unit,
                onNext = onNext as KeyboardActionScope.() -> Unit,
                onPrevious = onPrevious as KeyboardActionScope.() -> Unit,
                onSearch = onSearch as KeyboardActionScope.() -> Unit,
                onSend = onSend as KeyboardActionScope.() -> Unit,
            )
        } else {
            // Without selectAction, the field uses the default keyboard actions.
            KeyboardActions.Default
        }
        // borderWidth serves as the corner radius; for example, 8.dp rounds every corner by 8 dp.
        val shape = RoundedCornerShape(borderWidth)
        // Only the border colors are overridden; all other colors keep the Material defaults.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppColors.accent(),
            unfocusedBorderColor = AppColors.outline(),
            errorBorderColor = AppColors.error(),
        )

        // The label slot stays empty because the label text already appears as the placeholder. A
        // null interactionSource lets the field keep its own.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = cardModifier,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            label = null,
            placeholder = placeholder,
            leadingIcon = trailingIcon,
            trailingIcon = trailing,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = readOnly,
            visualTransformation = visualTransformation,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = isError,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = null,
            shape = shape,
            colors = colors,
        )
    }
}
