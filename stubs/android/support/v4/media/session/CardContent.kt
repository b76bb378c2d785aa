// Stands in for an R8-merged composable kept under this support-library name: one placeholder entry of a loading
// leaderboard card (a shimmering line the size of a row).
package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import theme.AppColors

@Composable
fun CardContent(modifier: Modifier?) {
    Spacer((modifier ?: Modifier).shimmer().fillMaxWidth().height(24.dp).background(AppColors.placeholder))
}
