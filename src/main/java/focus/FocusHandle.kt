package focus

import androidx.compose.ui.focus.FocusManager

/** Lets a dialog drop the focus of the field it was opened from once a choice is applied. */
class FocusHandle(private val focusManager: FocusManager) {
    fun clearFocus() = focusManager.clearFocus()
}
