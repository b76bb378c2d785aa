/*
 * Shows a centered location-permission screen with a title, an explanation and a button that asks
 * for fine and coarse location in one request. The callbacks run from the permission result, not
 * from the button tap. Once the system answers, both callbacks run in order if at least one of the
 * two permissions was granted, and nothing happens if both were refused.
 */
package concurrency

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renlaro.app.R

object PermissionUtils {
    /**
     * The location-permission step: says why the app asks and asks; once granted (while using the app),
     * [onChooseWhileUsingApp] and then [onPermissionGranted] run.
     */
    @Composable
    fun PermissionScreen(onChooseWhileUsingApp: (() -> Unit)?, onPermissionGranted: () -> Unit) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { it }) {
                onChooseWhileUsingApp?.invoke()
                onPermissionGranted()
            }
        }
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.title_fine_location_permission), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.location_permission_required), textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            // Asking for both permissions together lets the system offer precise or approximate
            // location in one prompt.
            Button(onClick = {
                launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }) {
                Text(stringResource(R.string.positive_text_fine_location_permission_dialog))
            }
        }
    }
}
