package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.modern.profile.ReviewSectionLambda
import runtime.runComposable
import theme.Dimens
import theme.TextStyles

/** Buttons that open a section of the profile. */
object SectionComposables {

    /** A text button labelled [text], with the drawable [icon] before it when not 0; tapping it runs [onClick]. */
    @JvmStatic
    fun SectionButton(text: String, modifier: Modifier?, icon: Int, onClick: () -> Unit, composer: Composer, changed: Int, changedDefault: Int) {
        val c = composer.startRestartGroup(-1833145312)
        val m = if (changedDefault and 2 != 0 || modifier == null) Modifier else modifier
        runComposable(c) {
            TextButton(onClick = onClick, modifier = m) {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing), verticalAlignment = Alignment.CenterVertically) {
                    if (icon != 0) Icon(painterResource(icon), null, Modifier.size(Dimens.iconSize))
                    Text(text, style = TextStyles.bodyStyle())
                }
            }
        }
        c.endRestartGroup()?.updateScope(ReviewSectionLambda(text, m, icon, onClick, changed, changedDefault))
    }
}
