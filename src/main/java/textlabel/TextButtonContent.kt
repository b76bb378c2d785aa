package textlabel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R

/** The label of the app's cancel text button. */
object TextButtonContent {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
