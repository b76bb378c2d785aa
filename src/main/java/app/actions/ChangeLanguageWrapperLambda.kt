/*
 * Dispatches a composable call by kind: kind 0 goes to ChangeLanguageContent and any other kind to
 * changeLanguageSheet, each given the captured view model and click action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.changelanguage.ChangeLanguageContent
import app.emoji.EmojiLoadListener
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel

class ChangeLanguageWrapperLambda(
    private val viewModel: ChangeLanguageViewModel,
    private val onClick: () -> Unit,
    private val changedFlag: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The changed argument is ignored; flags come from the captured value with its lowest bit
        // set.
        val flags = updateChangedFlags(changedFlag or 1)
        when (kind) {
            0 -> ChangeLanguageContent(viewModel, onClick, composer!!, flags)
            else -> EmojiLoadListener.changeLanguageSheet(viewModel, onClick, composer, flags)
        }
    }
}
