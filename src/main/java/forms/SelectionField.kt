package forms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import runtime.runComposable

/** A choice field: [label] over the [selected] value; a tap lists [items], and the one picked goes to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun SelectionField(
    label: String?, items: List<*>?, selected: String?, onSelect: Function1<*, *>?, modifier: Modifier?,
    composer: Composer, changed: Int,
) = runComposable(composer) {
    val open = remember { mutableStateOf(false) }
    Column(modifier ?: Modifier) {
        if (label != null) Text(label)
        Box {
            TextButton(onClick = { open.value = true }) { Text(selected.orEmpty()) }
            DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                items.orEmpty().forEach { item ->
                    DropdownMenuItem(text = { Text(item.toString()) }, onClick = {
                        open.value = false
                        (onSelect as Function1<Any?, Any?>?)?.invoke(item)
                    })
                }
            }
        }
    }
}
