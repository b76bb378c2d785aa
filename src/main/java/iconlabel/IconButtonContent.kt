/*
 * A shared composable lambda that draws the filled Close icon, with the localized cancel string as
 * its content description for accessibility.
 */
package iconlabel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R

/** The icon of the app's cancel icon button. */
object IconButtonContent {
    @JvmField
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.cancel)) }
}
