/*
 * Draws a rounded card: a title, a divider, a subtitle, a body line built from subject, and a
 * checkbox row showing label and content. A confirm button follows. As in ZaldeViaActionsContent,
 * the caller owns acceptedState and onClick, and the checkbox writes acceptedState.value.
 */
package app.zaldevia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import button.IconTextButton
import checkbox.CheckboxRow
import theme.CardCornerRadius
import theme.ContentPadding
import theme.ContentSpacing
import theme.bodyTextColor
import theme.bodyTextStyle
import theme.cardBackgroundColor
import theme.dividerColor
import theme.subtitleTextStyle
import theme.titleTextStyle

@Composable
fun ZaldeViaScreenContent(modifier: Modifier, subject: String, acceptedState: MutableState<Boolean>, onClick: () -> Unit, label: String, content: String) {
    // Modifier order matters here. The clip comes before background, so the colour is painted
    // inside the rounded shape. Padding comes last, so it insets the children while the coloured
    // area keeps its full size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CardCornerRadius))
            .background(cardBackgroundColor())
            .padding(horizontal = ContentSpacing, vertical = ContentPadding),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing)
    ) {
        Text(
            text = stringResource(2131887366),
            modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
            textAlign = TextAlign.Center,
            style = titleTextStyle()
        )
        HorizontalDivider(color = dividerColor())
        Text(
            text = stringResource(2131887388),
            color = bodyTextColor(),
            textAlign = TextAlign.Center,
            style = subtitleTextStyle()
        )
        // subject is passed as a format argument, so it fills the resource string's placeholder
        // instead of being shown as separate text.
        Text(
            text = stringResource(2131886729, subject),
            modifier = Modifier.fillMaxWidth(),
            color = bodyTextColor(),
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
        HorizontalDivider(color = dividerColor())
        // The checkbox's state is the value that later gates the button. An unticked box (false)
        // leaves the button disabled, and ticking it enables the button on the next recomposition.
        CheckboxRow(acceptedState.value, { acceptedState.value = it }, null) {
            Text(text = label)
            Text(text = content)
        }
        HorizontalDivider(color = dividerColor())
        // The confirm button is only enabled once the checkbox is ticked
        IconTextButton(
            text = stringResource(2131886224),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(2131165796),
            enabled = acceptedState.value
        )
    }
}
