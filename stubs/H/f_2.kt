// Adapter: H.f_2.u(index, input) is commonmark's Escaping check: the char at index is an escapable ASCII punctuation.
// s() stands in for a shrunk material-icons getter (see below).
package H

object f_2 {
    private const val ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    @JvmStatic
    fun u(index: Int, input: CharSequence): Boolean = index < input.length && ESCAPABLE.indexOf(input[index]) >= 0

    /** s(): a material icon getter whose icon R8's name does not tell; a blank 24dp ImageVector (missing art). */
    @JvmStatic
    fun s(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.ui.graphics.vector.ImageVector.Builder(
            "blank", androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f
        ).build()
}
