package gigsnotice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import theme.Dimens

/** The notice under the gigs list: pending gigs are cancelled when the account goes. */
@Composable
fun GigsListNotice() {
    Text(
        stringResource(R.string.all_pending_gigs_will_be_permanently_cancelled),
        Modifier.fillMaxWidth().padding(Dimens.screenPadding),
        style = MaterialTheme.typography.bodySmall
    )
}
