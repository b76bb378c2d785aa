// Adapter: f2.j_2.a, androidx.compose.ui.unit's IntOffset equality on packed values.
package f2

object j_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
