// Adapter: fg.a_2.c is the standard Base64 alphabet (RFC 4648) as bytes, as okio's Base64 table holds it.
package fg

object a_2 {
    @JvmField
    val c: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)
}
