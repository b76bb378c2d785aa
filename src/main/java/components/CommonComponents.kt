/*
 * Holds two shared layout pieces: a themed horizontal divider, and a Scaffold whose top app bar
 * shows a title and a back button. The bar and the screen body share the background colour. The
 * padding the Scaffold computes for the bar is passed to the content so the content can keep clear
 * of it.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.TextStyles

object CommonComponents {
    /** A full-width hairline in the outline colour. */
    @Composable
    fun Divider(modifier: Modifier = Modifier) {
        // The thickness stays at the Material default; only the colour is themed.
        HorizontalDivider(modifier = modifier, color = AppColors.outline())
    }

    /** A screen with a top bar holding [title] and a back arrow that runs [onBack]; [content] gets the bar's insets. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBarScaffold(title: String, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        // content receives the Scaffold's inner padding and has to apply it itself to avoid being
        // drawn under the bar.
        Scaffold(
            containerColor = AppColors.background(),
            topBar = {
                TopAppBar(
                    title = { Text(title, style = TextStyles.titleStyle()) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // The suppression hides the deprecation warning for this arrow icon,
                            // which also has no content description.
                            @Suppress("DEPRECATION")
                            Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = AppColors.iconDefault)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background()),
                )
            },
            content = content,
        )
    }
}
