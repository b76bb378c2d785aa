// Adapter: O0.t0_2.a, androidx.compose.foundation.text.selection.LocalTextSelectionColors under R8's name.
package O0

object t0_2 {
    @JvmField
    val a = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}
