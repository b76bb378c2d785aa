package actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionButton
import theme.Dimens

/** A route whose only content is one action button running [onAction]. */
@Composable
fun ActionScreen(modifier: Modifier?, onAction: () -> Any?) {
    ActionButton({ onAction() }, (modifier ?: Modifier).fillMaxWidth().padding(Dimens.screenPadding))
}
