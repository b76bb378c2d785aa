package termpolicyui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import app.zaldevia.ui.ZaldeViaUiState
import button.IconTextButton
import components.CommonComponents
import links.LinkComposables
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object ZaldeViaScreen {
    /**
     * The terms-and-policy agreement: links to the terms and the privacy policy of [state] (opened in the browser),
     * a checkbox to accept them and the button, enabled once ticked, that calls [onAccept].
     */
    @Composable
    fun ZaldeViaContent(state: ZaldeViaUiState, onAccept: () -> Unit) {
        var accepted by rememberSaveable { mutableStateOf(false) }
        val uriHandler = LocalUriHandler.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Terms and privacy policy", style = TextStyles.titleStyle(), textAlign = TextAlign.Center)
            Text(
                "Please read and accept our terms and privacy policy to continue.",
                style = TextStyles.bodyStyle(),
                color = AppColors.textSecondary(),
                textAlign = TextAlign.Center,
            )
            CommonComponents.Divider()
            state.termUrl?.let { url -> LinkComposables.Link("Terms and conditions", { uriHandler.openUri(url) }) }
            state.policyUrl?.let { url -> LinkComposables.Link("Privacy policy", { uriHandler.openUri(url) }) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = accepted, onCheckedChange = { accepted = it })
                Text("I accept the terms and the privacy policy", style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
            }
            CommonComponents.Divider()
            IconTextButton(text = "Continue", onClick = onAccept, modifier = Modifier.fillMaxWidth(), enabled = accepted)
        }
    }
}
