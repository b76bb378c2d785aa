/*
 * Draws the activity's main screen with its view model, expanded view and event bus. Kind 0 draws
 * the screen directly. Any other kind wraps a new kind 0 instance in the app theme, so one class
 * provides both the themed entry point and the inner content.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.ui.ThemeProvider
import com.renlaro.app.modern.main.ModernMainActivity

/** [kind] 0 draws the main screen itself, any other value wraps it in the theme. */
class MainScreenContent(
    val activity: ModernMainActivity,
    val expandedView: String,
    val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> ModernMainScreen(
                activity.modernMainViewModel,
                expandedView,
                activity.appEventBus,
            )
            else -> {
                // The inner instance is fixed at kind 0, because reusing this instance's kind
                // would wrap the theme again and again without end.
                val content: @Composable () -> Unit = { MainScreenContent(activity, expandedView, 0).Content() }
                @Suppress("UNCHECKED_CAST")
                ThemeProvider.ThemeContent(false, false, content as Function2<Composer, Int, Unit>, currentComposer, 0)
            }
        }
    }
}
