/*
 * Builds a single-line outlined Material 3 field whose colours, shape and masking follow the app
 * theme and the chosen keyboard type. Taps are handled two ways: a clickable modifier when onClick
 * is set, and a collector on the field's own interaction source that runs the latest onClick on
 * each press release. The border turns to the accent colour when checked. A disabled field keeps
 * the primary text colour while its label, placeholder and trailing icon dim.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import theme.AppColors
import theme.Dimens

/**
 * The app's text field: an outlined field with label, placeholder and the error or help text below it.
 * A field that is not [editable] and has an [onClick] acts as a selector (tapping it runs [onClick]);
 * [checked] marks such a field as holding a chosen value. A password keyboard hides the typed text.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    editable: Boolean = true,
    checked: Boolean = false,
    onClick: (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // One text colour is used for the focused, unfocused and disabled states, so disabling changes
    // the border and secondary parts but not the value's colour.
    val textColor = AppColors.textPrimary()
    // checked changes only the unfocused and disabled borders; a focused field always shows the
    // accent border.
    val borderColor = if (checked) AppColors.accent() else AppColors.outline()
    val interactionSource = remember { MutableInteractionSource() }
    // rememberUpdatedState lets the long-lived collector below call the newest onClick without
    // restarting when a new lambda arrives on recomposition.
    val currentOnClick by rememberUpdatedState(onClick)
    // Keyed on the remembered source, so the collector starts once and runs for as long as the
    // field stays in composition.
    LaunchedEffect(interactionSource) {
        // Acting on release rather than press means the callback fires when the tap ends. A null
        // onClick makes this a no-op.
        interactionSource.interactions.collect { if (it is PressInteraction.Release) currentOnClick?.invoke() }
    }
    // readOnly blocks typing in a non-editable field while it still receives presses. A
    // trailingIcon takes priority over trailingContent when both are given. Password and
    // NumberPassword keyboards mask the text, and every other keyboard type shows it plain.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it },
        enabled = enabled,
        readOnly = !editable,
        interactionSource = interactionSource,
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supportingText?.let { { Text(it) } },
        isError = isError,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon ?: trailingContent,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        visualTransformation = if (keyboardType == KeyboardType.Password || keyboardType == KeyboardType.NumberPassword)
            PasswordVisualTransformation() else VisualTransformation.None,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            disabledTextColor = textColor,
            focusedBorderColor = AppColors.accent(),
            unfocusedBorderColor = borderColor,
            disabledBorderColor = borderColor,
            disabledLabelColor = AppColors.textSecondary(),
            disabledPlaceholderColor = AppColors.textSecondary(),
            disabledTrailingIconColor = AppColors.textSecondary(),
        ),
    )
}
