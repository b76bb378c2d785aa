package placeholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gigs.ui.gigCardShimmerContent
import theme.Dimens

/** A gig card still loading: the card with its shimmering placeholder. */
@Composable
fun GigPlaceholderCard() {
    Card(Modifier.fillMaxWidth().padding(Dimens.cardPaddingHorizontal, Dimens.cardPaddingVertical), content = gigCardShimmerContent)
}
