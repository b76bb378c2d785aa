// Stands in for Moshi/gson JsonWriter's REPLACEMENT_CHARS table (escapes of the characters below 0x80).
package jsonwriter

object JsonEscapes {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (i in 0..0x1f) table[i] = String.format("\\u%04x", i)
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
