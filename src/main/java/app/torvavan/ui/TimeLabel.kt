package app.torvavan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The [time] heading a run of chat messages, centred. */
fun TimeLabel(time: String, composer: Composer, changed: Int) = runComposable(composer) {
    Text(time, Modifier.fillMaxWidth().padding(vertical = Dimens.lineSpacing), color = AppColors.textSecondary(),
        textAlign = TextAlign.Center, style = TextStyles.bodyStyle())
}
