package toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R

/** The title slot of the dark app toolbar (app.utils.SurfaceContent): the app's name. */
object ToolbarContent {
    val title: @Composable () -> Unit = { Text(text = stringResource(R.string.app_name)) }
}
