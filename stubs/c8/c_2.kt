// Stands in for Material's ClearTextEndIconDelegate under its shrunk name c8.c_2 (package-private in Material, so not
// reachable under its own name): the text field's clear icon shows while the field has focus and text.
package c8

import android.widget.EditText

class c_2(private val editText: EditText, private val onIconVisible: (Boolean) -> Unit) {
    /** shouldBeVisible() */
    fun u(): Boolean = editText.hasFocus() && !editText.text.isNullOrEmpty()

    /** animateIcon(visible) */
    fun t(visible: Boolean) = onIconVisible(visible)
}
