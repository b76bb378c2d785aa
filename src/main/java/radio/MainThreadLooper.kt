/*
 * Draws a labelled radio group in a column. A button shows as selected when its option's value is
 * in selectedKeys, so several can look selected at once. A tap reports that value through onSelect
 * unless the group is read-only.
 */
package radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.completeprofile.ui.RadioOptionData
import theme.TextStyles

/** The complete-profile radio group: [label], the [placeholder] hint, and one radio button per option. */
object MainThreadLooper {
    @Composable
    fun radioGroup(
        label: String,
        modifier: Modifier,
        placeholder: String?,
        options: List<RadioOptionData>,
        selectedKeys: Set<String>,
        onSelect: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
    ) {
        Column(modifier) {
            Text(label, style = TextStyles.bodyStyle())
            // The hint line is left out entirely when placeholder is null.
            if (placeholder != null) Text(placeholder)
            for (option in options) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null onClick makes the button ignore taps while still showing its
                    // selection; enabled only sets the disabled look, apart from readOnly.
                    RadioButton(
                        selected = option.value in selectedKeys,
                        onClick = if (readOnly) null else ({ onSelect(option.value) }),
                        enabled = enabled,
                    )
                    Text(option.text)
                }
            }
        }
    }
}
