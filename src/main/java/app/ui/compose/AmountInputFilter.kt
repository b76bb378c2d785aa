/*
 * Cleans the text typed into an amount field and writes the result into valueState. It keeps only
 * digits and one dot, caps the decimal places at maxDecimals, and replaces any number above
 * maxValue with maxValue's string. It is called once per change with the whole new text, and empty
 * text is stored as it is.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class AmountInputFilter(
    private val maxDecimals: Int,
    private val maxValue: BigDecimal,
    private val valueState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    public override fun invoke(newValue: String) {
        var next = newValue
        if (next.length != 0) {
            val filtered = next.filter { Character.isDigit(it) || it == '.' }
            val dotCount = filtered.count { it == '.' }
            // With more than one dot, the raw input loses only its last character and is stored,
            // so the digit filter is not applied on this path.
            if (dotCount > 1) {
                // A second decimal separator was typed: drop the last typed character
                next = next.dropLast(1)
            } else {
                val index = filtered.indexOf('.')
                if (index != -1) {
                    val length: Int = filtered.substring(index + 1).length
                    if (length > maxDecimals) {
                        // Example: with maxDecimals 2, "12.345" has its dot at 2, so the substring
                        // ends at 5 and gives "12.34"; that result is still clamped against
                        // maxValue before being stored.
                        next = filtered.substring(
                            startIndex = 0, endIndex = index
                                    + 1 + maxDecimals
                        )
                        valueState.value = if ((next.toDoubleOrNull() ?: 0.0) > maxValue.toDouble()) maxValue.toString() else next
                        return
                    }
                }

                // Text that does not parse, such as a lone ".", keeps its filtered form rather
                // than being clamped.
                val decimal: Double? = filtered.toDoubleOrNull()
                next = if (decimal != null && decimal > maxValue.toDouble()) {
                    maxValue.toString()
                } else {
                    filtered
                }
            }
        }

        valueState.value = next
    }
}
