// Adapter: io.sentry.config.a_2, two helpers R8 merged under this name: b is navigation-compose's
// NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content); w(view) is the app's generated
// GlideApp.with(view), handing on to the real Glide.with; c is the app's log detail screen (LogDetailScreen).
package io.sentry.config

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import androidx.compose.ui.Modifier
import com.bumptech.glide.Glide
import com.renlaro.app.modern.log.LogDetailScreen
import com.renlaro.app.modern.log.LogDetailViewModel
import glideapp.GlideRequests

object a_2 {
    @Composable
    fun b(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) =
        entry.LocalOwnersProvider(saveableStateHolder, content)

    @Composable
    fun c(logId: Int, modifier: Modifier?, viewModel: LogDetailViewModel, @Suppress("UNUSED_PARAMETER") extra: Any?, onBack: () -> Any, @Suppress("UNUSED_PARAMETER") onAction: () -> Unit) =
        LogDetailScreen(logId, modifier, viewModel, onBack)

    @JvmStatic
    fun w(view: View): GlideRequests = Glide.with(view)

    /** a: the screen's Material theme wrapper (io.sentry.config.a). */
    @Composable
    fun a(content: @Composable () -> Unit) = io.sentry.config.a(content)
}
