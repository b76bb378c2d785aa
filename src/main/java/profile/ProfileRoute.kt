package profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import entrypoint.EntryScreen

/**
 * The editProfile route: the name form ([EntryScreen]); saved runs [onSaved], back [onBack]. ([onCompleteProfile]
 * opens the completeProfile route; the first commit's full edit-profile screen is not in the build.)
 */
@Composable
fun ProfileRoute(
    modifier: Modifier?,
    onSaved: () -> Unit,
    onBack: () -> Any,
    @Suppress("UNUSED_PARAMETER") onCompleteProfile: () -> Unit,
) {
    EntryScreen(modifier, { onBack() }, onSaved)
}
