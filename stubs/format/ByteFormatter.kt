// Formats one byte as two lower-case hex digits (kotlin's joinToString hex formatter under a lost name).
package format

object ByteFormatter {
    @JvmStatic
    fun format(value: Byte): String = String.format("%02x", value)
}
