// Stands in for an R8-merged holder kept under an emoji-library name: changeLanguageSheet, the lowered
// change-language screen (app.changelanguage.ChangeLanguageContent) shown in a modal bottom sheet.
package app.emoji

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.changelanguage.ChangeLanguageContent
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import runtime.runComposable

object EmojiLoadListener {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun changeLanguageSheet(viewModel: ChangeLanguageViewModel, onClick: () -> Unit, composer: Composer?, changed: Int) =
        runComposable(composer!!) {
            ModalBottomSheet(onDismissRequest = onClick) { ChangeLanguageContent(viewModel, onClick, currentComposer, 0) }
        }
}
