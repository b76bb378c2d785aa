// Adapter: strings.localizedString(id), androidx.compose.ui.res.stringResource under a renamed name.
package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun localizedString(id: Int): String = stringResource(id)
