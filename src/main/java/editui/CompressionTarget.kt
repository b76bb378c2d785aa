package editui

import androidx.compose.runtime.Composer
import app.compose.ui.ThemeProvider
import com.renlaro.app.modern.editprofile.EditProfileActivity
import runtime.runComposable
import screens.EditProfileRoute

/** [EditProfileActivity]'s content: the edit profile route in the app theme; done closes the activity. */
class CompressionTarget(private val activity: EditProfileActivity, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ThemeProvider.ThemeContent(false, false, { c: Composer, _: Int -> runComposable(c) { EditProfileRoute(null, activity::finish) } }, composer, 0)
}
