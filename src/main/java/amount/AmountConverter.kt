package amount

import androidx.compose.runtime.Composer
import components.ActionContent
import runtime.runComposable

/** The amount screen's back button, called from lowered code that holds only a Composer. */
object AmountConverter {
    @JvmStatic
    fun Content(onClick: () -> Unit, composer: Composer, changed: Int) {
        runComposable(composer) { ActionContent(onClick, 3) }
    }
}
