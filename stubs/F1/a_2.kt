// Adapter: F1.a_2.b, Compose's throwIllegalStateException helper under its shrunk name.
package F1

object a_2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
