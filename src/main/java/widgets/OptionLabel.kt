package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.TextStyles

/** The label above a complete-profile option: the string [labelRes]. */
object OptionLabel {
    @Composable
    fun label(labelRes: Int, modifier: Modifier) {
        Text(stringResource(labelRes), modifier, style = TextStyles.bodyStyle())
    }
}
