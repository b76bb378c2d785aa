/*
 * Passes every argument unchanged and in the same order to MainThreadLooper.radioGroup, adding no
 * enabled or readOnly handling of its own.
 */
package app.completeprofile.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import radio.MainThreadLooper

@Composable
fun RadioGroupContent(label: String, modifier: Modifier, placeholder: String?, options: List<RadioOptionData>, selectedKeys: Set<String>, onSelect: (String) -> Unit, enabled: Boolean, readOnly: Boolean) {
    MainThreadLooper.radioGroup(label, modifier, placeholder, options, selectedKeys, onSelect, enabled, readOnly)
}
