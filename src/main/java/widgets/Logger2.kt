package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.runComposable
import theme.Dimens
import theme.TextStyles

/** List rows (merged holder). */
object Logger2 {
    /** One row with a text per item of [group]. */
    @JvmStatic
    fun GroupRow(group: List<*>, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
            for (item in group) Text(item.toString(), style = TextStyles.bodyStyle())
        }
    }
}
