// Adapters: okio's ByteString and Options (Moshi's JsonReader.Options.of) and an okio Buffer under the shrunk names.
package bytes

import okio.Buffer
import okio.ByteString
import okio.Options

typealias Bytes = ByteString

class ByteBuilder {
    private val buffer = Buffer()
    val size: Long get() = buffer.size

    fun writeByte(b: Int) { buffer.writeByte(b) }
    fun writeRange(begin: Int, end: Int, text: String) { buffer.writeUtf8(text, begin, end) }
    fun writeString(text: String) { buffer.writeUtf8(text) }
    fun readByte(): Byte = buffer.readByte()
    fun readBytes(count: Long): ByteString = buffer.readByteString(count)
}

object ByteSelector {
    @JvmStatic
    fun of(encoded: Array<Bytes?>): Options = Options.of(*encoded.requireNoNulls())
}
