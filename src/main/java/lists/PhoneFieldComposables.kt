/*
 * Renders a phone-number input as two fields in one row: a narrow country-code field and a wider
 * number field. The code field keeps its own text in remembered state, while the number field
 * shows the [number] the caller passes back in. Both drop every non-digit before reporting a
 * change.
 */
package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import components.AppTextField
import theme.Dimens

object PhoneFieldComposables {
    /** A mobile-number field: the country calling code beside the number, each reported as it is typed. */
    @Composable
    fun PhoneField(
        number: String,
        onCountryCodeChange: (String) -> Unit,
        onNumberChange: (String) -> Unit,
        label: String? = null,
        placeholder: String? = null,
        supportingText: String? = null,
        isError: Boolean = false,
        modifier: Modifier = Modifier,
    ) {
        // Starts as "+" and survives recomposition; no parameter resets it.
        var countryCode by remember { mutableStateOf("+") }
        // The code field takes 96 dp, and the number field's weight gives it the rest of the
        // width.
        Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
            AppTextField(
                value = countryCode,
                onValueChange = { code ->
                    countryCode = "+" + code.filter { it.isDigit() }.take(4)
                    onCountryCodeChange(countryCode)
                },
                modifier = Modifier.width(96.dp),
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            )
            // Shows [number] as given, so the text changes only when the caller feeds the filtered
            // digits back; "555-12 34" is reported as "5551234".
            AppTextField(
                value = number,
                onValueChange = { onNumberChange(it.filter { c -> c.isDigit() }) },
                modifier = Modifier.weight(1f),
                label = label,
                placeholder = placeholder,
                supportingText = supportingText,
                isError = isError,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            )
        }
    }
}
