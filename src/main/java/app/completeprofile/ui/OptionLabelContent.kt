package app.completeprofile.ui

import androidx.compose.runtime.Composable
import modifiers.Modifier2
import widgets.OptionLabel

@Composable
fun OptionLabelContent(modifier: Modifier2, labelRes: Int) {
    OptionLabel.label(labelRes, modifier)
}
