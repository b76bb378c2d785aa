/*
 * Captures every argument of an outlined text field call and forwards them unchanged to
 * OutlinedTextFieldContent on each invoke, so the field can be handed around as a Composer-taking
 * function and run later. The three changed-flag words and defaultFlags are fixed at construction.
 * Every replay therefore sends the same arguments and flags, and the composer is the only value
 * supplied at call time.
 */
package app.ui.widgets

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import runtime.RecomposeFlags.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.textfield.OutlinedTextFieldContent

class ContentWrapper(
    private val value: String,
    private val onValueChange: Function1<String, Unit>?,
    private val modifier: Modifier,
    private val placeholder: String?,
    private val label: String?,
    private val supportingText: String?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: Function1<Any?, Any?>?,
    private val keyboardOptions: KeyboardOptions?,
    private val isError: Boolean,
    private val keyboardKind: Int,
    private val decorationIndex: Int,
    private val onClick: Function0<Unit>?,
    private val cornerRadius: Float,
    private val borderColor: Color,
    private val placeholderContent: Function2<Composer, Int, Unit>?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is ignored; the flag words come from the captured fields
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit set before updateChangedFlags, so a
        // captured changedFlags of 6 is sent as 7. The other two words pass through
        // updateChangedFlags as captured, and defaultFlags goes through untouched.
        OutlinedTextFieldContent(
            value,
            onValueChange,
            modifier,
            placeholder,
            label,
            supportingText,
            enabled,
            readOnly,
            singleLine,
            maxLines,
            minLines,
            visualTransformation,
            keyboardOptions,
            isError,
            keyboardKind,
            decorationIndex,
            onClick,
            cornerRadius,
            borderColor,
            placeholderContent,
            leadingIcon,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            defaultFlags,
        )
    }
}
