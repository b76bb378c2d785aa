/*
 * Draws a non-expandable titled section holding a centred subtitle, a checkbox row and a
 * full-width button. The caller owns acceptedState, and both the checkbox and the button read it.
 * Ticking or unticking the box writes the new value back into that state. Compose then recomposes,
 * so the button's enabled flag always follows the box.
 */
package app.zaldevia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import button.IconTextButton
import checkbox.CheckboxRow
import section.TitledSection
import theme.ContentPadding
import theme.ContentSpacing
import theme.SectionTopPadding
import theme.bodyTextColor
import theme.sectionDividerColor
import theme.subtitleTextStyle

@Composable
fun ZaldeViaActionsContent(acceptedState: MutableState<Boolean>, onClick: () -> Unit, policyState: ZaldeViaUiState) {
    TitledSection(
        modifier = Modifier.padding(top = SectionTopPadding),
        title = stringResource(2131887281),
        isExpandable = false
    ) {
        Column(
            modifier = Modifier.padding(top = ContentSpacing, bottom = ContentPadding),
            verticalArrangement = Arrangement.spacedBy(ContentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131887109),
                color = bodyTextColor(),
                textAlign = TextAlign.Center,
                style = subtitleTextStyle()
            )
            HorizontalDivider(color = sectionDividerColor())
            // The checkbox reads and writes acceptedState.value directly. That gives the row and
            // the button below one shared value, with no local copy that could drift out of step.
            CheckboxRow(acceptedState.value, { acceptedState.value = it }, null) {
                // orEmpty() turns a null termUrl or policyUrl into "", so a missing value shows as
                // a blank Text instead of failing.
                Text(text = policyState.termUrl.orEmpty())
                Text(text = policyState.policyUrl.orEmpty())
            }
            HorizontalDivider(color = sectionDividerColor())
            // onClick is passed through unchanged, so this composable never decides what
            // confirming does. It only gates the button, which stays disabled while
            // acceptedState.value is false.
            IconTextButton(
                text = stringResource(2131886224),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                icon = painterResource(2131165796),
                enabled = acceptedState.value
            )
        }
    }
}
