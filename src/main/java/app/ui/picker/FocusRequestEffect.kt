package app.ui.picker

import androidx.compose.ui.focus.FocusRequester
import W0.a0_2

/** The effect run when the search field shows or hides: a shown field takes the focus. */
class FocusRequestEffect(
    val focusRequester: FocusRequester,
    val visible: a0_2,
    val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Only a visible field asks for focus; hiding it leaves focus where it is.
        if (visible.value as Boolean) {
            focusRequester.requestFocus()
        }
        return Unit
    }
}
