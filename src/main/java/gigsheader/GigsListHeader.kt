/*
 * Renders the two gigs strings in a full-width column inset by the screen padding, with a
 * titleLarge line above a bodyMedium line from the current Material theme.
 */
package gigsheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import theme.Dimens

/** The heading over the gigs list: its title and the line under it. */
@Composable
fun GigsListHeader() {
    Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding)) {
        // LandingPagerAdapter's first page uses the same title and text strings, so editing these
        // resources changes both screens.
        Text(stringResource(R.string.landing_title_gigs), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.landing_text_gigs), style = MaterialTheme.typography.bodyMedium)
    }
}
