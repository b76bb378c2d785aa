// Stands in for Glide's DefaultImageHeaderParser.Reader over a stream and its end-of-file exception (both package-private in Glide).
package exif

import java.io.IOException

interface ByteReader {
    fun readShort(): Short
    fun readFully(len: Int, bs: ByteArray): Int
    fun skip(l1: Long): Long
    fun readUnsignedShort(): Int
}

class EndOfStreamException : IOException("Unexpectedly reached end of a file")
