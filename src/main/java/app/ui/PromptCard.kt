package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

/** One prompt of a skill as a card; tapping it runs [onCardClick]. */
@Composable
fun AdState.PromptCard(text: String, onCardClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable { onCardClick() }) {
        Text(text, Modifier.padding(Dimens.cardPadding))
    }
}
