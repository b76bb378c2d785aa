// Adapter: e2.k_2(value), androidx.compose.ui.text.style.TextAlign from its packed value.
package e2

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
