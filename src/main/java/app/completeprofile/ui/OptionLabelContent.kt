/*
 * Forwards to OptionLabel.label, with the arguments reordered to resource first and modifier
 * second.
 */
package app.completeprofile.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import widgets.OptionLabel

@Composable
fun OptionLabelContent(modifier: Modifier, labelRes: Int) {
    OptionLabel.label(labelRes, modifier)
}
