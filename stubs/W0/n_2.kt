// Adapter: W0.n_2.a, androidx.compose.runtime's Composer.Empty under R8's name.
package W0

object n_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
