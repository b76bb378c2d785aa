/*
 * CompleteProfileScreen wraps CompleteProfileContent in ThemeProvider.ThemeContent, and
 * CompleteProfileContent hands an ActionDispatcher bound to the activity to EditTextUtils.content.
 * The CompleteProfileContent class runs that screen as a plain (Composer, Int) lambda.
 */
package app.completeprofile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.actions2.ActionDispatcher
import app.compose.ui.ThemeProvider
import com.renlaro.app.modern.completeprofile.CompleteProfileActivity
import runtime.runComposable
import widgets.EditTextUtils

@Composable
fun CompleteProfileContent(activity: CompleteProfileActivity) {
    // Because remember is keyed on activity, the dispatcher survives recomposition and is rebuilt
    // only when a different activity arrives.
    val onAction = remember(activity) { ActionDispatcher(activity, 21) }
    EditTextUtils.content(null, onAction)
}


@Composable
fun CompleteProfileScreen(
    activity: CompleteProfileActivity
) {
    ThemeProvider.ThemeContent(false, false, { c: Composer, _: Int -> runComposable(c) { CompleteProfileContent(activity) } }, currentComposer, 0)
}

/** [CompleteProfileActivity]'s content: [CompleteProfileScreen]. */
class CompleteProfileContent(private val activity: CompleteProfileActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not used, so each call runs the whole screen.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { CompleteProfileScreen(activity) }
}
