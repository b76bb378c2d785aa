// Adapter: v0.a_2.a, Compose's throwIllegalArgumentException(message).
package v0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
